/*
 * Binds one strip picture by wrapping the item, its position and the shared listener in a new
 * ImageViewModel on every bind.
 */
package app.discover;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.ImageItemBindingBase;

/** A picture of a discovery's strip; a tap goes to the adapter's listener. */
public class ImageViewHolder extends BaseViewHolder<DiscoverImage> {
    private final ImageItemBindingBase binding;
    private final Context context;
    private final ImageViewModel.ImageListener listener;

    public ImageViewHolder(ImageItemBindingBase binding, Context context, ImageViewModel.ImageListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, DiscoverImage item) {
        // A new view model on each bind means a recycled row never keeps the previous item's
        // state.
        binding.setViewModel(new ImageViewModel(item, position, listener));
        // Runs the pending bindings now instead of on the next frame, so the recycled view shows
        // the new item before it is measured or drawn.
        binding.executePendingBindings();
    }
}
