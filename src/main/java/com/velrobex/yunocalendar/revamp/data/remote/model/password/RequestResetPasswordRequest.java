/*
 * Carries the e-mail for a reset request; extensible stays false unless setExtensible is called
 * before the object is serialized.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.password;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Asks for a password reset PIN.
 */
public class RequestResetPasswordRequest extends BaseRequestWithUuid {

    private String email;
    private boolean extensible;

    public RequestResetPasswordRequest(String email) {
        this.email = email;
    }

    public void setExtensible(boolean extensible) {
        this.extensible = extensible;
    }
}
