package app.remoteconfig;

/** Receives one remote config value after a fetch, or why the fetch failed. */
public interface ConfigValueCallback {

    void onValue(String value);

    void onFailure(String message);
}
