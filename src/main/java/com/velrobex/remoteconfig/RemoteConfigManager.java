/*
 * Returns the client installed in RemoteConfigProvider, or throws RemoteConfigException while none
 * is installed, so callers never get null.
 */
package com.velrobex.remoteconfig;

/** The installed remote config client. */
public final class RemoteConfigManager {

    private RemoteConfigManager() {
    }

    public static Object getInstance() {
        if (RemoteConfigProvider.client == null) {
            throw new RemoteConfigException("Remote config client not installed");
        }
        return RemoteConfigProvider.client;
    }
}
