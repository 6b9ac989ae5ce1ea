package app.ads2;

/** Holds the ads implementation that the application sets at start, and makes one per screen. */
public final class AdsControllerFactory {
    public static AdsController controller;

    private AdsControllerFactory() {}

    /** A controller for one screen, of the kind the application set; null when none is set. */
    public static AdsController create(boolean forScreen) {
        if (controller == null) {
            return null;
        }
        try {
            return controller.getClass().getConstructor(boolean.class).newInstance(forScreen);
        } catch (ReflectiveOperationException e) {
            return controller;
        }
    }
}
