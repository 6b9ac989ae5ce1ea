package com.velrobex.yunocalendar.job

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

/** The app's android-job jobs by tag: the legacy reminder check. */
class AppJobCreator : JobCreator {
    override fun create(tag: String): Job? = if (tag == "CheckReminderJobTag") CheckReminderJob() else null
}
