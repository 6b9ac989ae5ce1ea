package util;

import android.content.Context;
import android.content.Intent;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/** Opens the main screen as a new task once the terms are accepted, with the device description it was given. */
public final class MainNavigator {
    private MainNavigator() {
    }

    public static void open(Context context, String deviceInfo, boolean isFromSplashScreen) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("deviceInfo", deviceInfo);
        intent.putExtra("isFromSplashScreen", isFromSplashScreen);
        context.startActivity(intent);
    }
}
