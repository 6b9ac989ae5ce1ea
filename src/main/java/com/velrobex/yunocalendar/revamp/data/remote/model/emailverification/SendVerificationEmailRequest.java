package com.velrobex.yunocalendar.revamp.data.remote.model.emailverification;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Asks the backend to e-mail a verification PIN.
 */
public class SendVerificationEmailRequest extends BaseRequestWithUuid {

    private final String email;

    public SendVerificationEmailRequest(String email) {
        this.email = email;
    }
}
