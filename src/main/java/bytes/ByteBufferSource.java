package bytes;

import java.nio.ByteBuffer;

/** Bytes held in a buffer, which shares its array with whoever wrapped it. */
public class ByteBufferSource implements ByteSource {
    public static final Object Companion = new Object();

    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
