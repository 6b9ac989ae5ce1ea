/*
 * Keeps one calendar cell's fifteen views in step with a CalendarDayViewModel using Android data
 * binding's dirty-bit scheme. Changes come in through onFieldChange, setVariable and
 * invalidateAll. Each ORs a bit into mDirtyFlags under the object's lock, and the latter two also
 * call requestRebind. executeBindings later takes and clears the whole bit set at once, then
 * touches only the views whose mask overlaps it. Bits 0 to 32 belong to the 33 observable slots,
 * bit 33 to the view model and bit 34 to a full refresh. The click and long-click listeners built
 * in the constructor are given this binding as their callback target.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.yunocalendar.widget.SquareTextView;

import app.binding.ViewBindingAdapters;
import callback.BindingLongClickListener;
import callback.ClickHandler;
import calendar.CalendarDayViewModel;

import java.util.Objects;

public class CalendarDayBindingImpl extends CalendarCellBindingBase2 implements ClickHandler.ClickCallback, BindingLongClickListener.LongClickCallback {

    /**
     * Maps the id of a view that has no binding tag to its slot in the bindings array; mapBindings
     * uses it to place the translucent layer at index 14, which the constructor then casts and
     * passes last.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view_translucent_layer, 14);
    }
    /**
     * Bit i (0 to 32) marks observable slot i as changed, bit 33 marks a new view model and bit 34
     * asks for a full rebind. It starts as -1 with all bits set, but invalidateAll in the
     * constructor replaces that with bit 34 alone. Every access to it in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor, and attached to the cell root only when executeBindings
     * sees bit 34.
     */
    public final View.OnClickListener mOnClickListener;
    public final View.OnLongClickListener mOnLongClickListener;
    public CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen is the size of the bindings array, one entry per bound view, so the private
        // constructor can read indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }
    // The views are looked up once and then handed to the super constructor.
    private CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the number of observable slots, matching cases 0 to 32 of onFieldChange. The order
        // of the casts must match the super constructor's parameters; a wrong index fails with a
        // ClassCastException at construction.
        super(bindingComponent, root, 33, (SquareIconTextView) bindings[10], (SquareIconTextView) bindings[12], (SquareIconTextView) bindings[11], (RoundedImageView) bindings[1], (RoundedImageView) bindings[2], (LinearLayout) bindings[9], (CalendarCellSquareRelativeLayout) bindings[0], (TextView) bindings[5], (SquareTextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[13], (View) bindings[14]);
        // Clears the binding tags that mapBindings read to find these views, now that each view is
        // held in a field.
        this.mTodayBackground.setTag(null);
        this.mHolidayLabel.setTag(null);
        this.mEventIndicator.setTag(null);
        this.mLeftIcon.setTag(null);
        this.mRightIcon.setTag(null);
        this.mCellContainer.setTag(null);
        this.mCellRoot.setTag(null);
        this.mDayNumber.setTag(null);
        this.mDayLabel.setTag(null);
        this.mWeekLabel.setTag(null);
        this.mMonthLabel.setTag(null);
        this.mSubtitle.setTag(null);
        this.mNoteLabel.setTag(null);
        this.mTranslucentLayer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can be recovered
        // from the root view later.
        root.setTag(R.id.dataBinding,this);
        // Both listeners receive this binding, which implements their callback interfaces,
        // together with the ids 1 and 2.
        this.mOnClickListener = new ClickHandler(this, 1);
        this.mOnLongClickListener = new BindingLongClickListener(this, 2);
        // Sets bit 34, so the first executeBindings pass writes every view and attaches the
        // listeners, which no other bit does.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings, including right after
            // construction.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 17179869184 is 1 << 34, or 0x400000000. Every update mask in executeBindings
            // contains this bit, so all views are rewritten. Overwriting instead of ORing drops
            // the other pending bits, which bit 34 already covers.
            this.mDirtyFlags = 17179869184L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass merge into one.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is an observable slot. A change in slot i ORs 1 << i into
        // mDirtyFlags and returns true so the base class requests a rebind. Example: an
        // ObservableInt in slot 20 sets 1048576 (0x100000), which executeBindings matches with the
        // mask 0x600100000.
        switch(localFieldId) {
        case 0: {
            ObservableBoolean observable = (ObservableBoolean) object;
            // Only field id 0 counts as a change; any other id returns false and leaves the dirty
            // bits alone.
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
            ObservableInt observable = (ObservableInt) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        case 3: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        case 4: {
            ObservableInt observable = (ObservableInt) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        case 5: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        case 6: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        case 7: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        case 8: {
            ObservableInt observable = (ObservableInt) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        case 9: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        case 10: {
            ObservableInt observable = (ObservableInt) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        case 11: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        case 12: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        case 13: {
            ObservableInt observable = (ObservableInt) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        case 14: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        case 15: {
            ObservableField<?> observable = (ObservableField<?>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        case 16: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        case 17: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        case 18: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        case 19: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        case 20: {
            ObservableInt observable = (ObservableInt) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        case 21: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 2097152L;
            }
            return true;
        }
        case 22: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 4194304L;
            }
            return true;
        }
        case 23: {
            ObservableField<?> observable = (ObservableField<?>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 8388608L;
            }
            return true;
        }
        case 24: {
            ObservableInt observable = (ObservableInt) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 16777216L;
            }
            return true;
        }
        case 25: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 33554432L;
            }
            return true;
        }
        case 26: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 67108864L;
            }
            return true;
        }
        case 27: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 134217728L;
            }
            return true;
        }
        case 28: {
            ObservableInt observable = (ObservableInt) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 268435456L;
            }
            return true;
        }
        case 29: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 536870912L;
            }
            return true;
        }
        case 30: {
            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 1073741824L;
            }
            return true;
        }
        case 31: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                // The L suffix keeps this a positive long with only bit 31 set. An int literal
                // 0x80000000 would be negative and, once widened, would also set bits 32 to 63.
                this.mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        case 32: {
            ObservableField<String> observable = (ObservableField<String>) object;
            if(fieldId != 0) {
                return false;
            }
            synchronized(this) {
                // Bit 32 does not fit in an int, so this slot needs the flags to be a long.
                this.mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        }
        // Any slot outside 0 to 32 reports no change.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isSetModel = true;
        // Variable id 1 is the only one this binding accepts. The cast throws a ClassCastException
        // if the value is not a CalendarDayViewModel; null passes the cast.
        if(1 == variableId) {
            this.mViewModel = (CalendarDayViewModel) variable;
            synchronized(this) {
                // Bit 33 (0x200000000) is part of every update mask, so a new view model rewrites
                // all views, though it does not reattach the listeners.
                this.mDirtyFlags |= 0x200000000L;
            }
            // Tells observers of this binding that variable 1 changed before the rebind is
            // requested.
            notifyPropertyChanged(1);
            requestRebind();
            return isSetModel;
        }
        // Unknown ids return false so the caller can tell the variable was not set.
        isSetModel = false;
        return isSetModel;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewSource) {
        // Reads the field once so the null check and the later use see the same reference even if
        // setVariable runs in between. With no view model bound, a click does nothing.
        CalendarDayViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if(viewModelNotNull) {
            // Throws a NullPointerException whenever a view model is bound.
            Objects.requireNonNull(viewModel);
            throw null;
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View viewSource) {
        // With no view model bound, the long click returns false, so the view does not consume it.
        boolean viewConsumed = false;
        CalendarDayViewModel viewModel = this.mViewModel;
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
        // Takes and clears the bits in one locked step. A change reported while views are being
        // written sets fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CalendarDayViewModel viewModel = this.mViewModel;
        // Each local is read only inside a branch guarded by the same mask that assigns it.
        int cellContainerOrientation = 0;
        int todayBackgroundVisibility = 0;
        int eventIndicatorVisibility = 0;
        int noteLabelVisibility = 0;
        int holidayLabelVisibility = 0;
        int subtitleVisibility = 0;
        int dayNumberVisibility = 0;
        int translucentLayerVisibility = 0;
        // 0x7ffffffff covers bits 0 to 34, so this phase is skipped only when nothing is dirty.
        if((dirtyFlags & 0x7ffffffffL) != 0L) {
            // Each mask is the slot's own bit ORed with 0x600000000 (bits 33 and 34). A slot is
            // therefore reprocessed when its observable changes, the view model is replaced or
            // everything is invalidated. Slot 0 gives 0x600000001.
            long orientationFlags = dirtyFlags & 0x600000001L;
            if(orientationFlags != 0L) {
                // Passing null leaves slot 0 with no registered observable, so a previously
                // registered object no longer reaches onFieldChange.
                updateRegistration(0, (Observable) null);
                if(orientationFlags != 0L) {
                    dirtyFlags |= 0x800000000L;
                }
                // 1 is LinearLayout.VERTICAL, applied to the cell container in the second phase
                // under the same mask.
                cellContainerOrientation = 1;
            }
            if((dirtyFlags & 0x600000002L) != 0L) {
                updateRegistration(1, (Observable) null);
            }
            // Slots 2 and 14 share one mask (bits 2 and 14 plus 33 and 34); the same mask later
            // reloads the right icon.
            if((dirtyFlags & 0x600004004L) != 0L) {
                updateRegistration(2, (Observable) null);
                updateRegistration(14, (Observable) null);
            }
            long todayBackgroundFlags = dirtyFlags & 0x600000008L;
            if(todayBackgroundFlags != 0L) {
                updateRegistration(3, (Observable) null);
                if(todayBackgroundFlags != 0L) {
                    dirtyFlags |= 0x2000000000000L;
                }
                // 8 is View.GONE, so a matching bit hides the today background.
                todayBackgroundVisibility = 8;
            }
            if((dirtyFlags & 0x600000010L) != 0L) {
                updateRegistration(4, (Observable) null);
            }
            long eventIndicatorFlags = dirtyFlags & 0x600000020L;
            if(eventIndicatorFlags != 0L) {
                updateRegistration(5, (Observable) null);
                if(eventIndicatorFlags != 0L) {
                    dirtyFlags |= 0x8000000000L;
                }
                eventIndicatorVisibility = 8;
            }
            if((dirtyFlags & 0x600000040L) != 0L) {
                updateRegistration(6, (Observable) null);
            }
            // Slots 7 and 10 also share a mask, 0x600000480, which later reloads the left icon.
            if((dirtyFlags & 0x600000480L) != 0L) {
                updateRegistration(7, (Observable) null);
                updateRegistration(10, (Observable) null);
            }
            if((dirtyFlags & 0x600000100L) != 0L) {
                updateRegistration(8, (Observable) null);
            }
            if((dirtyFlags & 0x600000200L) != 0L) {
                updateRegistration(9, (Observable) null);
            }
            long noteLabelFlags = dirtyFlags & 0x600000800L;
            if(noteLabelFlags != 0L) {
                updateRegistration(11, (Observable) null);
                if(noteLabelFlags != 0L) {
                    dirtyFlags |= 0x2000000000L;
                }
                noteLabelVisibility = 8;
            }
            long holidayLabelFlags = dirtyFlags & 0x600001000L;
            if(holidayLabelFlags != 0L) {
                updateRegistration(12, (Observable) null);
                if(holidayLabelFlags != 0L) {
                    dirtyFlags |= 0x20000000000L;
                }
                holidayLabelVisibility = 8;
            }
            if((dirtyFlags & 0x600002000L) != 0L) {
                updateRegistration(13, (Observable) null);
            }
            if((dirtyFlags & 0x600008000L) != 0L) {
                updateRegistration(15, (Observable) null);
            }
            if((dirtyFlags & 0x600010000L) != 0L) {
                updateRegistration(16, (Observable) null);
            }
            if((dirtyFlags & 0x600020000L) != 0L) {
                updateRegistration(17, (Observable) null);
            }
            long subtitleFlags = dirtyFlags & 0x600040000L;
            if(subtitleFlags != 0L) {
                updateRegistration(18, (Observable) null);
                if(subtitleFlags != 0L) {
                    dirtyFlags |= 0x800000000000L;
                }
                subtitleVisibility = 8;
            }
            if((dirtyFlags & 0x600080000L) != 0L) {
                updateRegistration(19, (Observable) null);
            }
            if((dirtyFlags & 0x600100000L) != 0L) {
                // Slot 20's bit is 0x100000; the same mask drives the icon colour of the today
                // background in the second phase.
                updateRegistration(20, (Observable) null);
            }
            long dayNumberFlags = dirtyFlags & 0x600200000L;
            if(dayNumberFlags != 0L) {
                updateRegistration(21, (Observable) null);
                if(dayNumberFlags != 0L) {
                    dirtyFlags |= 0x80000000000L;
                }
                dayNumberVisibility = 8;
            }
            if((dirtyFlags & 0x600400000L) != 0L) {
                updateRegistration(22, (Observable) null);
            }
            if((dirtyFlags & 0x600800000L) != 0L) {
                updateRegistration(23, (Observable) null);
            }
            if((dirtyFlags & 0x601000000L) != 0L) {
                updateRegistration(24, (Observable) null);
            }
            if((dirtyFlags & 0x602000000L) != 0L) {
                updateRegistration(25, (Observable) null);
            }
            if((dirtyFlags & 0x604000000L) != 0L) {
                updateRegistration(26, (Observable) null);
            }
            if((dirtyFlags & 0x608000000L) != 0L) {
                updateRegistration(27, (Observable) null);
            }
            if((dirtyFlags & 0x610000000L) != 0L) {
                updateRegistration(28, (Observable) null);
            }
            if((dirtyFlags & 0x620000000L) != 0L) {
                updateRegistration(29, (Observable) null);
            }
            long translucentLayerFlags = dirtyFlags & 0x640000000L;
            if(translucentLayerFlags != 0L) {
                updateRegistration(30, (Observable) null);
                if(translucentLayerFlags != 0L) {
                    dirtyFlags |= 0x200000000000L;
                }
                translucentLayerVisibility = 8;
            }
            // Slot 31's mask is bit 31 (0x80000000) plus bits 33 and 34; the same mask later sets
            // the day number background.
            if((dirtyFlags & 0x680000000L) != 0L) {
                updateRegistration(31, (Observable) null);
            }
            // Bit 32 plus bits 33 and 34 gives 0x700000000, which later also sets the note label
            // text.
            if((dirtyFlags & 0x700000000L) != 0L) {
                updateRegistration(32, (Observable) null);
            }
        }
        // Second phase: each view property is written only when its mask overlaps the snapshot, so
        // unchanged slots cost nothing.
        if((dirtyFlags & 0x600000008L) != 0L) {
            this.mTodayBackground.setVisibility(todayBackgroundVisibility);
        }
        if((dirtyFlags & 0x600100000L) != 0L) {
            ViewBindingAdapters.setIconColor(this.mTodayBackground, 0);
        }
        if((dirtyFlags & 0x600800000L) != 0L) {
            TextViewBindingAdapter.setText(this.mHolidayLabel, null);
        }
        if((dirtyFlags & 0x600001000L) != 0L) {
            this.mHolidayLabel.setVisibility(holidayLabelVisibility);
        }
        if((dirtyFlags & 0x600008000L) != 0L) {
            TextViewBindingAdapter.setText(this.mEventIndicator, null);
        }
        if((dirtyFlags & 0x600000020L) != 0L) {
            this.mEventIndicator.setVisibility(eventIndicatorVisibility);
        }
        if((dirtyFlags & 0x600000480L) != 0L) {
            ViewBindingAdapters.loadRoundedImage((RoundedImageView) this.mLeftIcon, null, 0);
        }
        if((dirtyFlags & 0x600004004L) != 0L) {
            ViewBindingAdapters.loadRoundedImage((RoundedImageView) this.mRightIcon, null, 0);
        }
        if((dirtyFlags & 0x600000001L) != 0L) {
            // Receives 1 when the slot 0 mask matched. Otherwise this branch does not run, and the
            // local default of 0 is never applied.
            this.mCellContainer.setOrientation(cellContainerOrientation);
        }
        if((dirtyFlags & 0x600010000L) != 0L) {
            ViewBindingAdapters.setHighlighted(this.mCellContainer, false);
        }
        if((dirtyFlags & 0x600000040L) != 0L) {
            ViewBindingAdapters.setDimmed(this.mCellContainer, false);
        }
        if((dirtyFlags & 0x620000000L) != 0L) {
            ViewBindingAdapters.setMarked(this.mCellContainer, false);
        }
        if((dirtyFlags & 0x610000000L) != 0L) {
            ViewBindingAdapters.setBackgroundTint(this.mCellContainer, 0);
        }
        if((dirtyFlags & 0x602000000L) != 0L) {
            this.mCellRoot.setBackground(null);
        }
        // Only bit 34 is tested, so the listeners are attached after construction or
        // invalidateAll, never after setVariable alone. Attaching the same final listeners again
        // just replaces them.
        if((dirtyFlags & 0x400000000L) != 0L) {
            this.mCellRoot.setOnClickListener(this.mOnClickListener);
            this.mCellRoot.setOnLongClickListener(this.mOnLongClickListener);
        }
        if((dirtyFlags & 0x680000000L) != 0L) {
            this.mDayNumber.setBackground(null);
        }
        if((dirtyFlags & 0x604000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mDayNumber, null);
        }
        if((dirtyFlags & 0x600000010L) != 0L) {
            this.mDayNumber.setTextColor(0);
        }
        if((dirtyFlags & 0x600200000L) != 0L) {
            this.mDayNumber.setVisibility(dayNumberVisibility);
        }
        if((dirtyFlags & 0x600080000L) != 0L) {
            TextViewBindingAdapter.setText(this.mDayLabel, null);
        }
        if((dirtyFlags & 0x600002000L) != 0L) {
            this.mDayLabel.setTextColor(0);
        }
        if((dirtyFlags & 0x600000002L) != 0L) {
            TextViewBindingAdapter.setText(this.mWeekLabel, null);
        }
        if((dirtyFlags & 0x600400000L) != 0L) {
            TextViewBindingAdapter.setText(this.mMonthLabel, null);
        }
        if((dirtyFlags & 0x600020000L) != 0L) {
            this.mSubtitle.setBackground(null);
        }
        if((dirtyFlags & 0x600000200L) != 0L) {
            TextViewBindingAdapter.setText(this.mSubtitle, null);
        }
        if((dirtyFlags & 0x601000000L) != 0L) {
            this.mSubtitle.setTextColor(0);
        }
        if((dirtyFlags & 0x600040000L) != 0L) {
            this.mSubtitle.setVisibility(subtitleVisibility);
        }
        if((dirtyFlags & 0x608000000L) != 0L) {
            this.mNoteLabel.setBackground(null);
        }
        if((dirtyFlags & 0x700000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mNoteLabel, null);
        }
        if((dirtyFlags & 0x600000100L) != 0L) {
            this.mNoteLabel.setTextColor(0);
        }
        if((dirtyFlags & 0x600000800L) != 0L) {
            this.mNoteLabel.setVisibility(noteLabelVisibility);
        }
        if((dirtyFlags & 0x640000000L) != 0L) {
            // Like the other visibility writes, this reuses the mask under which its local value
            // was computed.
            this.mTranslucentLayer.setVisibility(translucentLayerVisibility);
        }
    }
}
