package com.velrobex.remoteconfig;

/** Remote config is not there to ask (no client installed). */
public class RemoteConfigException extends RuntimeException {

    public RemoteConfigException(String message) {
        super(message);
    }
}
