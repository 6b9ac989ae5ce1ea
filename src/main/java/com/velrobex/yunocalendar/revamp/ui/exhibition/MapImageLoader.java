/*
 * Loads a static map of the exhibition's coordinates into the activity's map view, or the no_image
 * drawable on error. It runs from a delayed post made in onCreate and reads the view's current
 * size when it runs.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;

import app.calendar.data.ApiKeyProvider;
import maps.MapsUrlBuilder;

public class MapImageLoader implements Runnable {

    public final ExhibitionDetailsActivity activity;

    public MapImageLoader(ExhibitionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mapImageView.getWidth();
        activity.mapImageView.getHeight();
        // The request is fixed at 600 pixels wide; for example, a 1080x540 view gives a ratio of
        // 2.0 and a 300-pixel height.
        final int width = 600;
        // Keep the map image's aspect ratio equal to the view's
        final int height = (int) (width / ((float) activity.mapImageView.getWidth() / activity.mapImageView.getHeight()));

        // The built map URL, with zoom 17, gets the API key appended as a "key" query parameter
        // before it is loaded.
        GlideImageLoader.with(activity)
                .load(MapsUrlBuilder.buildStaticMapUrl(
                        activity.latitude,
                        activity.longitude,
                        width,
                        height,
                        17,
                        true)
                        + "&key=" + ApiKeyProvider.getApiKey())
                .error(R.drawable.no_image)
                .into(activity.mapImageView);
    }
}
