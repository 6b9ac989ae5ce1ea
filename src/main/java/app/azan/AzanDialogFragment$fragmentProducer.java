package app.azan;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Gives the prayer-times dialog itself: the owner of its view model's store. */
public final class AzanDialogFragment$fragmentProducer implements Function0<Fragment> {
    private final Fragment fragment;

    public AzanDialogFragment$fragmentProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
