package com.velrobex.yunocalendar.revamp.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import components.HiltComponents

/** Hilt's generated base of MainService: injected from the application's component before onCreate goes on. */
abstract class Hilt_MainService : Service() {
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            HiltComponents.serviceComponent(this).injectMainService(this as MainService)
        }
        super.onCreate()
    }

    /** A started service only: nothing binds to it. */
    override fun onBind(intent: Intent?): IBinder? = null
}
