package com.velrobex.yunocalendar

import android.app.Application

/**
 * The application's base (the role of Hilt's generated application base): it builds the DI component once and
 * injects the application before MyApplication.onCreate goes on.
 */
abstract class BaseViewModel : Application() {
    private var component: SingletonCImpl? = null

    /** The application's one component; built on first use. */
    @Synchronized
    fun generatedComponent(): SingletonCImpl {
        return component ?: SingletonCImpl(es.a_2(this), null).also { component = it }
    }

    override fun onCreate() {
        generatedComponent().injectMyApplication(this as MyApplication)
        super.onCreate()
    }
}
