package com.velrobex.yunocalendar.revamp.ui.longweekend;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.base.BaseFragment;

import app.databinding.FragmentLongWeekendBinding;
import components.HiltComponents;
import ui.longweekend.LongWeekendFragment;

/**
 * Base of the long weekends page (Hilt's role): injection and the view model factory come from the application's
 * component; the layout (its resource named by the page) is bound to the view model (variable 1).
 */
public abstract class BaseLongWeekendFragment extends BaseFragment<FragmentLongWeekendBinding, LongWeekendViewModel> {
    private boolean injected;

    public abstract int getLayoutRes();

    /** Columns the page lays its months out in. */
    public abstract int getSpanCount();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            HiltComponents.fragmentComponent(this).injectLongWeekendFragment((LongWeekendFragment) this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltComponents.viewModelFactory(HiltComponents.fragmentComponent(this).getHiltInternalFactoryFactory(),
                super.getDefaultViewModelProviderFactory());
    }
}
