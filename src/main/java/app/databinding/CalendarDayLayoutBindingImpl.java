/*
 * Keeps a calendar day cell's ten views in step with a CalendarDayViewModel through Android data
 * binding. There are 24 observable slots, and slot n's change handler sets bit 1 << n in
 * dirtyFlags. Bit 0x1000000 marks a new view model and 0x2000000 a full invalidate, and both
 * request a rebind. executeBindings registers null in each dirty slot and writes fixed values to
 * the matching views: empty text, zero colors, null backgrounds, false state flags, hidden icons
 * and vertical orientation. Clicks and long clicks on the cell go through ClickHandler (id 1) and
 * BindingLongClickListener (id 2) to the two callback methods.
 */
package app.databinding;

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

import app.binding.ViewBindingAdapters;
import calendar.CalendarDayViewModel;
import callback.BindingLongClickListener;
import callback.ClickHandler;

import java.util.Objects;

/**
 * Implements both callback interfaces so the listener objects built in the constructor can route
 * click and long-click events back here.
 */
public class CalendarDayLayoutBindingImpl extends CalendarDayLayoutBinding  implements BindingLongClickListener.LongClickCallback, ClickHandler.ClickCallback {


    /**
     * Bits 0 to 23 are the observable slots, bit 24 (0x1000000) the view model, and bit 25
     * (0x2000000) a full invalidate. All reads and writes happen under synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final View.OnLongClickListener longClickListener;
    public final View.OnClickListener clickListener;

    public CalendarDayLayoutBindingImpl( DataBindingComponent component,  View main) {
        // No id-only view map is passed (null), so all ten entries cast in the super call are
        // bound views at indexes 0 to 9.
        this(component, main, ViewDataBinding.mapBindings(component, main, 10, null, null));
    }
    private CalendarDayLayoutBindingImpl( DataBindingComponent component,  View main,  Object[] bindings) {
        // 24 is the observable slot count and matches cases 0 to 23 in onFieldChange.
        super(component, main, 24
            , (com.velrobex.yunocalendar.widget.SquareIconTextView) bindings[7]
            , (com.velrobex.yunocalendar.widget.SquareIconTextView) bindings[9]
            , (com.velrobex.yunocalendar.widget.SquareIconTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.velrobex.yunocalendar.widget.SquareTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once mapBindings has placed it in the array.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.linearLayout.setTag(null);
        this.cellLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.squareText.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding for later lookup.
        main.setTag(R.id.dataBinding, this);

        // Each listener keeps this binding and a source id, so a long click on the cell reaches
        // _internalCallbackOnLongClick and a click reaches _internalCallbackOnClick.
        this.longClickListener = new BindingLongClickListener(this, 2);
        this.clickListener = new ClickHandler(this, 1);


        // Runs after every field is assigned, because the rebind it schedules writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 25 appears in every guard mask (each includes 0x3000000), so a full pass
            // rewrites all views and attaches both listeners.
            dirtyFlags = 0x2000000L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, for example slot 9 to 0x200 and slot 23 to 0x800000. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFirstDayOfWeek((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDayOfMonth((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSixthDayOfWeek((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBackgroundDrawableId2((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelTextThree((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelIsSecondIconVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsThirdIconVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSecondIconText((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelIsFourthIconVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSecondIconColor((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTextFour((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelSecondTextViewColor((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelBackgroundDrawableId1((ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelSecondIconBackgroundColor((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelTextOne((ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelFourthIconText((ObservableField<CharSequence>) object, fieldId);
            case 16 :
                return onChangeViewModelSquareText((ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelFirstIconColor((ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelIsDayNotCurrentMonth((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelIsFifthDayOfWeek((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelTextTwo((ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelIsFirstIconVisible((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelFourthIconColor((ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelTextFive((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstDayOfWeek(ObservableBoolean ViewModelIsFirstDayOfWeek, int fieldId) {
        // Slot 0 (0x1) drives only the linear layout's orientation, apart from view-model and
        // invalidate passes. Only fieldId 0 counts.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfMonth(ObservableField<String> ViewModelDayOfMonth, int fieldId) {
        // Slot 1 (0x2) drives only the third icon's text.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSixthDayOfWeek(ObservableBoolean ViewModelIsSixthDayOfWeek, int fieldId) {
        // Slot 2 (0x4) drives only setHighlighted on the linear layout.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundDrawableId2(ObservableField ViewModelBackgroundDrawableId2, int fieldId) {
        // Slot 3 (0x8) drives only the textThree background.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextThree(ObservableField ViewModelTextThree, int fieldId) {
        // Slot 4 (0x10) drives only the squareText text.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondIconVisible(ObservableBoolean ViewModelIsSecondIconVisible, int fieldId) {
        // Slot 5 (0x20) drives only the first icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsThirdIconVisible(ObservableBoolean ViewModelIsThirdIconVisible, int fieldId) {
        // Slot 6 (0x40) drives only the third icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondIconText(ObservableField<CharSequence> ViewModelSecondIconText, int fieldId) {
        // Slot 7 (0x80) drives only the textTwo text.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFourthIconVisible(ObservableBoolean ViewModelIsFourthIconVisible, int fieldId) {
        // Slot 8 (0x100) drives only setMarked on the linear layout.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondIconColor(ObservableInt ViewModelSecondIconColor, int fieldId) {
        // Slot 9 (0x200) drives only setIconColor on the first icon.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextFour(ObservableField ViewModelTextFour, int fieldId) {
        // Slot 10 (0x400) drives only the second icon's text.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondTextViewColor(ObservableInt ViewModelSecondTextViewColor, int fieldId) {
        // Slot 11 (0x800) drives only the textThree text color.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundDrawableId1(ObservableField ViewModelBackgroundDrawableId1, int fieldId) {
        // Slot 12 (0x1000) drives only the cell layout background.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondIconBackgroundColor(ObservableInt ViewModelSecondIconBackgroundColor, int fieldId) {
        // Slot 13 (0x2000) drives only the textFour text color.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextOne(ObservableField ViewModelTextOne, int fieldId) {
        // Slot 14 (0x4000) drives only the textOne text.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthIconText(ObservableField<CharSequence> ViewModelFourthIconText, int fieldId) {
        // Slot 15 (0x8000) drives only the textThree text.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSquareText(ObservableField ViewModelSquareText, int fieldId) {
        // Slot 16 (0x10000) drives only the textFour background.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstIconColor(ObservableInt ViewModelFirstIconColor, int fieldId) {
        // Slot 17 (0x20000) drives only setBackgroundTint on the linear layout.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDayNotCurrentMonth(ObservableBoolean ViewModelIsDayNotCurrentMonth, int fieldId) {
        // Slot 18 (0x40000) drives only the textTwo visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFifthDayOfWeek(ObservableBoolean ViewModelIsFifthDayOfWeek, int fieldId) {
        // Slot 19 (0x80000) drives only setDimmed on the linear layout.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTwo(ObservableField ViewModelTextTwo, int fieldId) {
        // Slot 20 (0x100000) drives only the textOne background.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstIconVisible(ObservableBoolean ViewModelIsFirstIconVisible, int fieldId) {
        // Slot 21 (0x200000) drives only the second icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthIconColor(ObservableInt ViewModelFourthIconColor, int fieldId) {
        // Slot 22 (0x400000) drives only the squareText text color.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextFive(ObservableField ViewModelTextFive, int fieldId) {
        // Slot 23 (0x800000) drives only the textFour text.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false.
        if (1 == variableId) {
            
            setViewModel((CalendarDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel( CalendarDayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 24 is in every inner mask, so a new view model causes a pass that touches all
            // views.
            dirtyFlags |= 0x1000000L;
        }
        // Observers of this binding hear that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long flags;
        // Taking and zeroing the flags under the lock means changes arriving during the pass set
        // fresh bits and trigger a further pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int linearLayoutOrientation;
        int firstIconVisibility;
        int thirdIconVisibility;
        int textTwoVisibility;
        int secondIconVisibility;
        // Every observable slot is registered as null, so each binding takes its default value.
        if ((flags & 0x3ffffffL) != 0L) {
            // Each mask is one slot bit ORed with 0x3000000, for example 0x3000001 for slot 0. A
            // slot change, a new view model or an invalidate therefore enters the branch, and
            // updateRegistration with null detaches any listener that slot held.
            if ((flags & 0x3000001L) != 0L) {
                updateRegistration(0, (Observable) null);
                flags |= 0x4000000L;
                // When the branch is taken, the orientation becomes VERTICAL. The HORIZONTAL value
                // in the other arm is never applied, because the write below uses the same mask.
                linearLayoutOrientation = LinearLayout.VERTICAL;
            } else {
                linearLayoutOrientation = LinearLayout.HORIZONTAL;
            }
            if ((flags & 0x3000002L) != 0L) {
                updateRegistration(1, (Observable) null);
            }
            if ((flags & 0x3000004L) != 0L) {
                updateRegistration(2, (Observable) null);
            }
            if ((flags & 0x3000008L) != 0L) {
                updateRegistration(3, (Observable) null);
            }
            if ((flags & 0x3000010L) != 0L) {
                updateRegistration(4, (Observable) null);
            }
            if ((flags & 0x3000020L) != 0L) {
                updateRegistration(5, (Observable) null);
                flags |= 0x100000000L;
                // Any pass that touches slot 5 hides the first icon; the same pattern hides the
                // third icon (slot 6), textTwo (slot 18) and the second icon (slot 21).
                firstIconVisibility = View.GONE;
            } else {
                firstIconVisibility = View.VISIBLE;
            }
            if ((flags & 0x3000040L) != 0L) {
                updateRegistration(6, (Observable) null);
                flags |= 0x10000000L;
                thirdIconVisibility = View.GONE;
            } else {
                thirdIconVisibility = View.VISIBLE;
            }
            if ((flags & 0x3000080L) != 0L) {
                updateRegistration(7, (Observable) null);
            }
            if ((flags & 0x3000100L) != 0L) {
                updateRegistration(8, (Observable) null);
            }
            if ((flags & 0x3000200L) != 0L) {
                updateRegistration(9, (Observable) null);
            }
            if ((flags & 0x3000400L) != 0L) {
                updateRegistration(10, (Observable) null);
            }
            if ((flags & 0x3000800L) != 0L) {
                updateRegistration(11, (Observable) null);
            }
            if ((flags & 0x3001000L) != 0L) {
                updateRegistration(12, (Observable) null);
            }
            if ((flags & 0x3002000L) != 0L) {
                updateRegistration(13, (Observable) null);
            }
            if ((flags & 0x3004000L) != 0L) {
                updateRegistration(14, (Observable) null);
            }
            if ((flags & 0x3008000L) != 0L) {
                updateRegistration(15, (Observable) null);
            }
            if ((flags & 0x3010000L) != 0L) {
                updateRegistration(16, (Observable) null);
            }
            if ((flags & 0x3020000L) != 0L) {
                updateRegistration(17, (Observable) null);
            }
            if ((flags & 0x3040000L) != 0L) {
                updateRegistration(18, (Observable) null);
                flags |= 0x400000000L;
                textTwoVisibility = View.GONE;
            } else {
                textTwoVisibility = View.VISIBLE;
            }
            if ((flags & 0x3080000L) != 0L) {
                updateRegistration(19, (Observable) null);
            }
            if ((flags & 0x3100000L) != 0L) {
                updateRegistration(20, (Observable) null);
            }
            if ((flags & 0x3200000L) != 0L) {
                updateRegistration(21, (Observable) null);
                flags |= 0x40000000L;
                secondIconVisibility = View.GONE;
            } else {
                secondIconVisibility = View.VISIBLE;
            }
            if ((flags & 0x3400000L) != 0L) {
                updateRegistration(22, (Observable) null);
            }
            if ((flags & 0x3800000L) != 0L) {
                updateRegistration(23, (Observable) null);
            }
        } else {
            // These defaults are never written, because every later guard mask lies within
            // 0x3ffffff and so none passes when this arm runs.
            firstIconVisibility = View.VISIBLE;
            linearLayoutOrientation = LinearLayout.HORIZONTAL;
            secondIconVisibility = View.VISIBLE;
            thirdIconVisibility = View.VISIBLE;
            textTwoVisibility = View.VISIBLE;
        }
        if ((flags & 0x3000020L) != 0L) {
            this.firstIcon.setVisibility(firstIconVisibility);
        }
        if ((flags & 0x3000200L) != 0L) {
            // A color of 0 is passed to setIconColor whenever slot 9 or a full pass is dirty.
            ViewBindingAdapters.setIconColor(this.firstIcon, 0);
        }
        if ((flags & 0x3000400L) != 0L) {
            TextViewBindingAdapter.setText(this.secondIcon, null);
        }
        if ((flags & 0x3200000L) != 0L) {
            this.secondIcon.setVisibility(secondIconVisibility);
        }
        if ((flags & 0x3000002L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdIcon, null);
        }
        if ((flags & 0x3000040L) != 0L) {
            this.thirdIcon.setVisibility(thirdIconVisibility);
        }
        if ((flags & 0x3000001L) != 0L) {
            this.linearLayout.setOrientation(linearLayoutOrientation);
        }
        if ((flags & 0x3000004L) != 0L) {
            // The three state helpers each receive false, so the layout is reset to not
            // highlighted, not marked and not dimmed on any pass that touches their slots.
            ViewBindingAdapters.setHighlighted(this.linearLayout, false);
        }
        if ((flags & 0x3000100L) != 0L) {
            ViewBindingAdapters.setMarked(this.linearLayout, false);
        }
        if ((flags & 0x3080000L) != 0L) {
            ViewBindingAdapters.setDimmed(this.linearLayout, false);
        }
        if ((flags & 0x3020000L) != 0L) {
            ViewBindingAdapters.setBackgroundTint(this.linearLayout, 0);
        }
        if ((flags & 0x3001000L) != 0L) {
            // A null background removes any drawable the cell had.
            this.cellLayout.setBackground(null);
        }
        if ((flags & 0x2000000L) != 0L) {
            // Both listeners are attached only on the invalidate pass that the constructor
            // triggers.
            this.cellLayout.setOnClickListener(this.clickListener);
            this.cellLayout.setOnLongClickListener(this.longClickListener);
        }
        if ((flags & 0x3100000L) != 0L) {
            this.textOne.setBackground(null);
        }
        if ((flags & 0x3004000L) != 0L) {
            TextViewBindingAdapter.setText(this.textOne, null);
        }
        if ((flags & 0x3000080L) != 0L) {
            TextViewBindingAdapter.setText(this.textTwo, null);
        }
        if ((flags & 0x3040000L) != 0L) {
            this.textTwo.setVisibility(textTwoVisibility);
        }
        if ((flags & 0x3000010L) != 0L) {
            TextViewBindingAdapter.setText(this.squareText, null);
        }
        if ((flags & 0x3400000L) != 0L) {
            // A text color int of 0 is fully transparent ARGB, so squareText's glyphs become
            // invisible after this write.
            this.squareText.setTextColor(0);
        }
        if ((flags & 0x3000008L) != 0L) {
            this.textThree.setBackground(null);
        }
        if ((flags & 0x3008000L) != 0L) {
            TextViewBindingAdapter.setText(this.textThree, null);
        }
        if ((flags & 0x3000800L) != 0L) {
            this.textThree.setTextColor(0);
        }
        if ((flags & 0x3010000L) != 0L) {
            ((TextView) this.textFour).setBackground(null);
        }
        if ((flags & 0x3800000L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.textFour, null);
        }
        if ((flags & 0x3002000L) != 0L) {
            ((TextView) this.textFour).setTextColor(0);
        }
    }
    @Override
    public final void _internalCallbackOnClick( int sourceId , View callbackArg_0) {
        // With no view model the click does nothing.
        CalendarDayViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Fails with a NullPointerException whenever a view model is set.
            Objects.requireNonNull(viewModel);
            throw null;
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick( int sourceId , View callbackArg_0) {
        // With no view model the long click returns false, so the event is not consumed and passes
        // on to other handlers.
        CalendarDayViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Fails with a NullPointerException whenever a view model is set.
            Objects.requireNonNull(viewModel);
            throw null;
        }
        return false;
    }
}
