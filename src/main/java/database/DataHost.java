package database;

/** A node of the app's Realtime Database: its children by name, its value read once for a listener. */
public final class DataHost {
    private final String path;

    private DataHost(String path) {
        this.path = path;
    }

    /** The database's root. */
    public static DataHost getInstance() {
        return new DataHost("");
    }

    public DataHost child(String name) {
        return new DataHost(path.isEmpty() ? name : path + "/" + name);
    }

    /** Reads the node's value once; the listener hears it (or the error) on the main thread. */
    public void addListener(hf.n_2 listener) {
        hf.f_2.a().b(path).a(listener);
    }
}
