package callbacks

import com.velrobex.yunocalendar.job.CheckReminderWorker
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Second step of the reminder run's calendar data check: with the version remote config holds, the data layer's
 * version check runs (forced when that version is not the one in use) and reports to the worker's versionListener.
 */
class VersionCheckFunction(private val worker: CheckReminderWorker) : Function<String, CompletableSource> {
    override fun apply(remoteVersion: String): CompletableSource = Completable.fromAction {
        val dataManager = worker.dataManager
        dataManager.registerCallback(worker.versionListener,
            remoteVersion.isNotEmpty() && remoteVersion != dataManager.getDownloadedCalendarDataVersion())
    }
}
