package com.velrobex.remoteconfig;

import app.remoteconfig.RemoteConfigClient;

/** Holds the app's remote config client, installed once at the start. */
public final class RemoteConfigProvider {

    public static RemoteConfigClient client;

    private RemoteConfigProvider() {
    }
}
