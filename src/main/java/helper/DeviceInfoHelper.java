package helper;

import android.content.Context;
import android.os.Build;

/** A one-line description of the device: maker, model, Android release and the app's package. */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", " + context.getPackageName();
    }
}
