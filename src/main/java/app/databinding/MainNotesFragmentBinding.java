/*
 * Binds a notes screen layout to a MainNotesViewModel. It maps the inflated views, pushes
 * observable view-model values into view visibility, text and colour, and routes clicks and title
 * edits back to the view model. Observable callbacks (onFieldChange) and setVariable only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set. Seven ClickHandler listeners are
 * built with this binding and the numbers 1 to 7, which are exactly the cases
 * _internalCallbackOnClick handles. The title EditText is two-way: titleText flows into it, and
 * textChangedListener writes typed text back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.NotesView;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;
import app.notes.save.SaveNotesCoroutine;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class MainNotesFragmentBinding extends MainNotesFragmentBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids with no binding expression to their slots 15 to 22 in the boundViews
     * array, so mapBindings can find them by id; slots 0 to 14 hold the other views cast in the
     * constructor.
     */
    public static final SparseIntArray VIEW_ID_KEYS = new SparseIntArray();

    static {
        VIEW_ID_KEYS.put(R.id.toolbar, 15);
        VIEW_ID_KEYS.put(R.id.linear_layout_bottom_portion, 16);
        VIEW_ID_KEYS.put(R.id.frame_layout_adview, 17);
        VIEW_ID_KEYS.put(R.id.icon_text_view_reminder_settings, 18);
        VIEW_ID_KEYS.put(R.id.tabs, 19);
        VIEW_ID_KEYS.put(R.id.linear_layout_sign_in_prompt, 20);
        VIEW_ID_KEYS.put(R.id.relative_layout_sign_in_prompt, 21);
        VIEW_ID_KEYS.put(R.id.view_pager, 22);
    }

    /**
     * These views are held by this subclass in addition to those passed to the base constructor,
     * and each is assigned from a fixed boundViews slot.
     */
    public final android.widget.FrameLayout frameLayoutRoot;
    public final android.widget.TextView textViewTitle;
    public final android.view.View viewDivider;
    public final android.widget.RelativeLayout relativeLayoutSignInPrompt;
    public final android.widget.RelativeLayout relativeLayoutAdContainer;
    public final android.widget.LinearLayout linearLayoutBottomPortion;
    public final android.widget.TextView textViewReminderTime;
    public final android.widget.TextView textViewNoteCount;
    public final android.widget.TextView textViewEmptyState;
    /**
     * Built once in the constructor, and attached to their views in executeBindings only when the
     * full-invalidation bit 0x800 is set.
     */
    public final android.view.View.OnClickListener reminderSettingsClickListener;
    public final View.OnClickListener bottomPortionClickListener;
    public final View.OnClickListener addNoteClickListener;
    public final View.OnClickListener reminderTimeClickListener;
    public final View.OnClickListener signInPromptClickListener;
    public final View.OnClickListener noteCountClickListener;
    public final View.OnClickListener adContainerClickListener;
    // Writes the edited text back into viewModel.titleText (two-way binding)
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text; this runs on every text change because
            // executeBindings hands this listener to setTextWatcher on editTextTitle.
            String text = TextViewBindingAdapter.getTextString(MainNotesFragmentBinding.this.editTextTitle);
            MainNotesViewModel viewModel = MainNotesFragmentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.titleText != null
            boolean viewModelTitleTextJavaLangObjectNull = false;
            // With a null view model or a null titleText field, the typed text is dropped rather
            // than stored.
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTitleText = viewModel.titleText;
                viewModelTitleTextJavaLangObjectNull = (viewModelTitleText) != (null);
                if (viewModelTitleTextJavaLangObjectNull) {
                    // Setting the field notifies its observers, including this binding under local
                    // id 6, so executeBindings later pushes the same text back into editTextTitle;
                    // TextViewBindingAdapter.setText does nothing when the text is unchanged,
                    // which ends the loop there.
                    viewModelTitleText.set(text);
                }
            }
        }
    };
    // bit set of bindings that still need to be executed
    public long dirtyFlags = -1L;

    /**
     * Collects the layout's 23 views into an array with mapBindings, using VIEW_ID_KEYS for the
     * ones found by id, and passes it on. dirtyFlags starts at -1, every bit set, until
     * invalidateAll in the private constructor replaces it with 0x800.
     */
    public MainNotesFragmentBinding(DataBindingComponent bindings, android.view.View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 23, null, VIEW_ID_KEYS));
    }

    private MainNotesFragmentBinding(DataBindingComponent bindings, android.view.View root, Object[] boundViews) {
        // The 10 is the number of local observable ids, 0 to 9, that onFieldChange dispatches on;
        // the other arguments are the base class's views taken from fixed slots in its declared
        // order.
        super(bindings, root, 10
                , (android.widget.FrameLayout) boundViews[17]
                , (com.joanzapata.iconify.widget.IconTextView) boundViews[8]
                , (com.joanzapata.iconify.widget.IconTextView) boundViews[18]
                , (android.widget.LinearLayout) boundViews[16]
                , (android.widget.LinearLayout) boundViews[20]
                , (androidx.recyclerview.widget.RecyclerView) boundViews[7]
                , (android.widget.RelativeLayout) boundViews[1]
                , (android.widget.RelativeLayout) boundViews[21]
                , (com.google.android.material.tabs.TabLayout) boundViews[19]
                , (android.widget.EditText) boundViews[12]
                , (android.widget.TextView) boundViews[3]
                , (android.widget.TextView) boundViews[4]
                , (androidx.appcompat.widget.Toolbar) boundViews[15]
                , (androidx.viewpager.widget.ViewPager) boundViews[22]
        );
        // Clears the tags that were used to locate bound views, now that each view is held in a
        // field.
        this.iconTextViewEmptyState.setTag(null);
        this.frameLayoutRoot = (android.widget.FrameLayout) boundViews[0];
        this.frameLayoutRoot.setTag(null);
        this.linearLayoutBottomPortion = (android.widget.LinearLayout) boundViews[10];
        this.linearLayoutBottomPortion.setTag(null);
        this.textViewTitle = (android.widget.TextView) boundViews[11];
        this.textViewTitle.setTag(null);
        this.textViewReminderTime = (android.widget.TextView) boundViews[13];
        this.textViewReminderTime.setTag(null);
        this.textViewNoteCount = (android.widget.TextView) boundViews[14];
        this.textViewNoteCount.setTag(null);
        this.textViewEmptyState = (android.widget.TextView) boundViews[2];
        this.textViewEmptyState.setTag(null);
        this.viewDivider = (android.view.View) boundViews[5];
        this.viewDivider.setTag(null);
        this.relativeLayoutSignInPrompt = (android.widget.RelativeLayout) boundViews[6];
        this.relativeLayoutSignInPrompt.setTag(null);
        this.relativeLayoutAdContainer = (android.widget.RelativeLayout) boundViews[9];
        this.relativeLayoutAdContainer.setTag(null);
        this.notesRecycler.setTag(null);
        this.relativeLayoutReminderSettings.setTag(null);
        this.editTextTitle.setTag(null);
        this.textViewAddNote.setTag(null);
        this.textViewAddNoteLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, the key the data binding
        // library uses to find an existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.reminderSettingsClickListener = new ClickHandler(this, 1);
        this.bottomPortionClickListener = new ClickHandler(this, 5);
        this.addNoteClickListener = new ClickHandler(this, 2);
        this.reminderTimeClickListener = new ClickHandler(this, 6);
        this.signInPromptClickListener = new ClickHandler(this, 3);
        this.noteCountClickListener = new ClickHandler(this, 7);
        this.adContainerClickListener = new ClickHandler(this, 4);
        // Leaves only bit 0x800 set, so the first executeBindings pass refreshes every view and
        // attaches all listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the initial -1 before invalidateAll runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; 0x800 alone still passes
            // every mask checked in executeBindings, because each mask includes it.
            dirtyFlags = 0x800L;
        }
        // requestRebind schedules a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under with updateRegistration in
        // executeBindings. Each case sets that observable's own dirty bit, from 0x1 for id 0 up to
        // 0x200 for id 9. A true result tells the base class a rebind is needed; unknown ids
        // return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsAdded((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelNotesList((androidx.databinding.g_2<com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelReminderTimeText((ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsDatePickerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeViewModelHasNotes((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeViewModelTitleText((ObservableField<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelStatusText((ObservableField<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelStatusTextColour((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 9: {
                return onChangeViewModelIsEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelIsAdded(androidx.databinding.ObservableBoolean viewModelIsAdded, int fieldId) {
        // Any other fieldId returns false and leaves the bit clear, so no rebind is requested; the
        // nine sibling handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotesList(androidx.databinding.g_2<com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2> viewModelNotesList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes the text of textViewTitle, which executeBindings reads from the view
     * model's dateText field.
     */
    private boolean onChangeViewModelReminderTimeText(ObservableField<java.lang.String> viewModelReminderTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDatePickerVisible(androidx.databinding.ObservableBoolean viewModelIsDatePickerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives the visibility of three views at once: viewDivider, textViewAddNote and
     * textViewAddNoteLabel.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives the visibility of notesRecycler.
     */
    private boolean onChangeViewModelHasNotes(androidx.databinding.ObservableBoolean viewModelHasNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(ObservableField<java.lang.String> viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes the text of textViewEmptyState, read from the view model's
     * reminderComment field.
     */
    private boolean onChangeViewModelStatusText(ObservableField<java.lang.String> viewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes only the text colour of textViewEmptyState, read from
     * reminderCommentColor.
     */
    private boolean onChangeViewModelStatusTextColour(androidx.databinding.ObservableInt viewModelStatusTextColour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives the visibility of iconTextViewEmptyState.
     */
    private boolean onChangeViewModelIsEmptyState(androidx.databinding.ObservableBoolean viewModelIsEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; any other id leaves state alone and returns false, so the caller
        // knows the variable is not part of this layout.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // Bit 0x400 is in every mask checked in executeBindings, so a new view model, or null,
            // refreshes every bound view and re-registers the observables read there against the
            // new object. Listeners are not reattached, because that needs 0x800.
            this.viewModel = (com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            // Tells observers of this binding that variable 1 changed, then schedules the rebind.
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
        // Each case reads this.viewModel afresh and does nothing when it is null, so clicks before
        // setVariable or after it is cleared are ignored.
        switch (sourceId) {
            // Source 1 is relativeLayoutReminderSettings.
            case 1: {
                MainNotesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    NotesView navigator = viewModel.navigator;
                    if (navigator != null) {
                        navigator.onReminderSettingsClicked();
                    }
                }
                break;
            }
            // Source 5, the bottom portion, makes the same navigator call as source 1.
            case 5: {
                MainNotesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    NotesView navigator = viewModel.navigator;
                    if (navigator != null) {
                        navigator.onReminderSettingsClicked();
                    }
                }
                break;
            }
            // Source 2, textViewAddNote, asks the navigator to show a date picker for the view
            // model's calendar field.
            case 2: {
                MainNotesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    NotesView navigator = viewModel.navigator;
                    if (navigator != null) {
                        navigator.showDatePicker(viewModel.calendar);
                    }
                }
                break;
            }
            // Source 6, textViewReminderTime: only the keyboard hiding depends on navigator, and
            // setAddNotesMode(false) runs even when navigator is null.
            case 6: {
                MainNotesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    NotesView navigator = viewModel.navigator;
                    if (navigator != null) {
                        navigator.hideKeyboard();
                    }
                    viewModel.setAddNotesMode(false);
                }
                break;
            }
            case 3: {
                MainNotesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // The sign-in prompt opens the login screen.
                if (viewModelJavaLangObjectNull && viewModel.navigator != null) {
                    viewModel.navigator.openLogin();
                }
                break;
            }
            // Source 4, the ad container, does nothing unless isDatePickerVisible reads true. In
            // that case hasNotes is cleared first, which hides notesRecycler on the next pass
            // through bit 0x20, and then add-notes mode is turned off.
            case 4: {
                MainNotesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && viewModel.isDatePickerVisible.get()) {
                    viewModel.hasNotes.set(false);
                    viewModel.setAddNotesMode(false);
                }
                break;
            }
            // Source 7, textViewNoteCount, starts a save in three steps: hide the keyboard, show
            // loading, then launch a SaveNotesCoroutine.
            case 7: {
                MainNotesViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    NotesView navigator = viewModel.navigator;
                    if (navigator != null) {
                        navigator.hideKeyboard();
                    }
                    // navigator is read a second time before showLoading, so if hideKeyboard
                    // changes viewModel.navigator, the new value is used.
                    NotesView currentNavigator = viewModel.navigator;
                    if (currentNavigator != null) {
                        currentNavigator.showLoading();
                    }
                    // The coroutine runs in the view model's viewModelScope with the default
                    // start, so it is cancelled when the view model is cleared; it is given the
                    // view model, not this binding.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNotesCoroutine(viewModel, null));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears dirtyFlags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals default to null, false or 0, and that is what the views get when the view model
        // or one of its fields is null: hidden views, null text and colour 0.
        java.lang.String viewModelStatusTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsAdded = null;
        boolean viewModelIsEmptyStateGet = false;
        int viewModelStatusTextColourGet = 0;
        androidx.databinding.ObservableInt viewModelStatusTextColour = null;
        androidx.databinding.ObservableBoolean viewModelIsDatePickerVisible = null;
        int viewModelHasNotesGetViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyStateGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsAddedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelHasNotesGet = false;
        androidx.databinding.ObservableBoolean viewModelHasNotes = null;
        ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        ObservableField<java.lang.String> viewModelStatusText = null;
        androidx.databinding.g_2<com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2> viewModelNotesList = null;
        androidx.databinding.ObservableBoolean viewModelIsEmptyState = null;
        int viewModelIsAddedGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsDatePickerVisibleGet = false;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelReminderTimeTextGet = null;
        ObservableField<java.lang.String> viewModelReminderTimeText = null;
        // The view model is read once, so the whole pass uses one object even if setVariable
        // replaces it meanwhile.
        com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel ViewModel = viewModel;
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        int viewModelIsDatePickerVisibleGetViewVISIBLEViewGONE = 0;

        // 0xfff covers the ten field bits plus 0x400 and 0x800. Each block below runs when its own
        // bit, a new view model (0x400) or a full invalidation (0x800) is set; for example, 0xc01
        // = 0x800 | 0x400 | 0x1 for isAdded.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isAdded
                        viewModelIsAdded = ViewModel.isAdded;
                    }
                    // updateRegistration moves the id 0 listener to the current observable and
                    // drops the old one when the view model changed; a null argument just
                    // unregisters it.
                    updateRegistration(0, viewModelIsAdded);
                    if (viewModelIsAdded != null) {
                        // read viewModel.isAdded.mValue
                        viewModelIsAddedGet = viewModelIsAdded.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsAddedGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // false maps to GONE and true to VISIBLE; isDatePickerVisible, isLoading, hasNotes
                // and isEmptyState use the same mapping.
                if(!viewModelIsAddedGet) {
                    viewModelIsAddedGetViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    viewModelIsAddedGetViewVISIBLEViewGONE = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.notesList
                    }
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.reminderTimeText
                        viewModelReminderTimeText = ViewModel.dateText;
                    }
                    updateRegistration(2, viewModelReminderTimeText);
                    if (viewModelReminderTimeText != null) {
                        // read viewModel.reminderTimeText.mValue
                        viewModelReminderTimeTextGet = viewModelReminderTimeText.get();
                    }
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isDatePickerVisible
                        viewModelIsDatePickerVisible = ViewModel.isDatePickerVisible;
                    }
                    updateRegistration(3, viewModelIsDatePickerVisible);
                    if (viewModelIsDatePickerVisible != null) {
                        // read viewModel.isDatePickerVisible.mValue
                        viewModelIsDatePickerVisibleGet = viewModelIsDatePickerVisible.get();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelIsDatePickerVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if(!viewModelIsDatePickerVisibleGet) {
                    viewModelIsDatePickerVisibleGetViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    viewModelIsDatePickerVisibleGetViewVISIBLEViewGONE = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0xc10L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = ViewModel.isLoading;
                    }
                    updateRegistration(4, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.mValue
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if(!viewModelIsLoadingGet) {
                    viewModelIsLoadingGetViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    viewModelIsLoadingGetViewVISIBLEViewGONE = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0xc20L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.hasNotes
                        viewModelHasNotes = ViewModel.hasNotes;
                    }
                    updateRegistration(5, viewModelHasNotes);
                    if (viewModelHasNotes != null) {
                        // read viewModel.hasNotes.mValue
                        viewModelHasNotesGet = viewModelHasNotes.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelHasNotesGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if(!viewModelHasNotesGet) {
                    viewModelHasNotesGetViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    viewModelHasNotesGetViewVISIBLEViewGONE = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = ViewModel.titleText;
                    }
                    updateRegistration(6, viewModelTitleText);
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.mValue
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = ViewModel.reminderComment;
                    }
                    updateRegistration(7, viewModelStatusText);
                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.mValue
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }

            // Mask 0xd00 is bit 0x100 plus the two global bits, so a colour change alone leaves
            // the text untouched, and a text change alone leaves the colour untouched.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.statusTextColour
                        viewModelStatusTextColour = ViewModel.reminderCommentColor;
                    }
                    updateRegistration(8, viewModelStatusTextColour);
                    if (viewModelStatusTextColour != null) {
                        // read viewModel.statusTextColour.mValue
                        viewModelStatusTextColourGet = viewModelStatusTextColour.get();
                    }
            }

            if ((dirtyFlags & 0xe00L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isEmptyState
                        viewModelIsEmptyState = ViewModel.isEmptyState;
                    }
                    updateRegistration(9, viewModelIsEmptyState);
                    if (viewModelIsEmptyState != null) {
                        // read viewModel.isEmptyState.mValue
                        viewModelIsEmptyStateGet = viewModelIsEmptyState.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsEmptyStateGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if(!viewModelIsEmptyStateGet) {
                    viewModelIsEmptyStateGetViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    viewModelIsEmptyStateGetViewVISIBLEViewGONE = View.VISIBLE;
                }
            }
        }
        // Views are written only after all values are read, and each write repeats its block's
        // mask, so only views whose inputs changed are touched.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.iconTextViewEmptyState.setVisibility(viewModelIsEmptyStateGetViewVISIBLEViewGONE);
        }
        // Listeners and the title text watcher are attached only on a full invalidation. A new
        // view model alone keeps the existing ones, which read this.viewModel at click or edit
        // time anyway.
        if ((dirtyFlags & 0x800L) != 0) {

            this.linearLayoutBottomPortion.setOnClickListener(bottomPortionClickListener);
            this.textViewReminderTime.setOnClickListener(reminderTimeClickListener);
            this.textViewNoteCount.setOnClickListener(noteCountClickListener);
            this.relativeLayoutSignInPrompt.setOnClickListener(signInPromptClickListener);
            this.relativeLayoutAdContainer.setOnClickListener(adContainerClickListener);
            this.relativeLayoutReminderSettings.setOnClickListener(reminderSettingsClickListener);
            // Passing null for the before, on and after callbacks installs only
            // textChangedListener, the write-back half of the title's two-way binding.
            TextViewBindingAdapter.setTextWatcher(this.editTextTitle, null, null, null, textChangedListener);
            this.textViewAddNote.setOnClickListener(addNoteClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTitle, viewModelReminderTimeTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.textViewEmptyState, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.textViewEmptyState.setTextColor(viewModelStatusTextColourGet);
        }
        // For example, isLoading true makes viewDivider, textViewAddNote and textViewAddNoteLabel
        // all VISIBLE, and false makes all three GONE.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.viewDivider.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
            this.textViewAddNote.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
            this.textViewAddNoteLabel.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.relativeLayoutSignInPrompt.setVisibility(viewModelIsAddedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The ad container is shown only while isDatePickerVisible is true.
            this.relativeLayoutAdContainer.setVisibility(viewModelIsDatePickerVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.notesRecycler.setVisibility(viewModelHasNotesGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The list's rows come from the activity, which observes viewModel.notesList.
        }
        // The title is written last. setText skips the write when editTextTitle already holds the
        // same text, such as a value just stored by textChangedListener.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.editTextTitle, viewModelTitleTextGet);
        }
    }
}
