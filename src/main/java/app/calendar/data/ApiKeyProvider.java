package app.calendar.data;

/** The maps API key: a setting (system property yunocalendar.maps.key), empty when none is given. */
public final class ApiKeyProvider {
    private ApiKeyProvider() {
    }

    public static String getApiKey() {
        return System.getProperty("yunocalendar.maps.key", "");
    }
}
