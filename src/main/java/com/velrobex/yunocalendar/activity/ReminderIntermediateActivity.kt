package com.velrobex.yunocalendar.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity

/** Opened from a reminder notification: starts the app at its launcher with the reminder's date key, then closes. */
class ReminderIntermediateActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val start = Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.getStringExtra("dateKey")?.let { start.putExtra("dateKey", it) }
        startActivity(start)
        finish()
    }
}
