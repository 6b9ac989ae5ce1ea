package com.greysonparrelli.permiso;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in: Permiso (com.greysonparrelli.permiso, not served), the runtime-permission helper. It keeps the screen
 * that asks (one at a time) and the answers the platform gave for each permission.
 */
public class Permiso {
    private static final Permiso INSTANCE = new Permiso();

    private Activity activity;
    private final Map<String, Boolean> answers = new HashMap<>();

    public static Permiso getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            answers.put(permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }
}
