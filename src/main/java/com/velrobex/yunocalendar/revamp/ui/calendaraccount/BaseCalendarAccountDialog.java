package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdDialogFragment;

import calendar.account.dialog.CalendarAccountDialog;
import components.HiltComponents;

/**
 * Base of the calendar account dialog (Hilt's role): injection and the view model factory come from the
 * application's component; the layout the dialog names is bound to the view model (variable 1).
 */
public abstract class BaseCalendarAccountDialog extends AdDialogFragment<ViewDataBinding, CalendarAccountViewModel> {
    private boolean injected;

    public abstract int getLayoutRes();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public boolean shouldShowAds() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            HiltComponents.fragmentComponent(this).injectCalendarAccountDialog((CalendarAccountDialog) this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltComponents.viewModelFactory(HiltComponents.fragmentComponent(this).getHiltInternalFactoryFactory(),
                super.getDefaultViewModelProviderFactory());
    }
}
