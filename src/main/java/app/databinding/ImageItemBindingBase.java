package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.discover.ImageViewModel;

/** Binding of item_discovery_image: one picture (or video thumbnail with a play icon) of a discovery's strip. */
public abstract class ImageItemBindingBase extends ViewDataBinding {
    public ImageViewModel viewModel;

    protected ImageItemBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(ImageViewModel viewModel);
}
