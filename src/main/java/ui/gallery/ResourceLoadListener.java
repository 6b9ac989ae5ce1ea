package ui.gallery;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A gallery photo from the app's drawables has loaded or failed: the viewer's postponed enter transition may start,
 * and later pages load without the placeholder.
 */
public class ResourceLoadListener implements RequestListener<Drawable> {
    public final GalleryPagerAdapter adapter;
    public final ViewGroup container;

    public ResourceLoadListener(GalleryPagerAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return loaded(adapter, container);
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        return loaded(adapter, container);
    }

    /** Glide still shows the photo or the error image (false: not handled here). */
    static boolean loaded(GalleryPagerAdapter adapter, ViewGroup container) {
        adapter.placeholderEnabled = false;
        if (container.getContext() instanceof Activity) {
            ActivityCompat.startPostponedEnterTransition((Activity) container.getContext());
        }
        return false;
    }
}
