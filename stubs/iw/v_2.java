package iw;

import okhttp3.OkHttpClient;

/**
 * Stand-in: OkHttp's OkHttpClient under its minified name; it is the real client.
 */
public class v_2 extends OkHttpClient {
}
