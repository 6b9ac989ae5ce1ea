/*
 * Pairs a settings object with a user id for storing.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.settings;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Stores the user's settings.
 */
public class StoreAccountSettingsRequest extends BaseRequestWithUuid {

    /**
     * Holds the caller's object itself, not a copy, so changes made to it before serialization are
     * what gets sent.
     */
    private AccountSettings settings;
    private final String userId;

    public StoreAccountSettingsRequest(AccountSettings settings, String userId) {
        this.settings = settings;
        this.userId = userId;
    }
}
