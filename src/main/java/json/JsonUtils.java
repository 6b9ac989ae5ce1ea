package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Lenient JSON reading: null when the text is empty or not the expected JSON.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
