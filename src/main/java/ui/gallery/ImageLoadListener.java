/*
 * Glide listener for one gallery page's photo; both outcomes go to ResourceLoadListener.loaded,
 * which turns the adapter's placeholder off and starts the postponed transition when the container
 * belongs to an Activity.
 */
package ui.gallery;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;


import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrobex.yunocalendar.model.GalleryItem;

/**
 * A gallery photo from its address has loaded or failed: the viewer's postponed enter transition may start, and
 * later pages load without the placeholder.
 */
public class ImageLoadListener implements RequestListener<Drawable> {
    public final GalleryPagerAdapter adapter;
    public final ViewGroup container;
    public final GalleryItem item;

    public ImageLoadListener(GalleryPagerAdapter adapter, ViewGroup container, GalleryItem item) {
        this.adapter = adapter;
        this.container = container;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on to show its error drawable on the target.
        return ResourceLoadListener.loaded(adapter, container);
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        // The same false result lets Glide put the drawable into the target itself.
        return ResourceLoadListener.loaded(adapter, container);
    }
}
