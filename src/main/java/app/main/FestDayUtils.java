package app.main;

import android.content.Context;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.Iterator;
import java.util.List;

/** Festival-day helpers of the reminders. */
public final class FestDayUtils {

    private FestDayUtils() {
    }

    /** The reminders follow a new reminder time: the periodic reminder check is scheduled again. */
    public static void rescheduleReminders(Context context) {
        com.velrobex.yunocalendar.job.CheckReminderWorker.Companion.enqueue(context);
    }

    /** The festivals of a day that the reminders may announce: hidden ones are taken out of the list. */
    public static void prepareFestDays(List<FestDay> festDays, Context context) {
        if (festDays == null) {
            return;
        }
        for (Iterator<FestDay> it = festDays.iterator(); it.hasNext(); ) {
            if (!it.next().isVisible()) {
                it.remove();
            }
        }
    }
}
