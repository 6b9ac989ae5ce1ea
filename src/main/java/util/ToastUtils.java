package util;

import android.content.Context;
import android.widget.Toast;

/** Short messages of the calendar events screen. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }
}
