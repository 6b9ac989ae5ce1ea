/*
 * Binds an event-list card to an EventItemViewModel. Four observable fields of the view model
 * (relative day, title, date text, colour) drive three text views and the divider colour. A tap on
 * the container calls the model's listener with its item and position. Each observable change, and
 * each new view model, sets a bit in mDirtyFlags under the lock on this and asks for a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose bits are
 * set: 0x1 to 0x8 match observable slots 0 to 3, 0x10 marks a new model and 0x20 a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableField;

import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.mexicocalendar.R;

import callback.ClickHandler;
import eventlist.EventItemViewModel;

public class ActionCardBinding extends ActionCardBindingBase
        implements ClickHandler.ClickCallback {

    /**
     * Pending-update bits; every read and write happens under the lock on this, and any nonzero
     * value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1;
    public final android.widget.LinearLayout mContainer;
    public final View mDivider;
    /**
     * Attached to mContainer only on a full refresh. It reads the current view model when tapped,
     * so a model set later needs no new listener.
     */
    public final android.view.View.OnClickListener mCallback1;

    public ActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, one per bound view of the layout, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    // The views are mapped once and handed over, as they cannot be read before super()
    private ActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (MaterialCardView) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // Clears the tags mapBindings used to find these views, since the views are held in fields
        // from here on.
        this.cardView.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mDivider = (View) bindings[2];
        this.mDivider.setTag(null);
        this.relativeDayView.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        // Stores the binding on its root view, so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only click source, and _internalCallbackOnClick does not branch on
        // it.
        this.mCallback1 = new ClickHandler(this, 1);
        // Requests a full refresh, so the first executeBindings sets every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 0x20 lies inside every mask in executeBindings, so
            // all four observables are re-read and every view is set.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot marks nothing and returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelRelativeDay((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeViewModelDateText((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelColor((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelRelativeDay(
            ObservableField ViewModelRelativeDay, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; the other three handlers
        // follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateText(
            ObservableField ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColor(ObservableInt ViewModelColor,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not taken.
        if (1 == variableId) {
            setViewModel((EventItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every per-field mask, so a new model re-reads and re-registers all
            // four observables.
            mDirtyFlags |= 0x10;
        }
        // Tells observers of this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EventItemViewModel viewModel = this.viewModel;
        boolean viewModelNotNull0 = viewModel != null;
        // With no model set, a tap is ignored; otherwise the model set most recently receives it.
        if (viewModelNotNull0) {
            viewModel.listener.onItemClick(viewModel.item, viewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being set adds fresh bits and triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRelativeDay = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDateText = null;
        ObservableField viewModelDateText1 = null;
        int viewModelColor = 0;
        androidx.databinding.ObservableInt viewModelColor1 = null;
        ObservableField viewModelRelativeDay1 = null;
        eventlist.EventItemViewModel viewModel = this.viewModel;
        ObservableField viewModelTitle1 = null;

        // 0x3f covers bits 0 to 5, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is relativeDay plus new model plus full refresh; the other masks pair 0x30 with
            // their own bit the same way, e.g. 0x34 for dateText.
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.relativeDay
                    viewModelRelativeDay1 = viewModel.relativeDay;
                }
                // Points slot 0 at the current observable, so onFieldChange follows the new field
                // after a model swap; with no model the text stays null.
                updateRegistration(0, viewModelRelativeDay1);


                if (viewModelRelativeDay1 != null) {
                    // read the value of ViewModel.relativeDay
                    viewModelRelativeDay = (String) viewModelRelativeDay1.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                updateRegistration(1, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read the value of ViewModel.title
                    viewModelTitle = (String) viewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.dateText
                    viewModelDateText1 = viewModel.dateText;
                }
                updateRegistration(2, viewModelDateText1);


                if (viewModelDateText1 != null) {
                    // read the value of ViewModel.dateText
                    viewModelDateText = (String) viewModelDateText1.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.color
                    viewModelColor1 = viewModel.color;
                }
                updateRegistration(3, viewModelColor1);


                // A missing colour observable leaves 0, which is then passed to the divider as its
                // colour.
                if (viewModelColor1 != null) {
                    // read ViewModel.color.get()
                    viewModelColor = viewModelColor1.get();
                }
            }
        }
        // Only a full refresh attaches the listener; model and field changes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mDivider.setBackgroundColor(viewModelColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.relativeDayView, viewModelRelativeDay);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, viewModelDateText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
}
