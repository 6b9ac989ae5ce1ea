package utils;

/** Text shared between screens for one hand-over (the exhibitions tab clears it before opening a details screen). */
public final class SharedState {
    private SharedState() {
    }

    public static String text = "";
}
