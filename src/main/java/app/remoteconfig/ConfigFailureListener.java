/*
 * Passes a failed remote config task's reason to the callback, prefixed by the key: key "k" with
 * message "m" gives "k: m", and a null message gives "k: null".
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;

/** A failed fetch: the callback of the key gets the reason. */
public class ConfigFailureListener implements OnFailureListener {

    private final RemoteConfigClient client;
    private final ConfigValueCallback callback;
    private final String key;

    public ConfigFailureListener(RemoteConfigClient client, ConfigValueCallback callback, String key) {
        this.client = client;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onFailure(Exception e) {
        callback.onFailure(key + ": " + e.getMessage());
    }
}
