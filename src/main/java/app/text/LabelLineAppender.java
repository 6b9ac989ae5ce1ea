package app.text;

import almanac.lookup.AppUtils;
import tools.Helper;

/** Adds a label and its line end to the almanac's label column, then gives the label texts for the next one. */
public final class LabelLineAppender {
    private LabelLineAppender() {
    }

    public static Helper append(StringBuilder builder, String label, String lineEnd) {
        builder.append(label).append(lineEnd);
        return AppUtils.getOneHelper();
    }
}
