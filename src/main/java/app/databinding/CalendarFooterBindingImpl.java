/*
 * Binds a footer cell, its root layout and one label, to a CalendarFooterViewModel with the same
 * dirty-bit scheme as the day cell. Bits 0 to 2 are the three observable slots, bit 3 a new view
 * model and bit 4 a full refresh. onFieldChange, setVariable and invalidateAll set these bits
 * under the lock. executeBindings takes and clears them, then updates only the matching views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

import callback.BindingLongClickListener;
import callback.ClickHandler;
import footer.CalendarFooterViewModel;

import java.util.Objects;

public class CalendarFooterBindingImpl extends CalendarFooterBinding implements ClickHandler.ClickCallback, BindingLongClickListener.LongClickCallback {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 4 (16).
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mOnClickListener;
    public final View.OnLongClickListener mOnLongClickListener;
    public CalendarFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two bound views at indices 0 and 1; no untagged views are looked up by id, hence the
        // null map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    // The views are looked up once and then handed to the super constructor.
    private CalendarFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3, (CalendarCellSquareRelativeLayout) bindings[0], (TextView) bindings[1]);
        this.mCellRoot.setTag(null);
        this.mFooterLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mOnClickListener = new ClickHandler(this, 1);
        this.mOnLongClickListener = new BindingLongClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is bit 4. Every mask in executeBindings includes it, and it alone attaches the
            // listeners.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i sets bit 1 << i: slot 0 gives 1, slot 1 gives 2, slot 2 gives 4; only field id 0
        // counts.
        switch(localFieldId) {
        case 0: {
            ObservableInt observable = (ObservableInt) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        case 1: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        case 2: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isSetModel = true;
        if(1 == variableId) {
            this.mViewModel = (CalendarFooterViewModel) variable;
            synchronized(this) {
                // Bit 3 (8) is in masks 25, 26 and 28, so a new view model rewrites both views but
                // leaves the listeners as they are.
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return isSetModel;
        }
        isSetModel = false;
        return isSetModel;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewSource) {
        CalendarFooterViewModel viewModel = this.mViewModel;
        // With no view model bound, a click does nothing and a long click below returns false,
        // leaving it unconsumed.
        boolean viewModelNotNull = viewModel != null;
        if(viewModelNotNull) {
            // Throws a NullPointerException whenever a view model is bound.
            Objects.requireNonNull(viewModel);
            throw null;
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View viewSource) {
        boolean viewConsumed = false;
        CalendarFooterViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if(viewModelNotNull) {
            // Throws a NullPointerException whenever a view model is bound.
            Objects.requireNonNull(viewModel);
            throw null;
        }
        return viewConsumed;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change during binding schedules a
            // fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 31 covers bits 0 to 4. Each inner mask is the slot bit plus 24 (bits 3 and 4): slot 0
        // gives 25, slot 1 gives 26, slot 2 gives 28.
        if((dirtyFlags & 31L) != 0L) {
            if((dirtyFlags & 25L) != 0L) {
                updateRegistration(0, (Observable) null);
            }
            if((dirtyFlags & 26L) != 0L) {
                updateRegistration(1, (Observable) null);
            }
            if((dirtyFlags & 28L) != 0L) {
                updateRegistration(2, (Observable) null);
            }
        }
        // Slot 1's mask drives the root background, slot 2's the label text and slot 0's the label
        // colour.
        if((dirtyFlags & 26L) != 0L) {
            this.mCellRoot.setBackground(null);
        }
        // Only bit 4 is tested, so the listeners attach after construction or invalidateAll, not
        // after setVariable.
        if((dirtyFlags & 16L) != 0L) {
            this.mCellRoot.setOnClickListener(this.mOnClickListener);
            this.mCellRoot.setOnLongClickListener(this.mOnLongClickListener);
        }
        if((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.mFooterLabel, null);
        }
        if((dirtyFlags & 25L) != 0L) {
            this.mFooterLabel.setTextColor(0);
        }
    }
}
