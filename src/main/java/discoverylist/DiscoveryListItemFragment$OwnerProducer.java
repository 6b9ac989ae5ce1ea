package discoverylist;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Gives the owner of a discovery list page's view model: the page itself. */
public final class DiscoveryListItemFragment$OwnerProducer implements Function0<ViewModelStoreOwner> {
    private final DiscoveryListItemFragment fragment;

    public DiscoveryListItemFragment$OwnerProducer(DiscoveryListItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return fragment;
    }
}
