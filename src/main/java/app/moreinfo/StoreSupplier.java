package app.moreinfo;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The view model store of the owner that the given supplier hands on.
 */
public final class StoreSupplier implements Function0<ViewModelStore> {
    private final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public StoreSupplier(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        return ownerProducer.invoke().getViewModelStore();
    }
}
