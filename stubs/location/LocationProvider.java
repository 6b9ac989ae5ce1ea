// Stand-in: the app's location client (fused location updates as an Rx stream; Play services are not here):
// requestUpdates emits the device's last known location from the platform LocationManager (GPS, else network), as
// many times as the request asks, or fails when there is none or the permission is missing.
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

public class LocationProvider {
    public final LocationClient locationClient;

    public LocationProvider(Context context) {
        this.locationClient = new LocationClient(context.getApplicationContext());
    }

    public static class LocationClient {
        private final Context context;

        LocationClient(Context context) {
            this.context = context;
        }

        public Observable<Location> requestUpdates(LocationRequest request) {
            return Observable.fromCallable(() -> {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location location = null;
                try {
                    location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } catch (SecurityException e) {
                    throw new IllegalStateException("No location permission", e);
                }
                if (location == null) throw new IllegalStateException("No location known");
                return location;
            }).repeat(Math.max(1, request.getNumUpdates() == Integer.MAX_VALUE ? 1 : request.getNumUpdates()));
        }
    }
}
