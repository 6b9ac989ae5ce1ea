package maps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velrobex.mexicocalendar.R;

/** Asks a map app for directions to a place (its coordinates; the place's name when they are unknown). */
public final class MapLauncher {
    private MapLauncher() {
    }

    public static void launch(Activity activity, String locationName, float latitude, float longitude, String eventLocation) {
        // 400 stands for an unknown coordinate
        String destination = latitude != 400f && longitude != 400f ? latitude + "," + longitude
                : Uri.encode(locationName != null ? locationName : eventLocation);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + destination)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.error_occurred, Toast.LENGTH_SHORT).show();
        }
    }
}
