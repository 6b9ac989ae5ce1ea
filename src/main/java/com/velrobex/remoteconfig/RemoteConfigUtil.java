/*
 * Reads one remote config string by casting the manager's client and asking it. Throws
 * RemoteConfigException when no client is installed.
 */
package com.velrobex.remoteconfig;

import app.remoteconfig.RemoteConfigClient;

/** Reads the activated remote config values. */
public final class RemoteConfigUtil {

    private RemoteConfigUtil() {
    }

    public static String getString(String key) {
        return ((RemoteConfigClient) RemoteConfigManager.getInstance()).remoteConfig.getString(key);
    }
}
