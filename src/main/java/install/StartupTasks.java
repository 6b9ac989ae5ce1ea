package install;

import android.content.Context;

import com.velrobex.yunocalendar.job.CheckReminderWorker;

/** What every start does once the terms are accepted: the periodic reminder check stays scheduled. */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void run(Context context) {
        CheckReminderWorker.Companion.enqueue(context);
    }
}
