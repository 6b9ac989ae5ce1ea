package iw;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in: OkHttp's OkHttpClient under its minified name; it is the real client (a = newCall).
 */
public class v_2 extends OkHttpClient {

    public v_2() {
    }

    public v_2(b_2 builder) {
        super(builder.builder);
    }

    /** OkHttpClient.Builder under its minified name. */
    public static class b_2 {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    }

    public Call a(y_2 request) {
        return newCall(request.request);
    }
}
