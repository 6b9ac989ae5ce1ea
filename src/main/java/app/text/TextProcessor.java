package app.text;

/**
 * The step that turns the encoded service-account resources (raw gms_process, gms_process_local) into text. Those
 * resources stay encoded in this build and no decoder is written, so this refuses.
 */
public final class TextProcessor {
    private TextProcessor() {}

    public static String process(String label, String text) {
        throw new UnsupportedOperationException("encoded resource: no decoder in this build");
    }
}
