/*
 * Binds a date card layout to a SolarTermItem: five observable string fields on the item fill five
 * TextViews, and a click on the date layout goes to the item's listener with its solarTerm and
 * position. Each source of change owns one bit in dirtyFlags (0x1 day, 0x2 title, 0x4 date, 0x8
 * subTitle, 0x10 countdown, 0x20 viewModel, 0x40 full rebind). onFieldChange, setViewModel and
 * invalidateAll set bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the object lock, updates only the views whose mask matches, and re-registers each
 * observable it reads so later changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.mexicocalendar.R;

import callback.ClickHandler;
import ui.solarterm.SolarTermItem;

public class DateCardBinding extends DateCardBindingBase implements ClickHandler.ClickCallback {

    /**
     * Gives slots 7 and 8 of the nine-slot bindings array to the card view and the date layout,
     * which are found by id.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.card_view, 7);
        viewIdIndexes.put(R.id.relative_layout_date, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any bind; in this class it is read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout frameLayoutRoot;
    @NonNull
    public final RelativeLayout relativeLayoutDate;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public DateCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, 1 to 6 are the views cast below, and 7 and 8 come from
        // viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }
    private DateCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (MaterialCardView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.frameLayoutRoot = (FrameLayout) bindings[0];
        this.frameLayoutRoot.setTag(null);
        this.relativeLayoutDate = (RelativeLayout) bindings[1];
        this.relativeLayoutDate.setTag(null);
        this.countdownTextView.setTag(null);
        this.subTitleTextView.setTag(null);
        this.dayTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up for an existing view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only click source here; _internalCallbackOnClick does not read it.
        this.clickListener = new ClickHandler(this, 1);
        // Sets the 0x40 bit and requests the first bind, which is also the pass that attaches
        // clickListener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is inside every mask in executeBindings, so the
                // other bits would add nothing.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 day, 1
        // title, 2 date, 3 subTitle, 4 countdown. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDay((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDay(androidx.databinding.ObservableField ViewModelDay, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the day view
        // dirty; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(androidx.databinding.ObservableField ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable; any other id returns false so the caller knows this
        // layout does not declare it.
        if (1 == variableId) {
            setViewModel((SolarTermItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SolarTermItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 falls inside all five text masks, so a new item refreshes every TextView; it is
            // outside 0x40, so the click listener is not set again.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SolarTermItem viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no item bound the click is dropped; otherwise the item's own solarTerm and position
        // go to its listener.
        if (viewModelJavaLangObjectNull) {
                // viewModel.listener.onItemClicked(viewModel.solarTerm, viewModel.position)
                viewModel.listener.onItemClicked(viewModel.solarTerm, viewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        SolarTermItem viewModel = this.viewModel;
        androidx.databinding.ObservableField ViewModelDay = null;
        java.lang.String viewModelDay = null;
        androidx.databinding.ObservableField ViewModelTitle = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField ViewModelDate = null;
        java.lang.String viewModelDate = null;
        androidx.databinding.ObservableField ViewModelSubTitle = null;
        java.lang.String viewModelSubTitle = null;
        androidx.databinding.ObservableField ViewModelCountdown = null;
        java.lang.String viewModelCountdown = null;

        // 0x7f covers all seven bits, and each inner mask is one field bit plus 0x20 and 0x40.
        // Example: a new title value sets only 0x2, so 0x2 & 0x62 matches and 0x2 & 0x61 does not,
        // and only titleTextView is read and set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.day
                    ViewModelDay = (viewModel != null) ? viewModel.dayOfMonth : null;
                    // Re-points observable slot 0 at the current item's dayOfMonth field, or
                    // releases it when null; a null item or field leaves the text null, which
                    // clears the TextView below.
                    updateRegistration(0, ViewModelDay);

                    // read the value of viewModel.day
                    viewModelDay = ViewModelDay != null ? (String) ViewModelDay.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.title
                    ViewModelTitle = (viewModel != null) ? viewModel.title : null;
                    updateRegistration(1, ViewModelTitle);

                    // read the value of viewModel.title
                    viewModelTitle = ViewModelTitle != null ? (String) ViewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.date
                    ViewModelDate = (viewModel != null) ? viewModel.date : null;
                    updateRegistration(2, ViewModelDate);

                    // read the value of viewModel.date
                    viewModelDate = ViewModelDate != null ? (String) ViewModelDate.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.subTitle
                    ViewModelSubTitle = (viewModel != null) ? viewModel.dayOfWeek : null;
                    // The subTitle view's source is the item's dayOfWeek field.
                    updateRegistration(3, ViewModelSubTitle);

                    // read the value of viewModel.subTitle
                    viewModelSubTitle = ViewModelSubTitle != null ? (String) ViewModelSubTitle.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.countdown
                    ViewModelCountdown = (viewModel != null) ? viewModel.countdown : null;
                    updateRegistration(4, ViewModelCountdown);

                    // read the value of viewModel.countdown
                    viewModelCountdown = ViewModelCountdown != null ? (String) ViewModelCountdown.get() : null;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click listener is attached only on a full rebind (0x40), which the constructor
            // triggers; setViewModel alone does not reach this line.
            this.relativeLayoutDate.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Each setter runs under the same mask as its read above, so a view is written only in
            // a pass that also read its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownTextView, viewModelCountdown);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, viewModelSubTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTextView, viewModelDay);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, viewModelDate);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
        }
    }
}
