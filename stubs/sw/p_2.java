package sw;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/** Stand-in: okio's RealBufferedSink under its minified name (a = writeAll), the real buffered sink inside. */
public final class p_2 implements Closeable {

    private final BufferedSink sink;

    public p_2(u_2 sink) {
        this.sink = Okio.buffer(sink);
    }

    public long a(Source source) throws IOException {
        return sink.writeAll(source);
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
