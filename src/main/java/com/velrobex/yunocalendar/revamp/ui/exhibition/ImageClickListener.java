/*
 * Opens the exhibition's image full screen, reading the activity's imageUrl at the moment of the
 * tap rather than when the listener was made.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.view.View;

import com.velrobex.yunocalendar.activity.FullScreenImageActivity;

/** The exhibition image opens full screen. */
public class ImageClickListener implements View.OnClickListener {
    public final ExhibitionDetailsActivity activity;

    public ImageClickListener(ExhibitionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FullScreenImageActivity.launch(activity, activity.imageUrl);
    }
}
