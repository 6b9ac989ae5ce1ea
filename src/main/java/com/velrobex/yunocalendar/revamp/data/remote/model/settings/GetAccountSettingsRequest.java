/*
 * Names the user whose stored settings to read; the id is fixed at construction and has no getter.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.settings;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Reads the user's stored settings.
 */
public class GetAccountSettingsRequest extends BaseRequestWithUuid {

    private final String userId;

    public GetAccountSettingsRequest(String userId) {
        this.userId = userId;
    }
}
