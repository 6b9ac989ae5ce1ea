package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.birthday.vendor.VendorItem;

/** Binding of a vendor link row: its icon text; a tap goes to the vendor item's listener. */
public abstract class IconItemBindingBase extends ViewDataBinding {
    public VendorItem mViewModel;

    protected IconItemBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(VendorItem viewModel);
}
