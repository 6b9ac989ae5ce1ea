package app.text;

import android.content.Context;

import tools.Helper;

/** Adds the last label of the almanac's label column and gives the column's text. */
public final class LabelLineFinisher {
    private LabelLineFinisher() {
    }

    public static String finish(Helper labels, Context context, int index, String language, StringBuilder builder) {
        return builder.append(labels.getTitle(context, index, language)).toString();
    }
}
