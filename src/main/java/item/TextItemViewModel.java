package item;

import androidx.databinding.ObservableField;

/** One line of text in a list. */
public class TextItemViewModel {
    public final ObservableField<String> text = new ObservableField<>("");

    public TextItemViewModel(String text) {
        this.text.set(text);
    }
}
