package r3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in: fragment-ktx's FragmentViewModelLazyKt under a minified name (a = createViewModelLazy: the fragment's
 * view model of that class from the store, by the given factory or else the fragment's default one).
 */
public final class y_2 {
    private y_2() {
    }

    public static <VM extends ViewModel> wu.c_2<VM> a(Fragment fragment, KClass<VM> viewModelClass,
                                                      Function0<ViewModelStore> storeProducer,
                                                      Function0<ViewModelProvider.Factory> factoryProducer) {
        final Lazy<VM> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                fragment::getDefaultViewModelCreationExtras, factoryProducer);
        return new wu.c_2<VM>() {
            @Override
            public VM getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
