/*
 * Carries e-mail, password, login type, source and previous user id, fixed at construction and
 * readable only when the object is serialized. The required body and special token come from the
 * parent's setters and stay null until those are called.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.login;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Login with e-mail and password.
 */
public class EmailPasswordLoginRequest extends BaseRequestWithUuid {

    private final String email;
    private final String password;
    private final String loginType;
    private final String source;
    private final String previousUserId;

    public EmailPasswordLoginRequest(String email, String password, String loginType, String source, String previousUserId) {
        this.email = email;
        this.password = password;
        this.loginType = loginType;
        this.source = source;
        this.previousUserId = previousUserId;
    }
}
