package appenders;

/** Appends a labelled value and its line end to a text being built. */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static StringBuilder append(StringBuilder builder, String label, String value, String lineEnd) {
        return builder.append(label).append(value).append(lineEnd);
    }
}
