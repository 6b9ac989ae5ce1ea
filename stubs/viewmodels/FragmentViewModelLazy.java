// Stand-in under an invented name for fragment-ktx's FragmentViewModelLazyKt (createViewModelLazy): hands on to it.
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModelLazy {
    private FragmentViewModelLazy() {
    }

    /** The fragment's view model of that class from the store, by the given factory or else the fragment's default one. */
    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
                                                                     Function0<ViewModelStore> storeProducer,
                                                                     Function0<ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }
}
