package iw;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in: OkHttp's OkHttpClient under its minified name; it is the real client (a = newCall).
 */
public class v_2 extends OkHttpClient {

    public Call a(y_2 request) {
        return newCall(request.request);
    }
}
