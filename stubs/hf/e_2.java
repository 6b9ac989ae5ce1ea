// Stand-in for the Firebase Realtime Database's DatabaseReference (not served) under its minified name: b = child,
// a = addListenerForSingleValueEvent (the value read once, the listener called on the main thread), d = setValue
// (values sent as JSON; null removes the node).
package hf;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class e_2 {
    private final String base;
    private final String path;

    e_2(String base, String path) {
        this.base = base;
        this.path = path;
    }

    /**
     * Any string is appended as given, whereas the library's child() throws on a path holding '.',
     * '#', '$', '[' or ']'.
     */
    public e_2 b(String child) {
        return new e_2(base, path + "/" + child);
    }

    public void a(n_2 listener) {
        new Thread(() -> {
            try {
                Object value = new Gson().fromJson(JsonParser.parseString(request("GET", null)), Object.class);
                post(() -> listener.b(new yw.f_2(value)));
            } catch (IOException e) {
                // A failed request calls onCancelled here; the library waits offline and cancels
                // only when the server refuses the read.
                post(() -> listener.a(new a_2(e.getMessage())));
            }
        }).start();
    }

    public Task<Void> d(Object value) {
        Task<Void> task = new Task<>();
        new Thread(() -> {
            try {
                request(value == null ? "DELETE" : "PUT", new Gson().toJson(value));
                task.setResult(null);
            } catch (IOException e) {
                task.setException(e);
            }
        }).start();
        return task;
    }

    private String request(String method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + path + ".json").openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() >= 400) {
            throw new IOException(method + " " + path + ": HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
