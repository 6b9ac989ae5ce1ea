package maps;

import java.util.Locale;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;

/**
 * URLs of the static maps service. Its host is the backend setting (yunocalendar.backend.url) when that is set,
 * so that runs on this machine ask the backend stand-in.
 */
public final class MapsUrlBuilder {
    private MapsUrlBuilder() {
    }

    public static String buildStaticMapUrl(float latitude, float longitude, int width, int height, int zoom, boolean marker) {
        String center = String.format(Locale.US, "%f,%f", latitude, longitude);
        String url = System.getProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "https://maps.googleapis.com")
                + "/maps/api/staticmap?center=" + center + "&zoom=" + zoom + "&size=" + width + "x" + height;
        return marker ? url + "&markers=" + center : url;
    }
}
