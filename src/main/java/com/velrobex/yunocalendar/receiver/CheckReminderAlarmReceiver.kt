package com.velrobex.yunocalendar.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.velrobex.yunocalendar.job.CheckReminderWorker

/** Target of the reminder alarm the reminder check books: runs the check now, as an automatic run. */
class CheckReminderAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(CheckReminderWorker::class.java).build())
    }
}
