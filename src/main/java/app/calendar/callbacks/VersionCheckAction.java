package app.calendar.callbacks;

import com.velrobex.yunocalendar.job.CheckReminderWorker;

import io.reactivex.functions.Action;

/**
 * The reminder worker's calendar data check (as VersionCheckFunction runs it): the data layer's version check
 * reports to the worker's version listener, forced when the remote version differs from the one in use.
 */
public final class VersionCheckAction implements Action {

    private final boolean force;
    private final CheckReminderWorker worker;

    public VersionCheckAction(boolean force, CheckReminderWorker worker) {
        this.force = force;
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.dataManager.registerCallback(worker.getVersionListener(), force);
    }
}
