/*
 * Keeps the service's ongoing notification showing today's date in the full locale format. update
 * takes the service from the view model's navigator and calls startForeground only when forced or
 * when the formatted date differs from the last one shown. build makes the channel on Android O
 * and later, then a low-importance ongoing notification that opens SplashActivity when tapped.
 * shownDay is the only state, and it is set only after startForeground has been called.
 */
package mainservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;

import java.text.DateFormat;
import java.util.Date;

/** MainService's ongoing notification: today's date; a tap opens the app. */
public final class TodayNotifier {
    /**
     * Serves both as the foreground notification id and as the PendingIntent request code.
     */
    public static final int NOTIFICATION_ID = 5590;

    private final MainServiceViewModel viewModel;
    private String shownDay;

    TodayNotifier(MainServiceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Puts the notification up (again when forced, e.g. after a settings change, or when the day changed). */
    public void update(boolean force) {
        ForegroundServiceView view = viewModel.navigator;
        // With no service attached, nothing is posted and shownDay is left as it was, so the next
        // call tries again.
        if (view == null) {
            return;
        }
        String day = DateFormat.getDateInstance(DateFormat.FULL).format(new Date());
        // The change check compares formatted text, so the first call on a new day posts again,
        // and a repeat call on the same day does nothing.
        if (!force && day.equals(shownDay)) {
            return;
        }
        view.startForeground(NOTIFICATION_ID, build(viewModel.context, day));
        shownDay = day;
    }

    private static Notification build(Context context, String day) {
        String channelId = context.getPackageName() + ".SERVICE";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        Intent intent = new Intent(context, SplashActivity.class);
        // Android 12 and later require a mutability flag on PendingIntents, which is why
        // FLAG_IMMUTABLE is set.
        PendingIntent open = PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_calendar2u)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(day)
                .setContentIntent(open)
                .setOngoing(true)
                .build();
    }
}
