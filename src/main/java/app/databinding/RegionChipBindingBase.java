/*
 * Holds a chip row's root layout and its ChipItem; the concrete binding delivers the item to the
 * layout through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.zodiac.ChipItem;

/**
 * Binding of a region chip row; RegionChipBinding fills it.
 */
public abstract class RegionChipBindingBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    /**
     * Public and mutable; stays null until something assigns it.
     */
    public ChipItem viewModel;

    protected RegionChipBindingBase(DataBindingComponent component, View root, int localFieldCount, RelativeLayout rootLayout) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ChipItem viewModel);
}
