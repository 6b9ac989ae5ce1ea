/*
 * Builds components on demand from the application's SingletonCImpl: each activityComponent call
 * makes a new ActivityCImpl with a new ActivityRetainedCImpl, and fragmentComponent first builds a
 * fresh activity component for the fragment's activity, so nothing is cached here.
 * viewModelFactory wraps a screen's default factory and builds only the view model classes whose
 * names are in the component's key set.
 */
package components

import android.app.Activity
import android.app.Service
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.velrobex.yunocalendar.BaseViewModel
import com.velrobex.yunocalendar.SingletonCImpl

/**
 * How the Hilt_X bases reach the application's component: the component of an activity, a fragment or a service,
 * and the view model factory that builds the view models the component knows (others go to the screen's default
 * factory).
 */
object HiltComponents {
    /**
     * Throws ClassCastException when the application object is not a BaseViewModel.
     */
    @JvmStatic
    fun singleton(context: Context): SingletonCImpl =
        (context.applicationContext as BaseViewModel).generatedComponent()

    @JvmStatic
    fun activityComponent(activity: Activity): SingletonCImpl.ActivityCImpl {
        val singleton = singleton(activity)
        return SingletonCImpl.ActivityCImpl(singleton, SingletonCImpl.ActivityRetainedCImpl(singleton, null), activity)
    }

    @JvmStatic
    fun fragmentComponent(fragment: Fragment): SingletonCImpl.FragmentCImpl {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only once it is.
        val activityComponent = activityComponent(fragment.requireActivity())
        return SingletonCImpl.FragmentCImpl(activityComponent.singletonCImpl, activityComponent.activityRetainedCImpl,
            activityComponent, fragment)
    }

    @JvmStatic
    fun serviceComponent(service: Service): SingletonCImpl.ServiceCImpl =
        SingletonCImpl.ServiceCImpl(singleton(service), service)

    @JvmStatic
    fun viewModelFactory(factories: cs.a_2.c_2, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        ComponentViewModelFactory(factories.keySet, factories.viewModelComponentBuilder as SingletonCImpl.ViewModelCBuilder,
            delegate)

    private class ComponentViewModelFactory(
        private val keySet: Set<String>,
        private val builder: SingletonCImpl.ViewModelCBuilder,
        private val delegate: ViewModelProvider.Factory
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Matching uses Class.getName, the binary name, so a nested view model class is keyed
            // as Outer$Inner.
            if (!keySet.contains(modelClass.name)) {
                return delegate.create(modelClass, extras)
            }
            // A provider made without the owner's extras (a plain ViewModelLazy) gets an empty handle.
            builder.savedStateHandle = if (extras[SAVED_STATE_REGISTRY_OWNER_KEY] != null &&
                extras[VIEW_MODEL_STORE_OWNER_KEY] != null) extras.createSavedStateHandle() else SavedStateHandle()
            // A new ViewModelCImpl for every create call, built from the handle just stored on the
            // builder; the builder's savedStateHandle is overwritten on each call.
            val component = SingletonCImpl.ViewModelCImpl(builder.singletonCImpl, builder.activityRetainedCImpl,
                builder.savedStateHandle, null)
            // A name in keySet that the map lacks is reported as IllegalStateException instead of
            // falling back to the delegate.
            val provider = component.hiltViewModelMap[modelClass.name]
                ?: throw IllegalStateException("Expected the component to build ${modelClass.name}")
            // cast checks the provider's result against modelClass, so a provider of the wrong
            // type throws ClassCastException.
            return modelClass.cast(provider.get())!!
        }
    }
}
