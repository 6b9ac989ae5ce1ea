/*
 * Injects the cell details screen's dependencies once, before the base activity's onCreate runs.
 * It makes its view models with the activity component's factory wrapped around the default
 * factory.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents

/** Hilt's generated base of CalendarCellDetailsActivity: its injection and its view models come from the application's component. */
abstract class Hilt_CalendarCellDetailsActivity : AppCompatActivity() {
    private var injected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before the injection call, so a second onCreate on this instance skips
        // injection.
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectCalendarCellDetailsActivity(this as CalendarCellDetailsActivity)
        }
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
