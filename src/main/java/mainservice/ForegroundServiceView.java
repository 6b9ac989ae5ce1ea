package mainservice;

import android.app.Notification;

/** What MainServiceViewModel asks of the service (both are Service's own). */
public interface ForegroundServiceView {
    void startForeground(int id, Notification notification);

    void stopSelf();
}
