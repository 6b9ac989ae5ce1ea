package app.moreinfo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Hands the fragment itself on as the owner of its view model's store.
 */
public final class OwnerSupplier implements Function0<Fragment> {
    private final Fragment fragment;

    public OwnerSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
