package cache;

/** The cache AppUtils keeps in a static field; nothing reads it yet. */
public class Cache {
}
