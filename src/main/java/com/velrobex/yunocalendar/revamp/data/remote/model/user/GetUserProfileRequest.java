package com.velrobex.yunocalendar.revamp.data.remote.model.user;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Reads the signed-in user's profile.
 */
public class GetUserProfileRequest extends BaseRequestWithUuid {
}
