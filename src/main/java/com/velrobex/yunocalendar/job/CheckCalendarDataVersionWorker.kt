/*
 * Runs as a network-bound WorkManager job that turns DataManager's callback-style version check
 * into a suspending call. It then downloads the new data on the IO dispatcher and clears
 * CalendarUpdater's cache only after that download completes. When the check reports no change,
 * the job ends as success without downloading.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.calendar.data.CalendarDataVersionUtil
import app.data.DataManager
import app.zodiac.CalendarUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * Asks remote config for the calendar data version; when it is newer than the data in use, the data of that version
 * is downloaded and the cached year cells are dropped, so that the calendar reads the new data.
 */
class CheckCalendarDataVersionWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var dataManager: DataManager

    companion object {
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequest.Builder(CheckCalendarDataVersionWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // KEEP, unlike the other workers' REPLACE, leaves a check that is already queued or
            // running in place and drops the new request, so checks do not pile up.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("CheckCalendarDataVersionWorker", ExistingWorkPolicy.KEEP, request)
        }
    }

    override suspend fun doWork(): Result {
        // The new version, or null when the data in use is current
        val newVersion = suspendCancellableCoroutine<String?> { continuation ->
            dataManager.registerCallback(object : CalendarDataVersionUtil.VersionResultListener {
                override fun onStart() {
                }

                // A changed version resumes with latestVersion, the value later written into the
                // download message; currentVersion is not used.
                override fun onVersionChanged(currentVersion: String, latestVersion: String, lastCheckTime: Long) {
                    if (continuation.isActive) continuation.resume(latestVersion)
                }

                override fun onVersionLoaded(version: String, lastCheckTime: Long) {
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun onError(message: String) {
                    nx.a_2.c.a("CheckCalendarDataVersionWorker: $message")
                }
            }, true)
        } ?: return Result.success()
        return try {
            withContext(Dispatchers.IO) { dataManager.downloadCalendarData().blockingAwait() }
            // Runs only after blockingAwait returns without throwing, so a failed download leaves
            // the cached year cells in place.
            CalendarUpdater.cache.clear()
            nx.a_2.c.a("Downloaded calendar data version: $newVersion")
            Result.success()
        } catch (e: Exception) {
            nx.a_2.c.a("CheckCalendarDataVersionWorker: " + e.message)
            Result.retry()
        }
    }
}
