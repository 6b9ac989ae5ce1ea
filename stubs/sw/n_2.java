package sw;

import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;
import okio.Timeout;

/** Stand-in: okio's Okio functions under their minified name (b = the sink of an OutputStream with a Timeout). */
public final class n_2 {

    private n_2() {
    }

    public static u_2 b(OutputStream out, w_2 timeout) {
        return new OutputStreamSink(out, timeout);
    }

    private static final class OutputStreamSink extends ForwardingSink implements u_2 {
        private final w_2 timeout;

        OutputStreamSink(OutputStream out, w_2 timeout) {
            super(Okio.sink(out));
            this.timeout = timeout;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Checks the timeout once per write; Okio's sink checks it before each copied segment.
            timeout.throwIfReached();
            super.write(source, byteCount);
        }

        @Override
        public Timeout timeout() {
            return timeout;
        }
    }
}
