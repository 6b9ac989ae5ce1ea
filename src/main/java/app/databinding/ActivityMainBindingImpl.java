/*
 * Binds the main screen layout to a MainViewModel. The constructor takes views out of the inflated
 * tree, gives each clickable view a listener that carries a numeric source id, and calls
 * invalidateAll so the first pass binds everything. Twelve observables of the view model are
 * tracked as local fields 0 to 11. A change to one sets its bit in dirtyFlags, setVariable sets
 * bit 0x1000 and invalidateAll sets 0x2000. executeBindings takes and clears those bits under the
 * object lock, rereads only the observables whose bits are set, and pushes text and visibility to
 * the views. Clicks return through _internalCallbackOnClick, which calls the view model's
 * navigator or adds delayed TimedMainAction work to its compositeDisposable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.yunocalendar.revamp.ui.main.MainView2;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;

import app.calendar.mainui.TimedMainAction;
import callback.ClickHandler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids to fixed slots in the bindings array that mapBindings fills. These take
     * slots 18 to 23, after the views the constructor reads from slots 0 to 17. The highest slot,
     * 23, fits inside the array size of 24 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(com.velrobex.mexicocalendar.R.id.linear_layout_bottom_portion, 18);
        VIEW_INDEXES.put(com.velrobex.mexicocalendar.R.id.bottom_navigation_view, 19);
        VIEW_INDEXES.put(com.velrobex.mexicocalendar.R.id.frame_layout_adview, 20);
        VIEW_INDEXES.put(com.velrobex.mexicocalendar.R.id.viewPager, 21);
        VIEW_INDEXES.put(com.velrobex.mexicocalendar.R.id.text_view_bottom_text, 22);
        VIEW_INDEXES.put(com.velrobex.mexicocalendar.R.id.frame_layout_native_ads, 23);
    }

    /**
     * Holds one bit per input. Bits 0x1 to 0x800 follow the twelve observables in the order used
     * by onFieldChange, 0x1000 is the viewModel variable and 0x2000 is a full rebind. Starting at
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2000. Every read and write of this field goes
     * through synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * These views are held directly by this class and taken from fixed bindings slots in the
     * constructor. The toolbar, bottom navigation, pager and the other views are passed to super
     * instead.
     */
    public final android.widget.FrameLayout rootLayout;

    public final android.widget.RelativeLayout relativeLayoutRoot;

    public final android.widget.TextView textViewTitle;

    public final android.widget.TextView textViewSubtitle;

    public final android.widget.Button buttonFirst;

    public final android.widget.Button buttonSecond;

    public final android.widget.Button buttonThird;

    public final com.joanzapata.iconify.widget.IconTextView iconTextViewBack;

    public final android.widget.TextView textViewDate;

    public final android.widget.TextView textViewMonth;

    public final android.widget.TextView textViewYear;

    public final com.joanzapata.iconify.widget.IconTextView iconTextViewPrevious;

    public final com.joanzapata.iconify.widget.IconTextView iconTextViewNext;

    public final com.joanzapata.iconify.widget.IconTextView iconTextViewClose;

    /**
     * Fourteen listeners, one per clickable view, are built once in the constructor. They are
     * attached in executeBindings only when the 0x2000 bit is set.
     */
    public final android.view.View.OnClickListener yearClick;

    public final android.view.View.OnClickListener monthClick;

    public final android.view.View.OnClickListener subtitleClick;

    public final android.view.View.OnClickListener closeClick;

    public final android.view.View.OnClickListener previousClick;

    public final android.view.View.OnClickListener firstClick;

    public final android.view.View.OnClickListener leadingToolbarButtonClick;

    public final android.view.View.OnClickListener nextClick;

    public final android.view.View.OnClickListener secondClick;

    public final android.view.View.OnClickListener toolbarClick;

    public final android.view.View.OnClickListener trailingToolbarButtonClick;

    public final android.view.View.OnClickListener backClick;

    public final android.view.View.OnClickListener thirdClick;

    public final android.view.View.OnClickListener textToolbarButtonClick;

    /**
     * mapBindings walks the root into a 24-slot array, using VIEW_INDEXES for the ids it places by
     * id. The array then goes to the private constructor, which casts each slot to its view type.
     */
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_INDEXES));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with VIEW_INDEXES and with how mapBindings fills the array. A
        // mismatch would make a cast here fail, or leave a null that breaks the setTag calls
        // below. The 12 given to super is the number of observable local fields, which matches
        // cases 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[19]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.velrobex.yunocalendar.widget.NonSwipeableViewPager) bindings[21]
            );
        // Each captured view that this binding drives has its tag reset to null right after it is
        // taken from the array.
        this.leadingToolbarButton.setTag(null);
        this.textToolbarButton.setTag(null);
        this.trailingToolbarButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayoutRoot = (android.widget.RelativeLayout) bindings[12];
        this.relativeLayoutRoot.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[13];
        this.textViewTitle.setTag(null);
        this.textViewSubtitle = (android.widget.TextView) bindings[14];
        this.textViewSubtitle.setTag(null);
        this.buttonFirst = (android.widget.Button) bindings[15];
        this.buttonFirst.setTag(null);
        this.buttonSecond = (android.widget.Button) bindings[16];
        this.buttonSecond.setTag(null);
        this.buttonThird = (android.widget.Button) bindings[17];
        this.buttonThird.setTag(null);
        this.iconTextViewBack = (com.joanzapata.iconify.widget.IconTextView) bindings[2];
        this.iconTextViewBack.setTag(null);
        this.textViewDate = (android.widget.TextView) bindings[3];
        this.textViewDate.setTag(null);
        this.textViewMonth = (android.widget.TextView) bindings[4];
        this.textViewMonth.setTag(null);
        this.textViewYear = (android.widget.TextView) bindings[5];
        this.textViewYear.setTag(null);
        this.iconTextViewPrevious = (com.joanzapata.iconify.widget.IconTextView) bindings[6];
        this.iconTextViewPrevious.setTag(null);
        this.iconTextViewNext = (com.joanzapata.iconify.widget.IconTextView) bindings[7];
        this.iconTextViewNext.setTag(null);
        this.iconTextViewClose = (com.joanzapata.iconify.widget.IconTextView) bindings[8];
        this.iconTextViewClose.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view under the dataBinding tag id, so the binding can be
        // looked up again from that view.
        root.setTag(com.velrobex.mexicocalendar.R.id.dataBinding, this);
        // listeners
        this.yearClick = new ClickHandler(this, 4);
        // Each ClickHandler gets this binding as its callback and a source id from 1 to 14. That
        // id selects the case run in _internalCallbackOnClick. For example, monthClick holds 3,
        // which ends in the navigator's onMonthClick.
        this.monthClick = new ClickHandler(this, 3);
        this.subtitleClick = new ClickHandler(this, 11);
        this.closeClick = new ClickHandler(this, 7);
        this.previousClick = new ClickHandler(this, 5);
        this.firstClick = new ClickHandler(this, 12);
        this.leadingToolbarButtonClick = new ClickHandler(this, 8);
        this.nextClick = new ClickHandler(this, 6);
        this.secondClick = new ClickHandler(this, 13);
        this.toolbarClick = new ClickHandler(this, 1);
        this.trailingToolbarButtonClick = new ClickHandler(this, 9);
        this.backClick = new ClickHandler(this, 2);
        this.thirdClick = new ClickHandler(this, 14);
        this.textToolbarButtonClick = new ClickHandler(this, 10);
        // Sets dirtyFlags to 0x2000 and requests a rebind, so the first executeBindings attaches
        // every listener and reads every observable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1. The check uses the same lock as
        // every writer of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. Bit 0x2000 alone
                // still selects every block in executeBindings, because each mask there, such as
                // 0x3001, includes it.
                dirtyFlags = 8192;
        }
        // Schedules executeBindings to run later; nothing is written to the views inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so the case order
        // here must stay in step with those ids: titleVisible is 0, yearText is 1, and so on up to
        // titleText at 11. An id outside 0 to 11 returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelYearText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelMonthVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNextVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPreviousVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelYearVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMonthText((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelRelativeLayoutVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelDateText((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelToolbarButtonText((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelTitleText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(ObservableBoolean ViewModelTitleVisible, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; any other id leaves dirtyFlags
        // untouched and returns false. The handlers below follow the same shape, each one owning a
        // single bit from 0x1 to 0x800.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearText(ObservableField ViewModelYearText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(ObservableField ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthVisible(ObservableBoolean ViewModelMonthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextVisible(ObservableBoolean ViewModelNextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both the previous icon (mask 0x3020) and the year's visibility (mask 0x3060),
     * because the year depends on whether previous is shown.
     */
    private boolean onChangeViewModelPreviousVisible(ObservableBoolean ViewModelPreviousVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches executeBindings only through mask 0x3060, which it shares with
     * previousVisible. So a yearVisible change also reruns the previous block to get the negated
     * value the year needs.
     */
    private boolean onChangeViewModelYearVisible(ObservableBoolean ViewModelYearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthText(ObservableField ViewModelMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of relativeLayoutRoot alone, through mask 0x3100.
     */
    private boolean onChangeViewModelRelativeLayoutVisible(ObservableBoolean ViewModelRelativeLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarButtonText(ObservableField ViewModelToolbarButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the viewModel, is accepted. Any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            this.viewModel = (MainViewModel) variable;
            synchronized(this) {
                // Bit 0x1000 is part of every field mask, so a new view model makes the next pass
                // reread and re-register all twelve observables from it.
                dirtyFlags |= 0x1000;
            }
            // Notifies observers of this binding that property 1 changed, then requests a rebind
            // so the views catch up.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Runs the action for the source id given to each ClickHandler in the constructor. Every
        // case reads viewModel once into a local, so a click before setVariable finds null and
        // does nothing. Ids outside 1 to 14 match no case.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                MainViewModel ViewModel = viewModel;
                // For the toolbar click, only a null test of the view model is made; no navigator
                // method is called.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    Objects.requireNonNull(ViewModel);
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MainViewModel ViewModel = viewModel;
                // A null view model gives a null navigator, and the back click is dropped. Cases 3
                // to 10 repeat this pattern, each calling a different navigator method.
                MainView2 view = ViewModel != null ? ViewModel.navigator : null;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onBackClick();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MainViewModel ViewModel = viewModel;
                MainView2 view = ViewModel != null ? ViewModel.navigator : null;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onMonthClick();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MainViewModel ViewModel = viewModel;
                MainView2 view = ViewModel != null ? ViewModel.navigator : null;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onYearClick();
                }
                break;
            }
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MainViewModel ViewModel = viewModel;
                MainView2 view = ViewModel != null ? ViewModel.navigator : null;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onPreviousClick();
                }
                break;
            }
            case 6: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MainViewModel ViewModel = viewModel;
                MainView2 view = ViewModel != null ? ViewModel.navigator : null;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onNextClick();
                }
                break;
            }
            case 7: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MainViewModel ViewModel = viewModel;
                MainView2 view = ViewModel != null ? ViewModel.navigator : null;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onCloseClick();
                }
                break;
            }
            case 8: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MainViewModel ViewModel = viewModel;
                MainView2 view = ViewModel != null ? ViewModel.navigator : null;
                // Ids 8, 9 and 10 serve the three toolbar buttons that the superclass holds.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onLeadingToolbarButtonClick();
                }
                break;
            }
            case 9: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MainViewModel ViewModel = viewModel;
                MainView2 view = ViewModel != null ? ViewModel.navigator : null;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onTrailingToolbarButtonClick();
                }
                break;
            }
            case 10: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                MainViewModel ViewModel = viewModel;
                MainView2 view = ViewModel != null ? ViewModel.navigator : null;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onTextToolbarButtonClick();
                }
                break;
            }
            case 11: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel.isUpdateRequired
                boolean ViewModelIsUpdateRequired = false;
                // ViewModel
                MainViewModel ViewModel = viewModel;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModelIsUpdateRequired = ViewModel.isUpdateRequired;
                }
                if (ViewModelJavaLangObjectNull) {
                    // The subtitle click reaches onSubtitleClick only while isUpdateRequired is
                    // true. When it is false, or when there is no view model or navigator, the
                    // click is ignored.
                    if (ViewModelIsUpdateRequired) {
                        MainView2 ViewModelView = ViewModel.navigator;
                        if (ViewModelView != null) {
                            ViewModelView.onSubtitleClick();
                        }
                    }
                }
                break;
            }
            case 12: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                MainViewModel ViewModel = viewModel;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // The first button calls no navigator method. It passes 250 ms, the view
                    // model's io() and ui() schedulers and a TimedMainAction with code 0 through
                    // the call chain. The result is added to the view model's compositeDisposable.
                    ViewModel.compositeDisposable.add(yt.p_2.k(250L, TimeUnit.MILLISECONDS).j(ViewModel.schedulerProvider.io())
                            .g(ViewModel.schedulerProvider.ui()).h(new TimedMainAction(ViewModel, 0), du.a_2.d));
                }
                break;
            }
            case 13: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                MainViewModel ViewModel = viewModel;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // ViewModelView
                    MainView2 ViewModelView = ViewModel.navigator;
                    if (ViewModelView != null) {
                        // The second button calls the navigator's onCloseClick, the same method
                        // closeClick calls.
                        ViewModelView.onCloseClick();
                    }
                    // This add sits outside the navigator null check. So the 500 ms
                    // TimedMainAction with code 4 is queued whenever the view model exists, with
                    // or without a navigator.
                    ViewModel.compositeDisposable.add(yt.p_2.k(500L, TimeUnit.MILLISECONDS).j(ViewModel.schedulerProvider.io())
                            .g(ViewModel.schedulerProvider.ui()).h(new TimedMainAction(ViewModel, 4), du.a_2.d));
                }
                break;
            }
            case 14: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                MainViewModel ViewModel = viewModel;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // ViewModelView
                    MainView2 ViewModelView = ViewModel.navigator;
                    if (ViewModelView != null) {
                        // The third button calls onThirdButtonClick.
                        ViewModelView.onThirdButtonClick();
                    }
                    // The TimedMainAction with code 1 and 500 ms is then queued as long as the
                    // view model exists, even when the navigator is null.
                    ViewModel.compositeDisposable.add(yt.p_2.k(500L, TimeUnit.MILLISECONDS).j(ViewModel.schedulerProvider.io())
                            .g(ViewModel.schedulerProvider.ui()).h(new TimedMainAction(ViewModel, 1), du.a_2.d));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive while the views are
        // being updated set fresh bits and cause a later pass instead of being lost. After this,
        // only the local copy is read. Higher bits such as 0x2000000 are set on it to carry
        // results from one block to the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel is read once, without the lock. When it is null, every text becomes null and
        // every visibility GONE, because each read falls back to null or false.
        MainViewModel ViewModel = viewModel;
        int ViewModelRelativeLayoutVisibleViewVisibility = 0;
        java.lang.String ViewModelYearTextGet = null;
        int ViewModelPreviousVisibleViewVisibility = 0;
        java.lang.String ViewModelMonthTextGet = null;
        int ViewModelMonthVisibleViewVisibility = 0;
        java.lang.String ViewModelSubtitleTextGet = null;
        boolean ViewModelPreviousVisibleNot = false;
        int ViewModelTitleVisibleViewVisibility = 0;
        java.lang.String ViewModelToolbarButtonTextGet = null;
        java.lang.String ViewModelDateTextGet = null;
        java.lang.String ViewModelTitleTextGet = null;
        int ViewModelNextVisibleViewVisibility = 0;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000. If none of them is set, no
        // observable is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each block runs when its own bit, the viewModel bit 0x1000 or the rebind bit 0x2000
            // is set. Example: titleVisible changes and onFieldChange sets 0x1. Since 0x1 & 0x3001
            // is non-zero, this block rereads titleVisible, while the text blocks, such as 0x3800
            // for titleText, are skipped.
            if ((dirtyFlags & 0x3001L) != 0) {

                // read viewModel.titleVisible
                androidx.databinding.ObservableBoolean ViewModelTitleVisible = ViewModel != null ? ViewModel.titleVisible : null;
                // Links local field 0 to the observable the view model holds now, so a later
                // change to it calls onFieldChange with id 0.
                updateRegistration(0, ViewModelTitleVisible);

                // read viewModel.titleVisible.get()
                boolean ViewModelTitleVisibleGet = ViewModelTitleVisible != null ? ViewModelTitleVisible.get() : false;
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (ViewModelTitleVisibleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // A false or missing value uses GONE, which removes the view from layout, not
                // INVISIBLE.
                ViewModelTitleVisibleViewVisibility = ViewModelTitleVisibleGet
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                // read viewModel.yearText
                ObservableField ViewModelYearText = ViewModel != null ? ViewModel.yearText : null;
                updateRegistration(1, ViewModelYearText);

                // read viewModel.yearText.get()
                ViewModelYearTextGet = ViewModelYearText != null ? (java.lang.String) ViewModelYearText.get() : null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                // read viewModel.subtitleText
                ObservableField ViewModelSubtitleText = ViewModel != null ? ViewModel.subtitleText : null;
                updateRegistration(2, ViewModelSubtitleText);

                // read viewModel.subtitleText.get()
                ViewModelSubtitleTextGet = ViewModelSubtitleText != null ? (java.lang.String) ViewModelSubtitleText.get() : null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                // read viewModel.monthVisible
                androidx.databinding.ObservableBoolean ViewModelMonthVisible = ViewModel != null ? ViewModel.monthVisible : null;
                updateRegistration(3, ViewModelMonthVisible);

                // read viewModel.monthVisible.get()
                boolean ViewModelMonthVisibleGet = ViewModelMonthVisible != null ? ViewModelMonthVisible.get() : false;
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (ViewModelMonthVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                ViewModelMonthVisibleViewVisibility = ViewModelMonthVisibleGet
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                // read viewModel.nextVisible
                androidx.databinding.ObservableBoolean ViewModelNextVisible = ViewModel != null ? ViewModel.nextVisible : null;
                updateRegistration(4, ViewModelNextVisible);

                // read viewModel.nextVisible.get()
                boolean ViewModelNextVisibleGet = ViewModelNextVisible != null ? ViewModelNextVisible.get() : false;
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (ViewModelNextVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                ViewModelNextVisibleViewVisibility = ViewModelNextVisibleGet
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            }
            // This block also runs on bit 0x40 alone, because it computes
            // ViewModelPreviousVisibleNot, which the year block needs.
            if ((dirtyFlags & 0x3060L) != 0) {

                // read viewModel.previousVisible
                androidx.databinding.ObservableBoolean ViewModelPreviousVisible = ViewModel != null ? ViewModel.previousVisible : null;
                updateRegistration(5, ViewModelPreviousVisible);

                // read viewModel.previousVisible.get()
                boolean ViewModelPreviousVisibleGet = ViewModelPreviousVisible != null ? ViewModelPreviousVisible.get() : false;
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (ViewModelPreviousVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The 0x3020 test stops a yearVisible-only change (dirty 0x40) from producing GONE
                // here. Tracing it: 0x40 & 0x3020 is 0, so VISIBLE is computed, but the previous
                // icon is updated only under the same 0x3020 test near the end, so nothing is
                // applied.
                if ((dirtyFlags & 0x3020L) != 0 && !ViewModelPreviousVisibleGet) {
                    ViewModelPreviousVisibleViewVisibility = android.view.View.GONE;
                }
                else {
                    ViewModelPreviousVisibleViewVisibility = android.view.View.VISIBLE;
                }
                // read !viewModel.previousVisible.get()
                ViewModelPreviousVisibleNot = !ViewModelPreviousVisibleGet;
                // On the local copy, bit 0x2000000 records that previous is hidden; only then is
                // yearVisible read below.
                if ((dirtyFlags & 0x3060L) != 0) {
                    if (ViewModelPreviousVisibleNot) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                // read viewModel.monthText
                ObservableField ViewModelMonthText = ViewModel != null ? ViewModel.monthText : null;
                updateRegistration(7, ViewModelMonthText);

                // read viewModel.monthText.get()
                ViewModelMonthTextGet = ViewModelMonthText != null ? (java.lang.String) ViewModelMonthText.get() : null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                // read viewModel.relativeLayoutVisible
                androidx.databinding.ObservableBoolean ViewModelRelativeLayoutVisible = ViewModel != null ? ViewModel.relativeLayoutVisible : null;
                updateRegistration(8, ViewModelRelativeLayoutVisible);

                // read viewModel.relativeLayoutVisible.get()
                boolean ViewModelRelativeLayoutVisibleGet = ViewModelRelativeLayoutVisible != null ? ViewModelRelativeLayoutVisible.get() : false;
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (ViewModelRelativeLayoutVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                ViewModelRelativeLayoutVisibleViewVisibility = ViewModelRelativeLayoutVisibleGet
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                // read viewModel.dateText
                ObservableField ViewModelDateText = ViewModel != null ? ViewModel.dateText : null;
                updateRegistration(9, ViewModelDateText);

                // read viewModel.dateText.get()
                ViewModelDateTextGet = ViewModelDateText != null ? (java.lang.String) ViewModelDateText.get() : null;
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                // read viewModel.toolbarButtonText
                ObservableField ViewModelToolbarButtonText = ViewModel != null ? ViewModel.toolbarButtonText : null;
                updateRegistration(10, ViewModelToolbarButtonText);

                // read viewModel.toolbarButtonText.get()
                ViewModelToolbarButtonTextGet = ViewModelToolbarButtonText != null ? (java.lang.String) ViewModelToolbarButtonText.get() : null;
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                // read viewModel.titleText
                ObservableField ViewModelTitleText = ViewModel != null ? ViewModel.titleText : null;
                updateRegistration(11, ViewModelTitleText);

                // read viewModel.titleText.get()
                ViewModelTitleTextGet = ViewModelTitleText != null ? (java.lang.String) ViewModelTitleText.get() : null;
            }
        }
        boolean ViewModelYearVisibleGet = false;
        // yearVisible is read and registered as local field 6 only while previous is hidden.
        // Otherwise its value stays false and its registration is not refreshed in this pass.
        if ((dirtyFlags & 0x2000000L) != 0) {

            // read viewModel.yearVisible
            androidx.databinding.ObservableBoolean ViewModelYearVisible = ViewModel != null ? ViewModel.yearVisible : null;
            updateRegistration(6, ViewModelYearVisible);

            // read viewModel.yearVisible.get()
            ViewModelYearVisibleGet = ViewModelYearVisible != null ? ViewModelYearVisible.get() : false;
        }
        int ViewModelYearViewVisibility = 0;
        // With previousVisible true, Not is false, so the year is forced to false and textViewYear
        // becomes GONE. With previousVisible false and yearVisible true, the year becomes VISIBLE.
        if ((dirtyFlags & 0x3060L) != 0) {

            // the year is only shown while "previous" is hidden
            if (!ViewModelPreviousVisibleNot) {
                ViewModelYearVisibleGet = false;
            }
            if ((dirtyFlags & 0x3060L) != 0) {
                if (ViewModelYearVisibleGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            ViewModelYearViewVisibility = ViewModelYearVisibleGet
                ? android.view.View.VISIBLE
                : android.view.View.GONE;
        }

        // Listeners are attached only on a full rebind, bit 0x2000, which in this code only
        // invalidateAll sets. The listeners are final fields, so one attachment is enough.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.leadingToolbarButton.setOnClickListener(this.leadingToolbarButtonClick);
            this.textToolbarButton.setOnClickListener(this.textToolbarButtonClick);
            this.trailingToolbarButton.setOnClickListener(this.trailingToolbarButtonClick);
            this.textViewSubtitle.setOnClickListener(this.subtitleClick);
            this.buttonFirst.setOnClickListener(this.firstClick);
            this.buttonSecond.setOnClickListener(this.secondClick);
            this.buttonThird.setOnClickListener(this.thirdClick);
            this.iconTextViewBack.setOnClickListener(this.backClick);
            this.textViewMonth.setOnClickListener(this.monthClick);
            this.textViewYear.setOnClickListener(this.yearClick);
            this.iconTextViewPrevious.setOnClickListener(this.previousClick);
            this.iconTextViewNext.setOnClickListener(this.nextClick);
            this.iconTextViewClose.setOnClickListener(this.closeClick);
            this.toolbar.setOnClickListener(this.toolbarClick);
        }
        // Each view update below tests the same mask that computed its value, so a view whose
        // inputs did not change keeps its current text or visibility.
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.textToolbarButton, ViewModelToolbarButtonTextGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The root relative layout is hidden with GONE whenever relativeLayoutVisible is false
            // or missing.
            this.relativeLayoutRoot.setVisibility(ViewModelRelativeLayoutVisibleViewVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTitle, ViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.textViewSubtitle, ViewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.textViewDate, ViewModelDateTextGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // textViewDate's visibility follows titleVisible; this binding never sets
            // textViewTitle's visibility.
            this.textViewDate.setVisibility(ViewModelTitleVisibleViewVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.textViewMonth, ViewModelMonthTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.textViewMonth.setVisibility(ViewModelMonthVisibleViewVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.textViewYear, ViewModelYearTextGet);
        }
        // textViewYear is updated when either previousVisible or yearVisible changes, matching the
        // 0x3060 block that combined them.
        if ((dirtyFlags & 0x3060L) != 0) {

            this.textViewYear.setVisibility(ViewModelYearViewVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.iconTextViewPrevious.setVisibility(ViewModelPreviousVisibleViewVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The next icon depends only on nextVisible, with no link to the year or previous
            // state.
            this.iconTextViewNext.setVisibility(ViewModelNextVisibleViewVisibility);
        }
    }
}
