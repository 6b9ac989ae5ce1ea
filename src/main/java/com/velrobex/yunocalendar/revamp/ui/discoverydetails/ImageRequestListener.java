/*
 * Glide listener for the full-screen image. The activity's postponed enter transition starts
 * whether the load succeeds or fails, so a failed image does not leave the transition waiting.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** The full-screen image has loaded or failed: the postponed enter transition starts. */
public class ImageRequestListener implements RequestListener<Drawable> {
    public final FullScreenImageAltActivity activity;

    public ImageRequestListener(FullScreenImageAltActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.startPostponedEnterTransition();
        // Returning false lets Glide carry on as usual, so the target's failure handling and any
        // error placeholder still apply.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        activity.startPostponedEnterTransition();
        // Returning false lets Glide set the drawable on the target itself.
        return false;
    }
}
