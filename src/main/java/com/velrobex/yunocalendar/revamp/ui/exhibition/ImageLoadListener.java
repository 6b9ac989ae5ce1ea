/*
 * Starts the details activity's postponed enter transition once its image has either loaded or
 * failed, so a failed load never leaves the screen waiting. Both callbacks return false, which
 * lets Glide go on to set the image or the error drawable on its target as usual.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** The exhibition image has loaded or failed: the postponed enter transition may start. */
public class ImageLoadListener implements RequestListener<Drawable> {
    public final ExhibitionDetailsActivity activity;

    public ImageLoadListener(ExhibitionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ActivityCompat.startPostponedEnterTransition(activity);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ActivityCompat.startPostponedEnterTransition(activity);
        return false;
    }
}
