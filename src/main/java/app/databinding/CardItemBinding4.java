/*
 * Binds a card layout to a CellDetails view model: three observable string fields fill three text
 * views, and a click on the inner layout goes back to the view model's listener. Each field change
 * or view model swap sets a bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bits are set. The local ids passed to
 * updateRegistration (0 date label, 1 days label, 2 title) must match the cases in onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.mexicocalendar.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.birthday2.CellDetails;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class CardItemBinding4 extends CardItemBindingBase4 implements ClickHandler.ClickCallback {

    /**
     * Pending-change bits: 0x1 date label, 0x2 days label, 0x4 title, 0x8 view model replaced,
     * 0x10 full invalidation. Each method here reads or writes it inside synchronized(this).
     */
    public long dirtyFlags = -1;
    public final LinearLayout clickableLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public CardItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Maps five views by their binding tags; no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private CardItemBinding4(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 3 is the number of observable fields this binding may register, matching local ids 0
        // to 2.
        super(bindingComponent, root, 3, (MaterialCardView) os[0]);
        super.cardView.setTag(null);
        this.clickableLayout = (LinearLayout) os[1];
        this.clickableLayout.setTag(null);
        this.titleText = (TextView) os[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) os[3];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) os[4];
        this.detailText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Gets this binding as its ClickCallback; it is attached to clickableLayout only in a pass
        // that has the 0x10 bit.
        clickListener = new ClickHandler(this, 1);
        // Sets only 0x10, replacing the initial -1, so the first pass reads every field and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x10 alone is enough: every mask in executeBindings includes it, so all three texts
            // and the click listener are refreshed.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id that updateRegistration gave each observable; unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeCellDetailsDateLabel((ObservableField) object, fieldId);
            case 1:
                return onChangeCellDetailsDaysLabel((ObservableField) object, fieldId);
            case 2:
                return onChangeCellDetailsTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCellDetailsDateLabel(
            ObservableField CellDetailsDateLabel, int fieldId) {
        // Only fieldId 0 marks the date label dirty; any other id returns false. The two handlers
        // below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDetailsDaysLabel(
            ObservableField CellDetailsDaysLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellDetailsTitle(ObservableField CellDetailsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setViewModel((CellDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CellDetails ViewModel) {
        // Sets 0x8, which every text mask includes, so all three fields are re-read and
        // re-registered from the new model; the click listener is not reattached because 0x10
        // stays clear.
        this.cellDetails = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads cellDetails at click time, so the click goes to whichever view model is current;
        // with none set the click is dropped and sourceId is not used.
        CellDetails viewModel = this.cellDetails;
        final boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.listener.onItemClick(viewModel.item, viewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CellDetails viewModel = this.cellDetails;
        String daysLabelGet = null;
        String dateLabelGet = null;
        String titleGet = null;

        // 0x19 = invalidation, new view model or date label change. Example: a days label change
        // sets only 0x2, so this block and the subtitle update are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField CellDetailsDateLabel =
                    null;
            if (viewModel != null) {
                CellDetailsDateLabel = viewModel.dateLabel;
            }
            // Re-registers local id 0 even when the field is null, so a field from an earlier view
            // model stops driving this binding.
            updateRegistration(0, CellDetailsDateLabel);
            if (CellDetailsDateLabel != null) {
                dateLabelGet = (String) CellDetailsDateLabel.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField CellDetailsDaysLabel =
                    null;
            if (viewModel != null) {
                CellDetailsDaysLabel = viewModel.daysLabel;
            }
            updateRegistration(1, CellDetailsDaysLabel);
            if (CellDetailsDaysLabel != null) {
                daysLabelGet = (String) CellDetailsDaysLabel.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField CellDetailsTitle =
                    null;
            if (viewModel != null) {
                CellDetailsTitle = viewModel.title;
            }
            updateRegistration(2, CellDetailsTitle);
            if (CellDetailsTitle != null) {
                titleGet = (String) CellDetailsTitle.get();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickableLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The date label goes to subtitleText and the days label to detailText.
            TextViewBindingAdapter.setText(this.subtitleText, dateLabelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.detailText, daysLabelGet);
        }
    }

    public final View.OnClickListener clickListener;
}
