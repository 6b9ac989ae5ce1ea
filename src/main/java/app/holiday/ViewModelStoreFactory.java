/*
 * Looks up a view model store lazily: each invoke asks the producer for its owner and returns that
 * owner's store.
 */
package app.holiday;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** The view model store of the owner the producer gives. */
public final class ViewModelStoreFactory implements Function0<ViewModelStore> {
    private final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ViewModelStoreFactory(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        // The owner is fetched again on every call, not cached.
        return ownerProducer.invoke().getViewModelStore();
    }
}
