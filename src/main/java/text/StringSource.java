package text;

/** A string to be read as one piece of text (AppUtils.toStringSource). */
public class StringSource {
    public final String text;

    public StringSource(String text) {
        this.text = text;
    }
}
