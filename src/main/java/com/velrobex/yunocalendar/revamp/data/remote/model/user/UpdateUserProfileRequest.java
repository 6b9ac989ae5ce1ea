/*
 * Holds one profile update to send as a request body, next to whatever BaseRequestWithUuid adds.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.user;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile;

/**
 * Updates the signed-in user's profile.
 */
public class UpdateUserProfileRequest extends BaseRequestWithUuid {

    private UpdateUserProfile profile;

    /**
     * The profile is kept as given, with no null check.
     */
    public UpdateUserProfileRequest(UpdateUserProfile profile) {
        this.profile = profile;
    }
}
