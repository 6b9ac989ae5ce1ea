// Stand-in: Fresco's OkHttpNetworkFetcher under a minified name (Fresco is not in the build): the OkHttp client
// the image pipeline fetches with.
package j9;

import okhttp3.OkHttpClient;

public final class c_2 {
    public final OkHttpClient client;

    public c_2(OkHttpClient client) {
        this.client = client;
    }
}
