package ui.badge;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Text styling of a badge: a text appearance given as a style resource id (anything else is left as it is). */
public final class TextViewStyleExtensionKt {
    private TextViewStyleExtensionKt() {}

    public static void applyTextAppearance(TextView textView, Object textAppearance) {
        if (textAppearance instanceof Integer) {
            TextViewCompat.setTextAppearance(textView, (Integer) textAppearance);
        }
    }
}
