// Stand-in for the Firebase Realtime Database (not served) under its minified name: a = getInstance, b =
// getReference. The database is the REST one at the backend stand-in's /firebase-db (host from the system property
// yunocalendar.backend.url, else 127.0.0.1:8089).
package hf;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    public e_2 b(String path) {
        String host = System.getProperty("yunocalendar.backend.url", "http://127.0.0.1:8089");
        return new e_2(host + "/firebase-db", path);
    }
}
