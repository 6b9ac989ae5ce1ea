package app.yearaction;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Gives the year page itself: the owner of its view model's store. */
public final class YearActionItemsFragment$fragmentProducer implements Function0<Fragment> {
    private final Fragment fragment;

    public YearActionItemsFragment$fragmentProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
