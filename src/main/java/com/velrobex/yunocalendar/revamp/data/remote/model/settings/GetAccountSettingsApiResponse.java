package com.velrobex.yunocalendar.revamp.data.remote.model.settings;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

/**
 * The user's stored settings.
 */
public class GetAccountSettingsApiResponse extends ApiResponse<AccountSettings> {
}
