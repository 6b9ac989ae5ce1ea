/*
 * Binds a chip item layout to a ChipItem so that a tap on the chip calls onChipClick on the item's
 * listener. The only bound behavior is the click listener, which is attached on a full refresh.
 * The model is read at tap time, so replacing it needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.velrobex.mexicocalendar.R;

import androidx.databinding.DataBindingComponent;
import callback.ClickHandler;
import ui.zodiac.ChipHost;
import ui.zodiac.ChipItem;

public class RegionChipBinding extends RegionChipBindingBase implements ClickHandler.ClickCallback {

    /**
     * Starts with all bits set, and the constructor sets it to 2 through invalidateAll.
     */
    public long dirtyFlags = -1;
    public final Chip chip;
    public final View.OnClickListener clickListener;

    public RegionChipBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private RegionChipBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0]);

        this.rootLayout.setTag(null);

        this.chip = (Chip) bindings[1];
        this.chip.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Source id 1 comes back as sourceId to _internalCallbackOnClick, which does not check it
        // since there is a single source.
        clickListener = new ClickHandler(this, 1);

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
            // Bit 2 is the only bit executeBindings tests, so the listener is attached on the
            // first pass.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ChipItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChipItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, so a new model triggers a pass that
            // changes no view.
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listener does not depend on the model, so it is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.chip.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChipItem model = viewModel;
        // With no model set, a tap does nothing.
        boolean modelNotNull = (model != null) ? true : false;

        if (modelNotNull) {
            // the click goes to the enclosing ChipHost of the stored listener
            model.listener.onChipClick();
        }
    }
}
