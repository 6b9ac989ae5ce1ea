package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The app's Firebase Remote Config, with its defaults from an XML resource. */
public class RemoteConfigClient {

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigClient(int defaultsResId, boolean developerMode) {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(defaultsResId);
    }
}
