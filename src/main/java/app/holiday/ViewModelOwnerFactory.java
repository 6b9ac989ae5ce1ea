package app.holiday;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Gives the fragment that owns the view model's store. */
public final class ViewModelOwnerFactory implements Function0<Fragment> {
    private final Fragment fragment;

    public ViewModelOwnerFactory(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
