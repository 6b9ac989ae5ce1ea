/*
 * Runs as a network-bound WorkManager job. doWork reads the token from PreferenceStore at run time
 * and returns success without uploading when the token is empty or no user is signed in. Otherwise
 * it uploads the token and retries on an error answer or an exception.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.data.DataManager
import storage.PreferenceStore
import javax.inject.Inject

/** Uploads the push notification token that MyFcmMessagingService stored ("fcmTokenKey") for the signed-in user. */
class UploadPushNotificationTokenWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var dataManager: DataManager

    companion object {
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequest.Builder(UploadPushNotificationTokenWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("UploadPushNotificationTokenWorker", ExistingWorkPolicy.REPLACE, request)
        }
    }

    override suspend fun doWork(): Result {
        // Read inside doWork rather than passed as input data, so a token stored after enqueue is
        // still the one uploaded.
        val token = PreferenceStore.getString(applicationContext, "fcmTokenKey")
        // TextUtils.isEmpty is true for null as well as zero length, so a token that was never
        // stored also ends the job as success.
        if (TextUtils.isEmpty(token) || !dataManager.isLoggedIn()) {
            return Result.success()
        }
        return try {
            if (dataManager.uploadPushNotificationToken(token).hasError()) Result.retry() else Result.success()
        } catch (e: Exception) {
            nx.a_2.c.a("UploadPushNotificationTokenWorker: " + e.message)
            Result.retry()
        }
    }
}
