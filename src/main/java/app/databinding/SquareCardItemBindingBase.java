/*
 * Holds one gallery tile: a rounded image, a square container and an auto-fitting caption, with
 * its GalleryItemViewModel set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.yunocalendar.widget.SquareRelativeLayout;

import gallery.ui.GalleryItemViewModel;
import me.grantland.widget.AutofitTextView;

/** Binding of layout_gallery_item: one square gallery tile (picture and caption). */
public abstract class SquareCardItemBindingBase extends ViewDataBinding {
    public final RoundedImageView imageView;
    public final SquareRelativeLayout squareLayout;
    public final AutofitTextView textView;
    /**
     * Public and null until assigned; setViewModel, left to the concrete binding, is where that
     * binding receives the model.
     */
    public GalleryItemViewModel viewModel;

    /**
     * Takes the three views in image, layout, text order and stores each once.
     */
    protected SquareCardItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                        RoundedImageView imageView, SquareRelativeLayout squareLayout,
                                        AutofitTextView textView) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.squareLayout = squareLayout;
        this.textView = textView;
    }

    public abstract void setViewModel(GalleryItemViewModel viewModel);
}
