package simpletext;

import androidx.databinding.ObservableField;

/**
 * A single line of text for a simple text row (the notes list's month header, bound by SimpleTextBinding).
 */
public class PhotoViewPagerViewModel2 {

    public final ObservableField<String> text = new ObservableField<>("");

    public PhotoViewPagerViewModel2(String text) {
        this.text.set(text);
    }
}
