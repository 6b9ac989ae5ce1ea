package tools;

/** One of the almanac helpers AppUtils keeps in a static field; nothing reads one yet. */
public class JsonFactory {
    public JsonFactory() {
    }
}
