package location;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velrobex.mexicocalendar.R;

/** Opens a map app at a place: the coordinates, with the place's name as the pin's label. */
public final class MapLocationOpener {
    private MapLocationOpener() {
    }

    public static void open(Activity activity, String latitude, String longitude, String label) {
        String query = latitude + "," + longitude + (label == null ? "" : "(" + label + ")");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(query))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.error_occurred, Toast.LENGTH_SHORT).show();
        }
    }
}
