/*
 * Checked exception for failed network connections; the Context constructor takes its message from
 * the localized network_error string, while the others pass a given message or none.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import android.content.Context;

import com.velrobex.mexicocalendar.R;

public class NetworkConnectionException extends Exception {

    public NetworkConnectionException() {
        super();
    }

    public NetworkConnectionException(String message) {
        super(message);
    }

    public NetworkConnectionException(Context context) {
        super(context.getString(R.string.network_error));
    }
}
