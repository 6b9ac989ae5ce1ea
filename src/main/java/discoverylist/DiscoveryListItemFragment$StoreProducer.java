package discoverylist;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** Gives the view model store of a discovery list page: its owner's. */
public final class DiscoveryListItemFragment$StoreProducer implements Function0<ViewModelStore> {
    private final DiscoveryListItemFragment$OwnerProducer ownerProducer;

    public DiscoveryListItemFragment$StoreProducer(DiscoveryListItemFragment$OwnerProducer ownerProducer) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        return ownerProducer.invoke().getViewModelStore();
    }
}
