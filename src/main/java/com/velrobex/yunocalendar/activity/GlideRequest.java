/*
 * A Glide listener for the full-screen image: a successful load posts ShowZoomImageAnimation on
 * the default EventBus, and a failure posts nothing.
 */
package com.velrobex.yunocalendar.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;

import org.greenrobot.eventbus.EventBus;

/** When the full-screen image has loaded, the screen shows its pinch-to-zoom hint. */
public class GlideRequest implements RequestListener<Drawable> {
    public final FullScreenImageActivity activity;

    public GlideRequest(FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, such as showing an error drawable on
        // the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        EventBus.getDefault().post(new ShowZoomImageAnimation());
        // False lets Glide still put the drawable on the target; returning true would mean this
        // listener had set it itself.
        return false;
    }
}
