/*
 * Carries e-mail, PIN and the new password, all fixed at construction and with no getters, so they
 * leave this object only through serialization.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.password;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Sets a new password with the reset PIN.
 */
public class ResetPasswordRequest extends BaseRequestWithUuid {

    private final String email;
    private final String pin;
    private final String newPassword;

    public ResetPasswordRequest(String email, String pin, String newPassword) {
        this.email = email;
        this.pin = pin;
        this.newPassword = newPassword;
    }
}
