/*
 * Adds an int token to the shared request fields; only the constructor sets it, and it has no
 * getter.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.logout;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Logout of the current session.
 */
public class LogoutRequest extends BaseRequestWithUuid {

    private int authenticityToken;

    public LogoutRequest(int authenticityToken) {
        this.authenticityToken = authenticityToken;
    }
}
