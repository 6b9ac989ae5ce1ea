/*
 * Pairs the code to apply with a user id, both fixed at construction; nothing here checks either
 * value.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.referral;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Applies another user's referral code.
 */
public class ApplyReferralCodeRequest extends BaseRequestWithUuid {

    private final String code;
    private final String userId;

    public ApplyReferralCodeRequest(String code, String userId) {
        this.code = code;
        this.userId = userId;
    }
}
