/*
 * Carries the watch-an-ad row's label and enabled state, both fixed at construction and read back
 * unchanged by the getters.
 */
package com.velrobex.yunocalendar.eventbus;

/** Title and state of the settings screen's watch-an-ad row. */
public class UpdateSettingsScreenRewardedAdsButtonEvent {
    private final String title;
    private final boolean enabled;

    public UpdateSettingsScreenRewardedAdsButtonEvent(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
