/*
 * Runs as a network-bound WorkManager job. doWork reads the current account settings through
 * DataManager and passes them straight to storeAccountSettings, so the upload reflects the values
 * at run time, not at enqueue time.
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
import app.data.DataManager
import javax.inject.Inject

/** Uploads the signed-in user's calendar and home screen settings, as the preferences hold them, to the backend. */
class CheckAndUploadAccountSettingsWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * Left unset here; it must be assigned before doWork, or Kotlin throws on the first read.
     */
    @Inject
    lateinit var dataManager: DataManager

    companion object {
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequest.Builder(CheckAndUploadAccountSettingsWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // With REPLACE, a newer enqueue supersedes a pending one, and since the settings are
            // read inside doWork, the run that survives still uploads the latest values.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("CheckAndUploadAccountSettingsWorker", ExistingWorkPolicy.REPLACE, request)
        }
    }

    override suspend fun doWork(): Result {
        // When no user is signed in, the job ends as success, not failure.
        if (!dataManager.isLoggedIn()) {
            return Result.success()
        }
        return try {
            val response = dataManager.storeAccountSettings(dataManager.getAccountSettings())
            if (response.hasError()) Result.retry() else Result.success()
        } catch (e: Exception) {
            nx.a_2.c.a("CheckAndUploadAccountSettingsWorker: " + e.message)
            Result.retry()
        }
    }
}
