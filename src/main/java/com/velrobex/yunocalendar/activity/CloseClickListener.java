/*
 * Finishes the activity it was given on any click; the listener keeps a reference to that activity
 * while a view holds it.
 */
package com.velrobex.yunocalendar.activity;

import android.app.Activity;
import android.view.View;

/** Closes the full-screen image screen. */
public class CloseClickListener implements View.OnClickListener {
    public final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
