/*
 * Resolves the calendar data version from remote config, using a bundled string resource when the
 * remote value is blank. It records that version and the check time in app preferences, then
 * returns the version. Z and c each build a fresh instance bound to the same context with a new
 * completion. Z then runs l directly with Unit.
 */
package app.calendar.data;

import android.content.Context;

import com.velrobex.mexicocalendar.R;
import com.velrobex.remoteconfig.RemoteConfigUtil;
import kotlin.Unit;
import kotlin.text.StringsKt;

import preferences.AppPreferences;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.velrobex.yunocalendar.util.CalendarDataVersionUtil$checkCalendarDataVersionOnRemoteConfig$2", f = "CalendarDataVersionUtil.kt", l = {}, m = "invokeSuspend")
public final class CalendarDataVersionFetcher extends av.i_2 implements fv.p_2 {
    public final Context context;

    @Override
    public Object Z(Object scope, Object p) {
        yu.d_2 cVar = (yu.d_2) p;
        return new CalendarDataVersionFetcher(context, cVar).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        zs.c_2.p(result);
        String default_ = context.getString(R.string.calendar_data_version_default);
        String firebaseCalendarDataVersion = RemoteConfigUtil.getString("calendar_data_version");
        // isBlank treats empty and whitespace-only values alike, so a remote value of "  " also
        // falls back to the resource default.
        if (StringsKt.isBlank(firebaseCalendarDataVersion)) {
            firebaseCalendarDataVersion = default_;
        }
        AppPreferences.putString(context, "CLOUD_CALENDAR_DATA_VERSION_KEY", firebaseCalendarDataVersion);
        // The check time is wall-clock milliseconds. It is stored whether the remote value or the
        // default was used.
        AppPreferences.putLong(context, "LAST_CHECK_CALENDAR_DATA_VERSION_KEY", System.currentTimeMillis());
        return firebaseCalendarDataVersion;
    }

    public CalendarDataVersionFetcher(Context context, yu.d_2<? super CalendarDataVersionFetcher> completion) {
        super(2, (yu.d_2) completion);
        this.context = context;
    }

    @Override
    public final yu.d_2<Unit> c(Object obj, yu.d_2<?> completion) {
        return (yu.d_2<Unit>) (yu.d_2) new CalendarDataVersionFetcher(context, (yu.d_2) completion);
    }
}
