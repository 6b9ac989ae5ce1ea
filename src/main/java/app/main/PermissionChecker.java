package app.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app holds the storage permission that its notes database needs. */
public final class PermissionChecker {
    private PermissionChecker() {}

    public static boolean hasPermissions(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
