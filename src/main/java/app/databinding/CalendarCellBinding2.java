/*
 * Binds the views of a calendar cell, twelve mapped views plus a translucent layer, to 27
 * observable slots and one handler variable, using a single long of dirty bits as the state every
 * method shares. onFieldChange and setVariable only set bits under the object lock, and
 * setVariable and invalidateAll also request a rebind. executeBindings later takes and clears the
 * bits and writes only the views whose masks match. Bits 0–26 stand for observable slots, bit 27
 * for the handler and bit 28 for a full rebind. In each pass every matched slot has its
 * registration set to null, so the views get null text, backgrounds and image, zero colours and
 * gravity, false alignments, GONE visibility and vertical orientation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.yunocalendar.widget.SquareTextView;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapters;
import cell.CellClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import callback.BindingLongClickListener;
import callback.ClickHandler;

/**
 * Implements both callback interfaces so the click and long-click listener objects built in the
 * constructor call back into this binding.
 */
public class CalendarCellBinding2 extends BaseCalendarCellBinding implements BindingLongClickListener.LongClickCallback, ClickHandler.ClickCallback {
    /**
     * Maps the translucent layer view to slot 12, so mapBindings places it at bindings[12], the last view
     * passed to super.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built once in the constructor and attached to cellLayout only in a pass with bit 28 set.
     */
    public final View.OnLongClickListener longClickListener;
    public final View.OnClickListener clickListener;

    /**
     * Pending-change bits, accessed under synchronized(this) outside the constructor;
     * executeBindings copies and clears them in one step.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_translucent_layer, 12);
    }

    /**
     * mapBindings collects 13 views from the root, and the private constructor casts each slot to
     * its field type, so a view of another type at any index throws ClassCastException.
     */
    public CalendarCellBinding2(DataBindingComponent bindingComponent, View view) {
        // There are 13 view slots. The 27 passed to super matches observable ids 0–26 in onFieldChange.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private CalendarCellBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 27, (SquareIconTextView) bindings[8], (SquareIconTextView) bindings[10], (SquareIconTextView) bindings[9], (RoundedImageView) bindings[1], (LinearLayout) bindings[7], (CalendarCellSquareRelativeLayout) bindings[0], (TextView) bindings[4], (SquareTextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[11], (View) bindings[12]);
        // -1 sets every bit, so hasPendingBindings is true until invalidateAll below replaces the
        // value with the single full-rebind bit.
        this.dirtyFlags = -1;
        // Each mapped view has its plain tag reset to null; the keyed dataBinding tag set on the
        // root below is separate from it.
        this.firstIconView.setTag(null);
        this.thirdIconView.setTag(null);
        this.secondIconView.setTag(null);
        this.cellImageView.setTag(null);
        this.iconContainer.setTag(null);
        this.cellLayout.setTag(null);
        this.thirdLabel.setTag(null);
        this.squareLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.overlayView.setTag(null);
        // Storing this binding on the root under the dataBinding key lets it be retrieved from the
        // inflated view.
        view.setTag(R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll, because the full-rebind pass it
        // schedules attaches them to cellLayout.
        this.longClickListener = new BindingLongClickListener(this, 2);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading the long under the same lock as the writers matters because Java does not
        // promise atomic access to a non-volatile long.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 268435456 is 0x10000000, bit 28, the full-rebind bit. Every mask in executeBindings includes it,
            // so the first pass touches every view and attaches the listeners.
            this.dirtyFlags = 268435456L;
        }
        // requestRebind is called outside the lock, which is held only for the write of the flags.
        this.requestRebind();
    }

    /**
     * Maps observable slot i to bit 1 << i when the change id is 0; for example slot 21, the
     * overlay visibility, sets 0x200000. Slots outside 0–26 return false and leave the flags
     * alone.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Each cast checks the type of the observable registered under that field id.
        switch (i) {
            case 0:
                return this.markDirty((ObservableBoolean) obj, i2, 0x1L);
            case 1:
                return this.markDirty((ObservableField) obj, i2, 0x2L);
            case 2:
                return this.markDirty((ObservableBoolean) obj, i2, 0x4L);
            case 3:
                return this.markDirty((ObservableField) obj, i2, 0x8L);
            case 4:
                return this.markDirty((ObservableField) obj, i2, 0x10L);
            case 5:
                return this.markDirty((ObservableBoolean) obj, i2, 0x20L);
            case 6:
                return this.markDirty((ObservableInt) obj, i2, 0x40L);
            case 7:
                return this.markDirty((ObservableBoolean) obj, i2, 0x80L);
            case 8:
                return this.markDirty((ObservableBoolean) obj, i2, 0x100L);
            case 9:
                return this.markDirty((ObservableField) obj, i2, 0x200L);
            case 10:
                return this.markDirty((ObservableInt) obj, i2, 0x400L);
            case 11:
                return this.markDirty((ObservableInt) obj, i2, 0x800L);
            case 12:
                return this.markDirty((ObservableField) obj, i2, 0x1000L);
            case 13:
                return this.markDirty((ObservableInt) obj, i2, 0x2000L);
            case 14:
                return this.markDirty((ObservableField) obj, i2, 0x4000L);
            case 15:
                return this.markDirty((ObservableInt) obj, i2, 0x8000L);
            case 16:
                return this.markDirty((ObservableField) obj, i2, 0x10000L);
            case 17:
                return this.markDirty((ObservableField) obj, i2, 0x20000L);
            case 18:
                return this.markDirty((ObservableField) obj, i2, 0x40000L);
            case 19:
                return this.markDirty((ObservableInt) obj, i2, 0x80000L);
            case 20:
                return this.markDirty((ObservableBoolean) obj, i2, 0x100000L);
            case 21:
                return this.markDirty((ObservableBoolean) obj, i2, 0x200000L);
            case 22:
                return this.markDirty((ObservableField) obj, i2, 0x400000L);
            case 23:
                return this.markDirty((ObservableField) obj, i2, 0x800000L);
            case 24:
                return this.markDirty((ObservableBoolean) obj, i2, 0x1000000L);
            case 25:
                return this.markDirty((ObservableInt) obj, i2, 0x2000000L);
            case 26:
                return this.markDirty((ObservableField) obj, i2, 0x4000000L);
            default:
                return false;
        }
    }

    /**
     * Only change id 0 sets the bit and returns true; any other id returns false. The observable
     * argument plays no part in the decision.
     */
    private boolean markDirty(Object observable, int i, long flag) {
        boolean z = false;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= flag;
            }
            z = true;
        }
        return z;
    }

    /**
     * Only variable id 1 is taken; any other id returns false and changes nothing. A value of
     * another type throws ClassCastException, while null is stored as no handler.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        this.cellHandler = (CellClickHandler) obj;
        synchronized (this) {
            // 134217728 is 0x8000000, bit 27. Every update mask in executeBindings includes it, so setting a
            // handler refreshes all views.
            this.dirtyFlags |= 134217728;
        }
        // Listeners on variable 1 are told of the change before the rebind is requested.
        notifyPropertyChanged(1);
        this.requestRebind();
        return true;
    }

    // No click action is bound for a cell; a set handler ends in a NullPointerException.
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        CellClickHandler cellClickHandler = this.cellHandler;
        if (cellClickHandler != null) {
            Objects.requireNonNull(cellClickHandler);
            throw null;
        }
    }

    /**
     * A set handler throws here too; with no handler the method returns false, so the long press
     * is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int i, View view) {
        CellClickHandler cellClickHandler = this.cellHandler;
        if (cellClickHandler != null) {
            Objects.requireNonNull(cellClickHandler);
            throw null;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // Copying and clearing the bits in one locked step means a change that lands during the
        // pass sets fresh bits and is kept for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every bound value is null or zero; only the dirty bits decide which views are touched.
        int orientation;
        int firstIconVisibility;
        int secondIconVisibility;
        int overlayVisibility;
        int thirdIconVisibility;
        // 0x1fffffff covers bits 0–28. When none is set, the placeholder zeros in the else branch
        // are assigned but no view mask below can match, so nothing is written.
        if ((j & 0x1fffffffL) != 0) {
            // Each test is 0x18000000 (bits 27 and 28) plus that slot's own bit, so a handler
            // change or a full rebind reaches every slot; for slot 0 that gives 0x18000001.
            if ((j & 0x18000001L) != 0) {
                this.updateRegistration(0, (Observable) null);
                j |= 0x80000000L;
                // The setOrientation call below tests this same mask, so an applied orientation is
                // always VERTICAL.
                orientation = LinearLayout.VERTICAL;
            } else {
                orientation = LinearLayout.HORIZONTAL;
            }
            if ((j & 0x18000002L) != 0) {
                this.updateRegistration(1, (Observable) null);
            }
            if ((j & 0x18000004L) != 0) {
                this.updateRegistration(2, (Observable) null);
            }
            if ((j & 0x18000008L) != 0) {
                this.updateRegistration(3, (Observable) null);
            }
            if ((j & 0x18000010L) != 0) {
                this.updateRegistration(4, (Observable) null);
            }
            // Worked case: onFieldChange(5, obs, 0) leaves j = 0x20; the outer test passes, this
            // mask matches, firstIconVisibility becomes GONE, and only firstIconView's visibility
            // call fires below, since no other view mask contains bit 5.
            if ((j & 0x18000020L) != 0) {
                this.updateRegistration(5, (Observable) null);
                j |= 0x2000000000L;
                firstIconVisibility = View.GONE;
            } else {
                firstIconVisibility = View.VISIBLE;
            }
            if ((j & 0x18000040L) != 0) {
                this.updateRegistration(6, (Observable) null);
            }
            if ((j & 0x18000080L) != 0) {
                this.updateRegistration(7, (Observable) null);
                j |= 0x200000000L;
                secondIconVisibility = View.GONE;
            } else {
                secondIconVisibility = View.VISIBLE;
            }
            if ((j & 0x18000100L) != 0) {
                this.updateRegistration(8, (Observable) null);
            }
            // Slots 9 and 10 share the mask 0x18000600 because both feed the one loadImage call on
            // cellImageView, so a change to either reloads it.
            if ((j & 0x18000600L) != 0) {
                this.updateRegistration(9, (Observable) null);
                this.updateRegistration(10, (Observable) null);
            }
            if ((j & 0x18000800L) != 0) {
                this.updateRegistration(11, (Observable) null);
            }
            if ((j & 0x18001000L) != 0) {
                this.updateRegistration(12, (Observable) null);
            }
            if ((j & 0x18002000L) != 0) {
                this.updateRegistration(13, (Observable) null);
            }
            if ((j & 0x18004000L) != 0) {
                this.updateRegistration(14, (Observable) null);
            }
            if ((j & 0x18008000L) != 0) {
                this.updateRegistration(15, (Observable) null);
            }
            if ((j & 0x18010000L) != 0) {
                this.updateRegistration(16, (Observable) null);
            }
            if ((j & 0x18020000L) != 0) {
                this.updateRegistration(17, (Observable) null);
            }
            if ((j & 0x18040000L) != 0) {
                this.updateRegistration(18, (Observable) null);
            }
            if ((j & 0x18080000L) != 0) {
                this.updateRegistration(19, (Observable) null);
            }
            if ((j & 0x18100000L) != 0) {
                this.updateRegistration(20, (Observable) null);
            }
            // Slot 21 drives overlayView (bindings[11]); the translucent layer at bindings[12] is
            // not written in this method.
            if ((j & 0x18200000L) != 0) {
                this.updateRegistration(21, (Observable) null);
                j |= 0x20000000L;
                overlayVisibility = View.GONE;
            } else {
                overlayVisibility = View.VISIBLE;
            }
            if ((j & 0x18400000L) != 0) {
                this.updateRegistration(22, (Observable) null);
            }
            if ((j & 0x18800000L) != 0) {
                this.updateRegistration(23, (Observable) null);
            }
            // Bit 24 is 0x1000000, so adding 0x18000000 gives 0x19000000; slots 25 and 26 likewise
            // give 0x1a000000 and 0x1c000000.
            if ((j & 0x19000000L) != 0) {
                this.updateRegistration(24, (Observable) null);
                j |= 0x800000000L;
                thirdIconVisibility = View.GONE;
            } else {
                thirdIconVisibility = View.VISIBLE;
            }
            if ((j & 0x1a000000L) != 0) {
                this.updateRegistration(25, (Observable) null);
            }
            if ((j & 0x1c000000L) != 0) {
                this.updateRegistration(26, (Observable) null);
            }
        } else {
            firstIconVisibility = 0;
            orientation = 0;
            thirdIconVisibility = 0;
            secondIconVisibility = 0;
            overlayVisibility = 0;
        }
        // Second phase: each view call repeats the mask of the slot it depends on, so a view is
        // written only when that slot, the handler bit or the full-rebind bit is set.
        if ((j & 0x18000020L) != 0) {
            this.firstIconView.setVisibility(firstIconVisibility);
        }
        if ((j & 0x18000800L) != 0) {
            ViewBindingAdapters.setIconColor(this.firstIconView, 0);
        }
        if ((j & 0x18001000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdIconView, null);
        }
        if ((j & 0x19000000L) != 0) {
            this.thirdIconView.setVisibility(thirdIconVisibility);
        }
        if ((j & 0x18000002L) != 0) {
            TextViewBindingAdapter.setText(this.secondIconView, null);
        }
        if ((j & 0x18000080L) != 0) {
            this.secondIconView.setVisibility(secondIconVisibility);
        }
        if ((j & 0x18000600L) != 0) {
            ViewBindingAdapters.loadImage(this.cellImageView, null, 0);
        }
        if ((j & 0x18000001L) != 0) {
            this.iconContainer.setOrientation(orientation);
        }
        // The alignment and gravity adapters all act on iconContainer but follow separate slots
        // (2, 8, 20 and 19), so each is applied on its own.
        if ((j & 0x18000004L) != 0) {
            ViewBindingAdapters.setAlignParentLeft(this.iconContainer, false);
        }
        if ((j & 0x18000100L) != 0) {
            ViewBindingAdapters.setAlignParentRight(this.iconContainer, false);
        }
        if ((j & 0x18100000L) != 0) {
            ViewBindingAdapters.setAlignParentTop(this.iconContainer, false);
        }
        if ((j & 0x18080000L) != 0) {
            ViewBindingAdapters.setLayoutGravity(this.iconContainer, 0);
        }
        if ((j & 0x18004000L) != 0) {
            this.cellLayout.setBackground(null);
        }
        // Only bit 28 attaches the listeners, so a pass caused by setVariable alone (bit 27)
        // leaves the existing ones in place.
        if ((j & 0x10000000L) != 0) {
            this.cellLayout.setOnClickListener(this.clickListener);
            this.cellLayout.setOnLongClickListener(this.longClickListener);
        }
        if ((j & 0x18400000L) != 0) {
            this.thirdLabel.setBackground(null);
        }
        if ((j & 0x18010000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, null);
        }
        if ((j & 0x18000040L) != 0) {
            this.thirdLabel.setTextColor(0);
        }
        if ((j & 0x18000010L) != 0) {
            TextViewBindingAdapter.setText(this.squareLabel, null);
        }
        if ((j & 0x1a000000L) != 0) {
            this.squareLabel.setTextColor(0);
        }
        if ((j & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, null);
        }
        if ((j & 0x18000008L) != 0) {
            this.firstLabel.setBackground(null);
        }
        if ((j & 0x18020000L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, null);
        }
        if ((j & 0x18002000L) != 0) {
            this.firstLabel.setTextColor(0);
        }
        if ((j & 0x18040000L) != 0) {
            this.secondLabel.setBackground(null);
        }
        // secondLabel's text follows slot 26, the highest slot, through mask 0x1c000000.
        if ((j & 0x1c000000L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, null);
        }
        if ((j & 0x18008000L) != 0) {
            this.secondLabel.setTextColor(0);
        }
        if ((j & 0x18200000L) != 0) {
            this.overlayView.setVisibility(overlayVisibility);
        }
    }
}
