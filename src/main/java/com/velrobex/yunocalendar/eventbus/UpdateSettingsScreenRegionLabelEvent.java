package com.velrobex.yunocalendar.eventbus;

import com.velrobex.yunocalendar.model.Region;

/** The region was changed: the settings screen shows its name. */
public class UpdateSettingsScreenRegionLabelEvent {
    private final Region selectedRegion;

    public UpdateSettingsScreenRegionLabelEvent(Region selectedRegion) {
        this.selectedRegion = selectedRegion;
    }

    public Region getSelectedRegion() {
        return selectedRegion;
    }
}
