/*
 * Keeps three string maps: defaults from an XML resource or a map, entries fetched on one daemon
 * worker thread, and the active entries. getString reads the active entries first, then the
 * defaults, then gives an empty string. fetch completes at once without a request while an earlier
 * fetch is younger than the given interval. activate swaps in the fetched map only when it differs
 * from the active one. Unlike the library, nothing is kept on disk, so fetched and active values
 * are lost when the process ends.
 */
package com.google.firebase.remoteconfig;

import android.app.AppGlobals;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for Firebase Remote Config (not served). fetch posts to the fetch endpoint of the Remote Config REST API
 * on the host of the system property yunocalendar.backend.url (the backend stand-in answers it) and keeps the
 * entries; activate makes them the values getString answers, over the defaults of an XML resource.
 */
public class FirebaseRemoteConfig {

    private static final String FETCH_PATH = "/v1/projects/app/namespaces/firebase:fetch";
    private static FirebaseRemoteConfig instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();
    private long lastFetchTime;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Task<Void> task = new Task<>();
        try (XmlResourceParser parser = AppGlobals.getInitialApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    defaults.put(key, parser.getText());
                }
            }
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Task<Void> task = new Task<>();
        task.setResult(null);
        return task;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Task<Void> task = new Task<>();
        synchronized (this) {
            if (fetched != null && System.currentTimeMillis() - lastFetchTime < minimumFetchIntervalInSeconds * 1000) {
                task.setResult(null);
                return task;
            }
        }
        executor.execute(() -> {
            String host = System.getProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "https://firebaseremoteconfig.googleapis.com");
            Request request = new Request.Builder().url(host + FETCH_PATH)
                    .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new Exception("Remote config fetch failed: HTTP " + response.code());
                }
                JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                Map<String, String> entries = new HashMap<>();
                if (reply.has("entries")) {
                    for (Map.Entry<String, JsonElement> entry : reply.getAsJsonObject("entries").entrySet()) {
                        entries.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
                synchronized (this) {
                    fetched = entries;
                    lastFetchTime = System.currentTimeMillis();
                }
                task.setResult(null);
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public synchronized Task<Boolean> activate() {
        Task<Boolean> task = new Task<>();
        boolean changed = fetched != null && !fetched.equals(active);
        if (changed) {
            active = fetched;
        }
        task.setResult(changed);
        return task;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.containsKey(key) ? defaults.get(key) : "";
    }
}
