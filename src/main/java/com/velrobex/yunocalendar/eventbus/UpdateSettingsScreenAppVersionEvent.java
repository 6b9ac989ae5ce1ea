package com.velrobex.yunocalendar.eventbus;

/** The app version text of the settings screen. */
public class UpdateSettingsScreenAppVersionEvent {
    private final String appVersion;

    public UpdateSettingsScreenAppVersionEvent(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
