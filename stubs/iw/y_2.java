package iw;

import okhttp3.Request;

/**
 * Stand-in: OkHttp's Request under its minified name, holding the real request; a_2 is its Builder
 * (g = url, c = get, a = build).
 */
public final class y_2 {

    public final Request request;

    y_2(Request request) {
        this.request = request;
    }

    public static final class a_2 {
        private final Request.Builder builder = new Request.Builder();

        public a_2 g(String url) {
            builder.url(url);
            return this;
        }

        public a_2 c() {
            builder.get();
            return this;
        }

        public y_2 a() {
            return new y_2(builder.build());
        }
    }
}
