/*
 * Runs as a network-bound WorkManager job. enqueue packs the order id into the request's input
 * data. doWork reads it back and ends as success when it is empty or nobody is signed in;
 * otherwise it uploads it, retrying on an error answer or exception.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.data.DataManager
import javax.inject.Inject

/** Uploads the order id of a store purchase (input "orderId") for the signed-in user. */
class UploadUserOrderIdWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var dataManager: DataManager

    companion object {
        fun enqueue(context: Context, orderId: String) {
            val request = OneTimeWorkRequest.Builder(UploadUserOrderIdWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(Data.Builder().putString("orderId", orderId).build())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("UploadUserOrderIdWorker", ExistingWorkPolicy.REPLACE, request)
        }
    }

    override suspend fun doWork(): Result {
        // getString returns null when the key is absent, and the isEmpty check below catches that
        // case.
        val orderId = inputData.getString("orderId")
        if (TextUtils.isEmpty(orderId) || !dataManager.isLoggedIn()) {
            return Result.success()
        }
        return try {
            // The !! holds because isEmpty returned false just above, so orderId is non-null here.
            if (dataManager.uploadUserOrderId(orderId!!).hasError()) Result.retry() else Result.success()
        } catch (e: Exception) {
            nx.a_2.c.a("UploadUserOrderIdWorker: " + e.message)
            // Any exception, including a network failure, sends the job back for retry with the
            // same input data.
            Result.retry()
        }
    }
}
