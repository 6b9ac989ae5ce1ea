package sync;

import com.velrobex.remoteconfig.RemoteConfigUtil;
import io.reactivex.Single;

/** The calendar data version that remote config holds now (empty when it holds none). */
public final class CalendarDataSync {
    private CalendarDataSync() {
    }

    public static Single<String> checkVersion() {
        return Single.fromCallable(() -> RemoteConfigUtil.getString("calendar_data_version"));
    }
}
