/*
 * Sends an e-mail and PIN for checking, on top of the shared request fields; both are fixed at
 * construction and have no getters.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.emailverification;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Checks the PIN that was e-mailed.
 */
public class VerifyEmailPinRequest extends BaseRequestWithUuid {

    private final String email;
    private final String pin;

    public VerifyEmailPinRequest(String email, String pin) {
        this.email = email;
        this.pin = pin;
    }
}
