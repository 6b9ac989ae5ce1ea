/*
 * Turns a successful Remote Config activation task into a ConfigValueCallback call that carries
 * the string value of one key.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;

/** After activation, passes the value of one key to its callback. */
public class ConfigValueListener implements OnSuccessListener<Boolean> {

    private final RemoteConfigClient client;
    private final ConfigValueCallback callback;
    private final String key;

    public ConfigValueListener(RemoteConfigClient client, ConfigValueCallback callback, String key) {
        this.client = client;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onSuccess(Boolean activated) {
        // getString returns the active value or the registered default, so a value is passed on
        // even when activation applied nothing new.
        callback.onValue(client.remoteConfig.getString(key));
    }
}
