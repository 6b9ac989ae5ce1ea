// Stand-in for the Permiso library's Permiso under its real name (com.greysonparrelli:permiso, not served): hands on to
// the minified d_2 that the app's permission helper drives.
package com.greysonparrelli.permiso;

import android.app.Activity;

public final class Permiso {
    private static final Permiso INSTANCE = new Permiso();

    private Permiso() {}

    public static Permiso getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        d_2.d.d(activity);
    }

    /** The activity requests run in, or null before one resumed. */
    public Activity getActivity() {
        try {
            return d_2.d.a();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        d_2.d.c(requestCode, permissions, grantResults);
    }
}
