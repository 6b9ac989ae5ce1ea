/*
 * Starts a navigation intent to the activity's latitude and longitude on tap. If no installed app
 * handles it, a short error toast is shown.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velrobex.mexicocalendar.R;

/** A tap: a map app gives directions to the exhibition's place. */
public class DirectionsClickListener implements View.OnClickListener {
    public final ExhibitionDetailsActivity activity;

    public DirectionsClickListener(ExhibitionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Builds, for example, google.navigation:q=19.43,-99.13 from the two fields as they
            // stand at the time of the tap.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + activity.latitude + "," + activity.longitude)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.error_occurred, Toast.LENGTH_SHORT).show();
        }
    }
}
