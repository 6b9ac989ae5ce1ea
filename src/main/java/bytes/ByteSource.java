package bytes;

/** Bytes to be read (AppUtils.wrapBytes hands one out). */
public interface ByteSource {
}
