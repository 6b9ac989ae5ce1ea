/*
 * Pairs a device's push token with a user id in one request built on BaseRequestWithUuid. Both
 * values are fixed at construction.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.user;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Stores the device's push notification token with the user.
 */
public class UploadPushNotificationTokenRequest extends BaseRequestWithUuid {

    private final String token;
    private final String userId;

    /**
     * Neither argument is checked for null or empty text.
     */
    public UploadPushNotificationTokenRequest(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
