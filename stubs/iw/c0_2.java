package iw;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;

/** Stand-in: OkHttp's ResponseBody under its minified name (l = source, o = string), the real body inside. */
public final class c0_2 implements Closeable {

    private final ResponseBody body;

    c0_2(ResponseBody body) {
        this.body = body;
    }

    public BufferedSource l() {
        return body.source();
    }

    public String o() throws IOException {
        return body.string();
    }

    @Override
    public void close() {
        body.close();
    }
}
