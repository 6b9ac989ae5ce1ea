package com.velrobex.yunocalendar.revamp.data.remote.model.user;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Stores the order id of the user's store purchase with the user.
 */
public class UploadUserOrderIdRequest extends BaseRequestWithUuid {

    private final String orderId;
    private final String userId;

    public UploadUserOrderIdRequest(String orderId, String userId) {
        this.orderId = orderId;
        this.userId = userId;
    }
}
