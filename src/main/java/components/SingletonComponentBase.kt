package components

import com.velrobex.yunocalendar.MyApplication

/**
 * The application's component (Hilt's SingletonComponent role): injects the application, builds the child components,
 * and hands the worker factories its DataManager.
 */
abstract class SingletonComponentBase : WorkerComponent {
    abstract fun serviceComponentBuilder(): bs.d_2

    abstract fun injectMyApplication(myApplication: MyApplication)

    abstract fun retainedComponentBuilder(): bs.b_2
}
