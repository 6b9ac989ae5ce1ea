package iw;

import okhttp3.Response;

/** Stand-in: OkHttp's Response under its minified name, holding the real response (g = body). */
public final class b0_2 {

    public final Response response;
    public final c0_2 g;

    public b0_2(Response response) {
        this.response = response;
        this.g = new c0_2(response.body());
    }
}
