/*
 * Each bind wraps the GalleryItem, its position and the listener in a new GalleryItemViewModel,
 * sets it on the binding, and flushes the binding so a recycled tile shows the new item at once.
 */
package gallery.ui;

import android.content.Context;

import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.SquareCardItemBindingBase;

/** A gallery tile: the item's picture and text; a tap goes to the adapter's listener. */
public class GalleryItemViewHolder extends BaseViewHolder<GalleryItem> {
    private final SquareCardItemBindingBase binding;
    private final Context context;
    private final GalleryItemViewModel.Listener listener;

    public GalleryItemViewHolder(SquareCardItemBindingBase binding, Context context,
                                 GalleryItemViewModel.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, GalleryItem item) {
        // The view model keeps the position from bind time.
        binding.setViewModel(new GalleryItemViewModel(item, position, listener));
        binding.executePendingBindings();
    }
}
