/*
 * Binds an almanac layout to AlmanacViewModel. It puts the selected day's text into the subtitle,
 * hides the app bar and content while progressVisible is true, and sends clicks on three text
 * views to the view model's navigator. Setting the view model, or a change in a registered
 * observable, sets bits in dirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears those bits and runs only the steps they select. Each click
 * listener is a ClickHandler built with this binding and a source id, and _internalCallbackOnClick
 * reads the current view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel;

import callback.ClickHandler;

/**
 * Bits: dateText 0x1, progressVisible 0x2, view model replaced 0x4, full invalidate 0x8. 0x10 and
 * 0x20 only record the visibility branch taken in a pass.
 */
public class AlmanacBinding extends AlmanacBindingBase implements ClickHandler.ClickCallback {

    /**
     * Maps view ids to slots 6, 7 and 8 of the array that mapBindings fills; slots 0 to 5 are not
     * looked up by id here. The constructor casts by these slot numbers, so an index and its cast
     * must change together.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 6);
        viewIdIndexes.put(R.id.frame_layout_adview, 7);
        viewIdIndexes.put(R.id.view_pager, 8);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before invalidateAll
     * replaces the value with 0x8.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView dateTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener previousClickListener;
    @Nullable
    public final android.view.View.OnClickListener todayClickListener;
    @Nullable
    public final android.view.View.OnClickListener nextClickListener;

    public AlmanacBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest slot, 8, used by viewIdIndexes and the
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }
    private AlmanacBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local slots: 0 is dateText and 1 is progressVisible, matching updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (Toolbar) bindings[6]
            , (ViewPager) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been taken from its slot.
        this.appBarLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.titleTextView = (TextView) bindings[3];
        this.titleTextView.setTag(null);
        this.subtitleTextView = (TextView) bindings[4];
        this.subtitleTextView.setTag(null);
        this.dateTextView = (TextView) bindings[5];
        this.dateTextView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Source ids 2, 1 and 3 are what onClick switches on. Changing an id here needs the
        // matching case changed.
        this.previousClickListener = new ClickHandler(this, 2);
        this.todayClickListener = new ClickHandler(this, 1);
        this.nextClickListener = new ClickHandler(this, 3);
        // invalidateAll runs last, so the first pass, selected by 0x8, sees the three listener
        // fields already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the stored field is tested. The 0x10 and 0x20 bits go into executeBindings'
            // local copy, so they never keep this true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending bits, which loses nothing: every mask
                // tested in executeBindings includes 0x8, so both observables are re-read and the
                // listeners re-attached.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField ViewModelDateText, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(ObservableBoolean ViewModelProgressVisible, int fieldId) {
        // Same rule as the date text, but bit 0x2 re-runs only the visibility steps.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A wrong type throws ClassCastException, while null is stored; the
        // next pass then sets a null subtitle and, since a missing flag reads as false, VISIBLE.
        if (1 == variableId) {
            this.viewModel = (AlmanacViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            // Reports the same id that setVariable accepts.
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
        // localize variables for thread safety
        // viewModel
        AlmanacViewModel viewModel = this.viewModel;

        // An unknown source id does nothing. Each case also does nothing when the view model is
        // null.
        switch (sourceId) {
            // Shows the date from Calendar.getInstance(), the current time at the moment of the
            // click.
            case 1 :
                if (viewModel != null) {
                    // viewModel.navigator.onTodayClicked()
                    viewModel.navigator.showDate(java.util.Calendar.getInstance());
                }
                break;
            // selectedDate is read from the view model at click time, not when the listener was
            // attached.
            case 2 :
                if (viewModel != null) {
                    // viewModel.navigator.selectDate(viewModel.selectedDate, true)
                    viewModel.navigator.showDatePicker(viewModel.selectedDate, true);
                }
                break;
            case 3 :
                if (viewModel != null) {
                    // viewModel.navigator.onNextClicked()
                    viewModel.navigator.goToNextDay();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change during this pass sets fresh bits and
        // triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        ObservableField ViewModelDateText = null;
        java.lang.String viewModelDateText = null;
        ObservableBoolean ViewModelProgressVisible = null;
        // Reading the field once keeps the whole pass on one instance, even if setVariable runs
        // meanwhile.
        AlmanacViewModel viewModel = this.viewModel;
        int viewModelProgressVisibleViewModelProgressVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelProgressVisibleViewModelProgressVisible_1 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is dateText 0x1 plus 0x4 and 0x8, so a new model or a full invalidate also
            // re-reads the date text.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.dateText
                    ViewModelDateText = (viewModel != null) ? viewModel.selectedDay : null;
                    // Moves slot 0's listener to the current observable. With a null view model
                    // this registers null, so an observable from an earlier model stops causing
                    // rebinds.
                    updateRegistration(0, ViewModelDateText);

                    // read the value of viewModel.dateText
                    viewModelDateText = ViewModelDateText != null ? (String) ViewModelDateText.get() : null;
            }
            // 0xe is progressVisible 0x2 plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.progressVisible
                    ViewModelProgressVisible = (viewModel != null) ? viewModel.progressVisible : null;
                    // Same as slot 0, for the progress flag in slot 1.
                    updateRegistration(1, ViewModelProgressVisible);

                    // read !viewModel.progressVisible
                    viewModelProgressVisibleViewModelProgressVisible_1 = !(ViewModelProgressVisible != null ? ViewModelProgressVisible.get() : false);
                // 0x20 marks the VISIBLE branch and 0x10 the GONE branch, in the local copy only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelProgressVisibleViewModelProgressVisible_1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !viewModel.progressVisible ? View.VISIBLE : View.GONE
                    viewModelProgressVisibleViewModelProgressVisibleViewGONEViewVISIBLE = viewModelProgressVisibleViewModelProgressVisible_1 ? View.VISIBLE : View.GONE;
            }
        }
        // Example: progressVisible true gives !true, false, so GONE. False, or a missing
        // observable, gives VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {
            // The app bar and the content hide together while progress is shown.
            this.appBarLayout.setVisibility(viewModelProgressVisibleViewModelProgressVisibleViewGONEViewVISIBLE);
            this.contentLayout.setVisibility(viewModelProgressVisibleViewModelProgressVisibleViewGONEViewVISIBLE);
        }
        // Tests 0x8 alone, so the listeners are attached only on a full invalidate; a new view
        // model needs no re-attach, because clicks read this.viewModel.
        if ((dirtyFlags & 0x8L) != 0) {
            // The title triggers onTodayClicked (id 1), the subtitle selectDate (id 2), and the
            // date view onNextClicked (id 3).
            this.titleTextView.setOnClickListener(todayClickListener);
            this.subtitleTextView.setOnClickListener(previousClickListener);
            this.dateTextView.setOnClickListener(nextClickListener);
        }
        // Uses the same mask as the read step, so viewModelDateText has been re-read whenever this
        // runs, and a null value is passed on as is.
        if ((dirtyFlags & 0xdL) != 0) {
            // The date text goes to subtitleTextView. dateTextView only gets a click listener.
            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelDateText);
        }
    }
}
