package app.zodiac;

/** Process-wide state: whether the calendar data in use is older than the newest the app knows of. */
public final class AppState {

    public static boolean dataOutdated;

    private AppState() {
    }
}
