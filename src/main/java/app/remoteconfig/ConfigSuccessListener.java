package app.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;

/** After a fetch, activates the fetched values and hands on to the value listener. */
public class ConfigSuccessListener implements OnSuccessListener<Void> {

    private final RemoteConfigClient client;
    private final ConfigValueListener valueListener;

    public ConfigSuccessListener(RemoteConfigClient client, ConfigValueListener valueListener) {
        this.client = client;
        this.valueListener = valueListener;
    }

    @Override
    public void onSuccess(Void unused) {
        client.remoteConfig.activate().addOnSuccessListener(valueListener);
    }
}
