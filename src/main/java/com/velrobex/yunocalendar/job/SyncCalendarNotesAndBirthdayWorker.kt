package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.data.DataManager
import javax.inject.Inject

/**
 * Syncs the signed-in user's notes and birthdays with the backend: what changed in the cloud since the last sync is
 * merged into the local database, then the local changes waiting in the upload caches go up.
 */
class SyncCalendarNotesAndBirthdayWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var dataManager: DataManager

    companion object {
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequest.Builder(SyncCalendarNotesAndBirthdayWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("SyncCalendarNotesAndBirthdayWorker", ExistingWorkPolicy.REPLACE, request)
        }
    }

    override suspend fun doWork(): Result {
        if (!dataManager.isLoggedIn()) {
            return Result.success()
        }
        return try {
            dataManager.downloadUserAccountNotesAndBirthdayFromCloudThenMerge(dataManager.getPreferences().getLastNoteSync())
            Result.success()
        } catch (e: Exception) {
            nx.a_2.c.a("SyncCalendarNotesAndBirthdayWorker: " + e.message)
            Result.retry()
        }
    }
}
