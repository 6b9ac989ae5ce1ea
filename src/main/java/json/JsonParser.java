/*
 * Parses JSON text into the given class with a fresh default Gson.
 */
package json;

import com.google.gson.Gson;

public final class JsonParser {
    private JsonParser() {}

    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
