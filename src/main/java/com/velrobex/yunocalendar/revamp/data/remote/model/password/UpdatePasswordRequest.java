/*
 * Carries the old and new passwords, fixed at construction; nothing here checks them or compares
 * one with the other.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.password;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Changes the signed-in user's password.
 */
public class UpdatePasswordRequest extends BaseRequestWithUuid {

    private final String oldPassword;
    private final String newPassword;

    public UpdatePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
