/*
 * Binds the fifteen views of a calendar cell layout through Android data binding, holding a
 * CalendarCellModel variable and 29 observable registration slots. Slot changes, setVariable and
 * invalidateAll set bits in mDirtyFlags under a lock on this; executeBindings snapshots and clears
 * those bits, then updates only the views whose bits were set. The values written are neutral:
 * null texts, backgrounds and registrations, color 0, false or 0 for the row adapters, GONE for
 * each visibility it applies except dayText, which is set VISIBLE, and VERTICAL row orientation.
 * Click and long-click listeners for cellLayout are built with this as target and source ids 1 and
 * 2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.yunocalendar.widget.SquareTextView;

import java.util.Objects;

import app.binding.ViewBindingAdapters;
import callback.BindingLongClickListener;
import callback.ClickHandler;
import model.CalendarCellModel;

/**
 * Extends CalendarCellBindingBase2, which supplies the view fields and the calendarCellModel field
 * used here, and implements both callback interfaces so the two listeners built in the constructor
 * can call back into this object.
 */
public class CalendarCellBinding extends CalendarCellBindingBase2
        implements BindingLongClickListener.LongClickCallback, ClickHandler.ClickCallback {

    /**
     * Long-click listener for cellLayout, built once with source id 2 and attached only on a pass
     * where bit 30 is dirty.
     */
    public final View.OnLongClickListener mCallback10;
    /**
     * Click listener for cellLayout, built once with source id 1; like mCallback10 it is attached
     * only when bit 30 is dirty.
     */
    public final View.OnClickListener mCallback9;
    /**
     * Dirty bits: bit n, for n from 0 to 28, is set by the onFieldChange handler for local field
     * id n, bit 29 (0x20000000) by setVariable and bit 30 (0x40000000) by invalidateAll. Starting
     * at -1 makes every bit read dirty until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word; this class only ever clears it, in invalidateAll and executeBindings, yet
     * hasPendingBindings still counts it.
     */
    public long mDirtyFlags1 = -1L;

    /**
     * Collects the layout's bound views into a 15-slot array with mapBindings and hands that array
     * to the private constructor.
     */
    public CalendarCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }

    /**
     * Indices 0 to 14 of bindings are each passed exactly once, so the array size of 15 has to
     * stay in step with the layout's bound views.
     */
    private CalendarCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 equals the number of local field ids handled by onFieldChange, cases 0 to 28, and the
        // number of registration slots cleared in executeBindings.
        super(bindingComponent, root, 29,
                (SquareIconTextView) bindings[12], (SquareIconTextView) bindings[14],
                (SquareIconTextView) bindings[13], (LinearLayout) bindings[7],
                (LinearLayout) bindings[11], (CalendarCellSquareRelativeLayout) bindings[0],
                (TextView) bindings[6], (SquareTextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[4],
                (TextView) bindings[5]);
        // Clears the tag of each bound view once it is held in a field.
        iconOne.setTag(null);
        iconTwo.setTag(null);
        iconThree.setTag(null);
        footerLayout.setTag(null);
        ((LinearLayout) rowLayout).setTag(null);
        cellLayout.setTag(null);
        titleText.setTag(null);
        dayText.setTag(null);
        eventText.setTag(null);
        noteText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        ((TextView) labelOne).setTag(null);
        ((TextView) labelTwo).setTag(null);
        ((TextView) labelThree).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Both listeners get this as their callback target; ids 1 and 2 tell them apart, though
        // the _internalCallback methods here do not read sourceId.
        mCallback10 = new BindingLongClickListener(this, 2);
        mCallback9 = new ClickHandler(this, 1);
        // Runs last, so the first executeBindings pass sees bit 30 and sets every view, including
        // both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock the writers hold, so a bit set by onFieldChange on
        // another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags1 != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1073741824 is 0x40000000, bit 30 alone; every view mask in executeBindings includes
            // it, so all views are rebound and the click listeners are attached again.
            mDirtyFlags = 1073741824L;
            mDirtyFlags1 = 0L;
        }
        // Called after the lock is released, once the new flags are stored.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id: case n sets bit 1 << n. For example slot 12, an
        // ObservableInt, sets 0x1000, which executeBindings matches with mask 0x60001000 to reset
        // the text colors of dayText, eventText and noteText. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onFieldChangeRowVertical((ObservableBoolean) object, fieldId);
            case 1:
                return onFieldChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onFieldChangeSubtitleTextVisibility((ObservableBoolean) object, fieldId);
            case 3:
                return onFieldChangeIconOneVisibility((ObservableBoolean) object, fieldId);
            case 4:
                return onFieldChangeIconThreeVisibility((ObservableBoolean) object, fieldId);
            case 5:
                return onFieldChangeRowMarked((ObservableBoolean) object, fieldId);
            case 6:
                return onFieldChangeDetailTextVisibility((ObservableBoolean) object, fieldId);
            case 7:
                return onFieldChangeLabelThreeTextColor((ObservableInt) object, fieldId);
            case 8:
                return onFieldChangeLabelTwoText((ObservableField<String>) object, fieldId);
            case 9:
                return onFieldChangeFooterLayoutVisibility((ObservableBoolean) object, fieldId);
            case 10:
                return onFieldChangeLabelOneVisibility((ObservableBoolean) object, fieldId);
            case 11:
                return onFieldChangeIconTwoVisibility((ObservableBoolean) object, fieldId);
            case 12:
                return onFieldChangeDayTextColor((ObservableInt) object, fieldId);
            case 13:
                return onFieldChangeIconThreeText((ObservableField<String>) object, fieldId);
            case 14:
                return onFieldChangeLabelOneText((ObservableField<String>) object, fieldId);
            case 15:
                return onFieldChangeRowHighlighted((ObservableBoolean) object, fieldId);
            case 16:
                return onFieldChangeLabelTwoBackground((ObservableField<Drawable>) object, fieldId);
            case 17:
                return onFieldChangeDayText((ObservableField<String>) object, fieldId);
            case 18:
                return onFieldChangeIconColor((ObservableInt) object, fieldId);
            case 19:
                return onFieldChangeDetailText((ObservableField<String>) object, fieldId);
            case 20:
                return onFieldChangeIconTwoText((ObservableField<String>) object, fieldId);
            case 21:
                return onFieldChangeLabelTwoTextColor((ObservableInt) object, fieldId);
            case 22:
                return onFieldChangeCellBackground((ObservableField<Drawable>) object, fieldId);
            case 23:
                return onFieldChangeTitleText((ObservableField<String>) object, fieldId);
            case 24:
                return onFieldChangeLabelThreeBackground((ObservableField<Drawable>) object, fieldId);
            case 25:
                return onFieldChangeIconRowColor((ObservableInt) object, fieldId);
            case 26:
                return onFieldChangeRowMuted((ObservableBoolean) object, fieldId);
            case 27:
                return onFieldChangeTitleBackground((ObservableField<Drawable>) object, fieldId);
            case 28:
                return onFieldChangeLabelThreeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1: slot 0 is unregistered and rowLayout's orientation set to VERTICAL. fieldId 0 is
     * the whole-value change these observables report; any other fieldId returns false without
     * marking.
     */
    private boolean onFieldChangeRowVertical(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2: clears subtitleText's text and unregisters slot 1.
     */
    private boolean onFieldChangeSubtitleText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4: hides subtitleText.
     */
    private boolean onFieldChangeSubtitleTextVisibility(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8: hides iconOne; the bit also belongs to the 0x458 group, so eventText and noteText
     * are hidden and slots 6 and 10 unregistered too.
     */
    private boolean onFieldChangeIconOneVisibility(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10: hides iconThree and, as a member of the 0x458 group, also hides eventText and
     * noteText.
     */
    private boolean onFieldChangeIconThreeVisibility(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20: calls setMarked on rowLayout with false.
     */
    private boolean onFieldChangeRowMarked(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40: hides detailText, sets dayText VISIBLE and, through the 0x458 group, hides
     * eventText and noteText.
     */
    private boolean onFieldChangeDetailTextVisibility(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80: sets labelThree's text color to 0.
     */
    private boolean onFieldChangeLabelThreeTextColor(ObservableInt data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100: clears labelTwo's text.
     */
    private boolean onFieldChangeLabelTwoText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200: hides footerLayout.
     */
    private boolean onFieldChangeFooterLayoutVisibility(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400: hides labelOne and, through the 0x458 group, eventText and noteText.
     */
    private boolean onFieldChangeLabelOneVisibility(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800: hides iconTwo.
     */
    private boolean onFieldChangeIconTwoVisibility(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000: sets the text color of dayText, eventText and noteText to 0, which as an ARGB
     * int is fully transparent.
     */
    private boolean onFieldChangeDayTextColor(ObservableInt data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000: clears iconThree's text.
     */
    private boolean onFieldChangeIconThreeText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000: clears labelOne's text.
     */
    private boolean onFieldChangeLabelOneText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000: calls setHighlighted on rowLayout with false.
     */
    private boolean onFieldChangeRowHighlighted(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000: removes labelTwo's background.
     */
    private boolean onFieldChangeLabelTwoBackground(ObservableField<Drawable> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000: clears the text of dayText, eventText and noteText together.
     */
    private boolean onFieldChangeDayText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000: passes color 0 to setIconColor for iconOne only.
     */
    private boolean onFieldChangeIconColor(ObservableInt data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000: clears detailText's text.
     */
    private boolean onFieldChangeDetailText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000: clears iconTwo's text.
     */
    private boolean onFieldChangeIconTwoText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000: sets labelTwo's text color to 0.
     */
    private boolean onFieldChangeLabelTwoTextColor(ObservableInt data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000: removes cellLayout's background.
     */
    private boolean onFieldChangeCellBackground(ObservableField<Drawable> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000: clears titleText's text.
     */
    private boolean onFieldChangeTitleText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000: removes labelThree's background.
     */
    private boolean onFieldChangeLabelThreeBackground(ObservableField<Drawable> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000: passes tint 0 to setBackgroundTint on rowLayout.
     */
    private boolean onFieldChangeIconRowColor(ObservableInt data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000000: calls setDimmed on rowLayout with false.
     */
    private boolean onFieldChangeRowMuted(ObservableBoolean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000000: removes titleText's background.
     */
    private boolean onFieldChangeTitleBackground(ObservableField<Drawable> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000000, the highest per-slot bit: clears labelThree's text.
     */
    private boolean onFieldChangeLabelThreeText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1. The model is stored before bit 29 is set, so the next pass
        // reapplies every 0x6 mask but not the click listeners, which need bit 30. Any other id
        // returns false and leaves the flags untouched.
        if (1 == variableId) {
            this.calendarCellModel = (CalendarCellModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            // Tells observers of this binding that property 1 changed, then schedules a rebind.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears both words in one locked step; bits set while the views
        // are being updated stay in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        CalendarCellModel calendarCellModel = this.calendarCellModel;
        int rowOrientation;
        int subtitleTextVisibility;
        int iconOneVisibility;
        int footerLayoutVisibility;
        int labelOneVisibility;
        int detailTextVisibility;
        int iconTwoVisibility;
        int iconThreeVisibility;

        // No observable of the model is read: registrations are cleared and every binding gets its empty value
        if ((dirtyFlags & 0x7fffffffL) != 0L) {
            // Each 0x6 mask is one slot bit plus bits 29 and 30, so a view is reset when its own
            // observable changes, after setVariable or after invalidateAll; for example, a dirty
            // value of 0x20000000 alone still passes 0x60000001 and yields VERTICAL.
            if ((dirtyFlags & 0x60000001L) != 0L) {
                updateRegistration(0, (Observable) null);
                if ((dirtyFlags & 0x60000001L) != 0L) {
                    // Bits above 30 are ORed only into this local copy; mDirtyFlags was already
                    // cleared, so they never leave a binding pending.
                    dirtyFlags |= 0x200000000L;
                }
                rowOrientation = LinearLayout.VERTICAL;
            } else {
                rowOrientation = LinearLayout.HORIZONTAL;
            }
            // Passing null for a slot drops whatever observable was registered there, so it sends
            // no further change callbacks to this binding.
            if ((dirtyFlags & 0x60000002L) != 0L) {
                updateRegistration(1, (Observable) null);
            }
            if ((dirtyFlags & 0x60000004L) != 0L) {
                updateRegistration(2, (Observable) null);
                if ((dirtyFlags & 0x60000004L) != 0L) {
                    dirtyFlags |= 0x80000000000000L;
                }
                subtitleTextVisibility = View.GONE;
            } else {
                subtitleTextVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x60000008L) != 0L) {
                updateRegistration(3, (Observable) null);
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    dirtyFlags |= 0x200000000000000L;
                }
                if ((dirtyFlags & 0x60000008L) != 0L) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                iconOneVisibility = View.GONE;
            } else {
                iconOneVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x60000010L) != 0L) {
                updateRegistration(4, (Observable) null);
                if ((dirtyFlags & 0x60000010L) != 0L) {
                    dirtyFlags |= 0x800000000L;
                }
                iconThreeVisibility = View.GONE;
            } else {
                iconThreeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x60000020L) != 0L) {
                updateRegistration(5, (Observable) null);
            }
            // 0x458 is 0x8 + 0x10 + 0x40 + 0x400, joining bits 3, 4, 6 and 10; any one of them, or
            // bit 29 or 30, clears slots 6 and 10 together and recomputes the detailText and
            // labelOne visibilities.
            if ((dirtyFlags & 0x60000458L) != 0L) {
                updateRegistration(6, (Observable) null);
                updateRegistration(10, (Observable) null);
                dirtyFlags |= 0x80000000L;
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    dirtyFlags |= 0x200000000000L;
                }
                if ((dirtyFlags & 0x60000040L) != 0L) {
                    dirtyFlags |= 0x2000000000000L;
                }
                if ((dirtyFlags & 0x60000458L) != 0L) {
                    dirtyFlags |= 0x8000000000L;
                }
                if ((dirtyFlags & 0x60000400L) != 0L) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // detailText is hidden only for bit 6, 29 or 30, not for bit 3, 4 or 10 alone; its
                // setter below tests the same mask.
                if ((dirtyFlags & 0x60000040L) != 0L) {
                    if ((dirtyFlags & 0x60000040L) != 0L) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    detailTextVisibility = View.GONE;
                } else {
                    detailTextVisibility = View.VISIBLE;
                }
                // labelOne is hidden only for bit 10, 29 or 30.
                if ((dirtyFlags & 0x60000400L) != 0L) {
                    labelOneVisibility = View.GONE;
                } else {
                    labelOneVisibility = View.VISIBLE;
                }
            } else {
                // Fallback when no bit of the 0x458 group is dirty; the detailText and labelOne
                // visibility setters below then do not run.
                detailTextVisibility = View.VISIBLE;
                labelOneVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x60000080L) != 0L) {
                updateRegistration(7, (Observable) null);
            }
            if ((dirtyFlags & 0x60000100L) != 0L) {
                updateRegistration(8, (Observable) null);
            }
            if ((dirtyFlags & 0x60000200L) != 0L) {
                updateRegistration(9, (Observable) null);
                if ((dirtyFlags & 0x60000200L) != 0L) {
                    dirtyFlags |= 0x800000000000000L;
                }
                footerLayoutVisibility = View.GONE;
            } else {
                footerLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x60000800L) != 0L) {
                updateRegistration(11, (Observable) null);
                if ((dirtyFlags & 0x60000800L) != 0L) {
                    dirtyFlags |= 0x2000000000L;
                }
                iconTwoVisibility = View.GONE;
            } else {
                iconTwoVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x60001000L) != 0L) {
                updateRegistration(12, (Observable) null);
            }
            if ((dirtyFlags & 0x60002000L) != 0L) {
                updateRegistration(13, (Observable) null);
            }
            if ((dirtyFlags & 0x60004000L) != 0L) {
                updateRegistration(14, (Observable) null);
            }
            if ((dirtyFlags & 0x60008000L) != 0L) {
                updateRegistration(15, (Observable) null);
            }
            if ((dirtyFlags & 0x60010000L) != 0L) {
                updateRegistration(16, (Observable) null);
            }
            if ((dirtyFlags & 0x60020000L) != 0L) {
                updateRegistration(17, (Observable) null);
            }
            if ((dirtyFlags & 0x60040000L) != 0L) {
                updateRegistration(18, (Observable) null);
            }
            if ((dirtyFlags & 0x60080000L) != 0L) {
                updateRegistration(19, (Observable) null);
            }
            if ((dirtyFlags & 0x60100000L) != 0L) {
                updateRegistration(20, (Observable) null);
            }
            if ((dirtyFlags & 0x60200000L) != 0L) {
                updateRegistration(21, (Observable) null);
            }
            if ((dirtyFlags & 0x60400000L) != 0L) {
                updateRegistration(22, (Observable) null);
            }
            if ((dirtyFlags & 0x60800000L) != 0L) {
                updateRegistration(23, (Observable) null);
            }
            if ((dirtyFlags & 0x61000000L) != 0L) {
                updateRegistration(24, (Observable) null);
            }
            if ((dirtyFlags & 0x62000000L) != 0L) {
                updateRegistration(25, (Observable) null);
            }
            if ((dirtyFlags & 0x64000000L) != 0L) {
                updateRegistration(26, (Observable) null);
            }
            if ((dirtyFlags & 0x68000000L) != 0L) {
                updateRegistration(27, (Observable) null);
            }
            if ((dirtyFlags & 0x70000000L) != 0L) {
                updateRegistration(28, (Observable) null);
            }
        } else {
            // Reached when none of bits 0 to 30 is set. View.VISIBLE and LinearLayout.HORIZONTAL
            // both equal 0, and since every view setter below tests bits within 0 to 30, no view
            // is touched on this path.
            iconThreeVisibility = 0;
            rowOrientation = 0;
            subtitleTextVisibility = 0;
            iconTwoVisibility = 0;
            detailTextVisibility = 0;
            footerLayoutVisibility = 0;
            labelOneVisibility = 0;
            iconOneVisibility = 0;
        }

        if ((dirtyFlags & 0x400100000000L) != 0L) {
            updateRegistration(3, (Observable) null);
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                dirtyFlags |= 0x200000000000000L;
            }
            if ((dirtyFlags & 0x60000008L) != 0L) {
                dirtyFlags |= 0x2000000000000000L;
            }
        }
        if ((dirtyFlags & 0x60000458L) != 0L) {
            dirtyFlags |= 0x800000000000L;
        }
        if ((dirtyFlags & 0x201000000000000L) != 0L) {
            updateRegistration(4, (Observable) null);
            if ((dirtyFlags & 0x60000010L) != 0L) {
                dirtyFlags |= 0x800000000L;
            }
        }
        if ((dirtyFlags & 0x60000458L) != 0L) {
            dirtyFlags |= 0x20000000000000L;
        }
        // noteText and eventText share the 0x458 test, so any of bits 3, 4, 6 and 10 hides both at
        // once.
        int noteTextVisibility;
        if ((dirtyFlags & 0x60000458L) != 0L) {
            if ((dirtyFlags & 0x60000458L) != 0L) {
                dirtyFlags |= 0x8000000000000L;
            }
            noteTextVisibility = View.GONE;
        } else {
            noteTextVisibility = View.VISIBLE;
        }
        int eventTextVisibility;
        if ((dirtyFlags & 0x60000458L) != 0L) {
            if ((dirtyFlags & 0x60000458L) != 0L) {
                dirtyFlags |= 0x80000000000L;
            }
            eventTextVisibility = View.GONE;
        } else {
            eventTextVisibility = View.VISIBLE;
        }

        // Each setter below runs only when its own mask matches, so a single slot change touches
        // just the views tied to that slot.
        if ((dirtyFlags & 0x60000008L) != 0L) {
            this.iconOne.setVisibility(iconOneVisibility);
        }
        if ((dirtyFlags & 0x60040000L) != 0L) {
            ViewBindingAdapters.setIconColor(this.iconOne, 0);
        }
        if ((dirtyFlags & 0x60100000L) != 0L) {
            TextViewBindingAdapter.setText(this.iconTwo, null);
        }
        if ((dirtyFlags & 0x60000800L) != 0L) {
            this.iconTwo.setVisibility(iconTwoVisibility);
        }
        if ((dirtyFlags & 0x60002000L) != 0L) {
            TextViewBindingAdapter.setText(this.iconThree, null);
        }
        if ((dirtyFlags & 0x60000010L) != 0L) {
            this.iconThree.setVisibility(iconThreeVisibility);
        }
        if ((dirtyFlags & 0x60000200L) != 0L) {
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x60000001L) != 0L) {
            ((LinearLayout) this.rowLayout).setOrientation(rowOrientation);
        }
        if ((dirtyFlags & 0x60008000L) != 0L) {
            ViewBindingAdapters.setHighlighted((LinearLayout) this.rowLayout, false);
        }
        if ((dirtyFlags & 0x60000020L) != 0L) {
            ViewBindingAdapters.setMarked((LinearLayout) this.rowLayout, false);
        }
        if ((dirtyFlags & 0x64000000L) != 0L) {
            ViewBindingAdapters.setDimmed((LinearLayout) this.rowLayout, false);
        }
        if ((dirtyFlags & 0x62000000L) != 0L) {
            ViewBindingAdapters.setBackgroundTint((LinearLayout) this.rowLayout, 0);
        }
        if ((dirtyFlags & 0x60400000L) != 0L) {
            this.cellLayout.setBackground(null);
        }
        // Tests bit 30 alone, so only invalidateAll attaches the listeners; setVariable or a slot
        // change leaves the ones already attached in place.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            this.cellLayout.setOnClickListener(mCallback9);
            this.cellLayout.setOnLongClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x68000000L) != 0L) {
            this.titleText.setBackground(null);
        }
        if ((dirtyFlags & 0x60800000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0x60020000L) != 0L) {
            TextViewBindingAdapter.setText(this.dayText, null);
            TextViewBindingAdapter.setText(this.eventText, null);
            TextViewBindingAdapter.setText(this.noteText, null);
        }
        if ((dirtyFlags & 0x60001000L) != 0L) {
            this.dayText.setTextColor(0);
            this.eventText.setTextColor(0);
            this.noteText.setTextColor(0);
        }
        // dayText is set VISIBLE on the same pass that applies detailText's visibility, that is
        // for bit 6, 29 or 30.
        if ((dirtyFlags & 0x60000040L) != 0L) {
            this.dayText.setVisibility(View.VISIBLE);
            this.detailText.setVisibility(detailTextVisibility);
        }
        if ((dirtyFlags & 0x60000458L) != 0L) {
            this.eventText.setVisibility(eventTextVisibility);
            this.noteText.setVisibility(noteTextVisibility);
        }
        if ((dirtyFlags & 0x60000002L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
        if ((dirtyFlags & 0x60000004L) != 0L) {
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
        if ((dirtyFlags & 0x60080000L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, null);
        }
        if ((dirtyFlags & 0x60004000L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.labelOne, null);
        }
        if ((dirtyFlags & 0x60000400L) != 0L) {
            ((TextView) this.labelOne).setVisibility(labelOneVisibility);
        }
        if ((dirtyFlags & 0x60010000L) != 0L) {
            ((TextView) this.labelTwo).setBackground(null);
        }
        if ((dirtyFlags & 0x60000100L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.labelTwo, null);
        }
        if ((dirtyFlags & 0x60200000L) != 0L) {
            ((TextView) this.labelTwo).setTextColor(0);
        }
        if ((dirtyFlags & 0x61000000L) != 0L) {
            ((TextView) this.labelThree).setBackground(null);
        }
        // 0x70000000 is slot bit 28 (0x10000000) plus bits 29 and 30.
        if ((dirtyFlags & 0x70000000L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.labelThree, null);
        }
        if ((dirtyFlags & 0x60000080L) != 0L) {
            ((TextView) this.labelThree).setTextColor(0);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // verifying listener is not null instead of the callback enabled.
        CalendarCellModel calendarCellModel = this.calendarCellModel;
        // Clicks from mCallback9 reach this method; sourceId and the view argument are not read,
        // and with no model set it returns without any effect.
        if (calendarCellModel != null) {
            Objects.requireNonNull(calendarCellModel);
            throw null;
        }
    }

    /**
     * Long clicks from mCallback10 reach this method; sourceId and the view argument are not read,
     * and with no model set it returns false.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // verifying listener is not null instead of the callback enabled.
        CalendarCellModel calendarCellModel = this.calendarCellModel;
        if (calendarCellModel != null) {
            Objects.requireNonNull(calendarCellModel);
            throw null;
        }
        return false;
    }
}
