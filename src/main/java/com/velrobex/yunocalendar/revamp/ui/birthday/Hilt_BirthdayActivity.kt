/*
 * Injects the birthday activity once through the activity component, and gives it a default view
 * model factory built from that component's internal factory together with the superclass's
 * factory.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseComposeActivity
import components.HiltComponents

/** Hilt's generated base of BirthdayActivity: its injection and its view model come from the application's component. */
abstract class Hilt_BirthdayActivity : YunoCalendarBaseComposeActivity<BirthdayViewModel>() {
    /**
     * Per instance, so a recreated activity is injected again.
     */
    private var injected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set when the base
        // class's onCreate runs. The flag keeps later onCreate calls on this instance from
        // injecting a second time.
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectBirthdayActivity(this as BirthdayActivity)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * This is a getter, so a new factory is built on each access. The platform's default factory
     * is passed in beside the component's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
