package app.text;

import android.content.Context;

import almanac.lookup.AppUtils;
import almanactext.AlmanacTextProvider;

/** Builds the almanac's section titles: labels appended to a builder one after another. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Appends the provider's title of that index in that language and gives the builder's whole text. */
    public static String appendTitle(AlmanacTextProvider provider, Context context, int index, String language, StringBuilder builder) {
        return builder.append(provider.getTitle(context, index, language)).toString();
    }

    /** Appends a text and a separator, and gives the labels provider for the next title. */
    public static AlmanacTextProvider appendAndGetLabels(StringBuilder builder, String text, String separator) {
        builder.append(text).append(separator);
        return AppUtils.getOneHelper();
    }
}
