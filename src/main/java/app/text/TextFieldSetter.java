package app.text;

import androidx.databinding.ObservableField;

/** Shows two texts joined by a separator in a bound field. */
public final class TextFieldSetter {
    private TextFieldSetter() {
    }

    public static void setConcat(String first, String separator, String second, ObservableField<String> field) {
        field.set(first + separator + second);
    }
}
