/*
 * Binds a calendar day cell of nine views (three icon views, an icon row, the square cell and four
 * text views), plus one extra view at slot 9, and writes fixed values to them. Dirty bits in
 * mDirtyFlags drive the flow: onFieldChange sets bits 0–21, setVariable sets bit 22 and
 * invalidateAll sets bit 23. executeBindings then takes and clears the bits, drops the observable
 * registration held under each dirty local id and writes empty text, zero colors, null
 * backgrounds, GONE icons and a vertical icon row to the views whose bits are set. Cell clicks and
 * long clicks go to ClickHandler and BindingLongClickListener objects created with this binding as
 * their callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.yunocalendar.widget.SquareTextView;

import java.util.Objects;

import app.binding.ViewBindingAdapters;
import callback.BindingLongClickListener;
import callback.ClickHandler;
import calendar.CalendarDayViewModel;

public class CalendarCellBinding4 extends CalendarDayLayoutBinding implements ClickHandler.ClickCallback, BindingLongClickListener.LongClickCallback {

    /**
     * Holds views that have an id but no binding expression, keyed to their slot in the array
     * built by mapBindings; here only R.id.view_horse, which lands at index 9 and becomes the last
     * view passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_horse, 9);
    }

    public final View.OnClickListener clickListener;
    public final View.OnLongClickListener longClickListener;

    public CalendarCellBinding4(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 10 slots (indexes 0–9), matching the highest index read in the
        // private constructor; the null argument means no include layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CalendarCellBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the count of local observable field ids, matching cases 0 through 21 in
        // onFieldChange and the updateRegistration calls in executeBindings. Slot 0 is the cell
        // root layout.
        super(bindingComponent, root, 22
                , (SquareIconTextView) bindings[6]
                , (SquareIconTextView) bindings[8]
                , (SquareIconTextView) bindings[7]
                , (LinearLayout) bindings[5]
                , (CalendarCellSquareRelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (SquareTextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[9]
        );
        // Each bound view carried a tag that mapBindings used to find it; the tags are cleared
        // once the views are held in fields.
        this.firstIconView.setTag(null);
        this.thirdIconView.setTag(null);
        this.secondIconView.setTag(null);
        this.iconLayout.setTag(null);
        this.cellLayout.setTag(null);
        this.fourthTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.thirdTextView.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view look
        // up this binding object.
        root.setTag(R.id.dataBinding, this);
        // Both listeners are built once and reused; they reach the cell only when executeBindings
        // sees the full-rebind bit. The ids 1 and 2 are the source ids given to the handler
        // objects.
        clickListener = new ClickHandler(this, 1);
        longClickListener = new BindingLongClickListener(this, 2);
        // Replaces the all-ones initial flags with bit 23 alone and schedules the first
        // executeBindings, which is the pass that installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are discarded, because bit 23 alone already makes
            // every setter in executeBindings run, since each mask there contains 0x800000.
            mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set by onFieldChange or setVariable that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1L << n. For example, a change reported for local id
        // 5 sets 0x20, which makes executeBindings re-apply the first icon's visibility. Only
        // fieldId 0, the id data binding uses for a whole-object change, is accepted; other field
        // ids and local ids outside 0–21 return false and set nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted: the value is stored as the view model, bit 22 is set,
        // property 1 is announced and a rebind is scheduled. Any other id leaves all state
        // untouched and returns false. A value of another type fails the cast with
        // ClassCastException before any flag changes.
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (CalendarDayViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits that are kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconLayoutOrientation;
        int thirdIconVisibility;
        int firstIconVisibility;
        int secondIconVisibility;

        // 0xffffff covers bits 0–23. Each later test adds bits 22 and 23 (0xc00000) to one field
        // bit, so a new view model or a full rebind refreshes every value. The else branch only
        // gives the locals definite values: every setter mask below lies within 0xffffff, so none
        // of them runs on that path.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // Example: after invalidateAll, dirtyFlags is 0x800000, so 0x800000 & 0xc00001 is
            // non-zero, the registration for local id 0 is dropped and the orientation is
            // VERTICAL, which the icon row receives below.
            long orientationDirty = dirtyFlags & 0xc00001L;
            if (orientationDirty != 0) {
                // Passing null to updateRegistration removes whatever observable was held under
                // this local id, so later changes from it no longer reach onFieldChange.
                updateRegistration(0, (Observable) null);
                if (orientationDirty != 0) {
                    dirtyFlags |= 0x1000000L;
                }
                iconLayoutOrientation = LinearLayout.VERTICAL;
            } else {
                iconLayoutOrientation = LinearLayout.HORIZONTAL;
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                updateRegistration(1, (Observable) null);
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                updateRegistration(2, (Observable) null);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                updateRegistration(3, (Observable) null);
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                updateRegistration(4, (Observable) null);
            }
            // The third icon's visibility is GONE whenever its mask 0xc80000 (bit 19 with bits 22
            // and 23) is set, which is the same condition under which it is written to the view.
            thirdIconVisibility = View.GONE;
            // Example: a change under local id 5 sets bit 5; 0x20 & 0xc00020 is non-zero, so
            // firstIconVisibility becomes GONE and the first icon view is hidden.
            long firstIconDirty = dirtyFlags & 0xc00020L;
            if (firstIconDirty != 0) {
                updateRegistration(5, (Observable) null);
                if (firstIconDirty != 0) {
                    dirtyFlags |= 0x40000000L;
                }
                firstIconVisibility = View.GONE;
            } else {
                firstIconVisibility = View.VISIBLE;
            }
            long secondIconDirty = dirtyFlags & 0xc00040L;
            if (secondIconDirty != 0) {
                updateRegistration(6, (Observable) null);
                if (secondIconDirty != 0) {
                    dirtyFlags |= 0x4000000L;
                }
                secondIconVisibility = View.GONE;
            } else {
                secondIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                updateRegistration(7, (Observable) null);
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                updateRegistration(8, (Observable) null);
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                updateRegistration(9, (Observable) null);
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                updateRegistration(10, (Observable) null);
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                updateRegistration(11, (Observable) null);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                updateRegistration(12, (Observable) null);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                updateRegistration(13, (Observable) null);
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                updateRegistration(14, (Observable) null);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                updateRegistration(15, (Observable) null);
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                updateRegistration(16, (Observable) null);
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                updateRegistration(17, (Observable) null);
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                updateRegistration(18, (Observable) null);
            }
            long thirdIconDirty = dirtyFlags & 0xc80000L;
            if (thirdIconDirty != 0) {
                updateRegistration(19, (Observable) null);
                if (thirdIconDirty != 0) {
                    dirtyFlags |= 0x10000000L;
                }
            } else {
                thirdIconVisibility = View.VISIBLE;
            }
            // 0xd00000 is bit 20 with bits 22 and 23 and guards the second text view's color;
            // 0xe00000 is bit 21 with bits 22 and 23 and guards the third text view's text.
            if ((dirtyFlags & 0xd00000L) != 0) {
                updateRegistration(20, (Observable) null);
            }
            if ((dirtyFlags & 0xe00000L) != 0) {
                updateRegistration(21, (Observable) null);
            }
        } else {
            firstIconVisibility = 0;
            iconLayoutOrientation = 0;
            thirdIconVisibility = 0;
            secondIconVisibility = 0;
        }
        // Each write below runs only when its field bit, bit 22 or bit 23 is set, so a single
        // field change rewrites just one view property. The values are fixed: null text and
        // backgrounds, color 0, false flags and tint 0 on the icon row, plus the visibilities and
        // orientation computed above.
        if ((dirtyFlags & 0xc00020L) != 0) {
            this.firstIconView.setVisibility(firstIconVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            ViewBindingAdapters.setIconColor(this.firstIconView, 0);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            TextViewBindingAdapter.setText(this.thirdIconView, null);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            this.thirdIconView.setVisibility(thirdIconVisibility);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            TextViewBindingAdapter.setText(this.secondIconView, null);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            this.secondIconView.setVisibility(secondIconVisibility);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            this.iconLayout.setOrientation(iconLayoutOrientation);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            ViewBindingAdapters.setHighlighted(this.iconLayout, false);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            ViewBindingAdapters.setMarked(this.iconLayout, false);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            ViewBindingAdapters.setDimmed(this.iconLayout, false);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            ViewBindingAdapters.setBackgroundTint(this.iconLayout, 0);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            this.cellLayout.setBackground(null);
        }
        // Only bit 23 attaches the listeners. A new view model leaves them in place, since the
        // callbacks read this.viewModel when they fire.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.cellLayout.setOnClickListener(clickListener);
            this.cellLayout.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            this.fourthTextView.setBackground(null);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, null);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, null);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            this.secondTextView.setTextColor(0);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            this.firstTextView.setBackground(null);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, null);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            this.firstTextView.setTextColor(0);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            this.thirdTextView.setBackground(null);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, null);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.thirdTextView.setTextColor(0);
        }
    }

    // Fails with a NullPointerException whenever a view model is bound
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once into a local so the null test and the use see the same reference;
        // with no view model the click does nothing.
        CalendarDayViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            throw null;
        }
    }

    // Fails with a NullPointerException whenever a view model is bound
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // Same pattern as the click path; with no view model it returns false, reporting the long
        // click as not consumed.
        CalendarDayViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            throw null;
        }
        return false;
    }

    // Bits 0-21: observable fields, bit 22: viewModel, bit 23: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
