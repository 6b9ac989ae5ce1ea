package com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

import handler.UiHandler;

/**
 * Base of a year's holiday page: its bound layout (variable 1 the view model), the view model made by the host
 * activity's factory, and a handler for its delayed work that stops with its views.
 */
public abstract class HolidayItemFragmentBase extends AdFragment<ViewDataBinding, HolidayViewModel> {
    private UiHandler uiHandler;

    public abstract int getLayoutResId();

    /** Columns of the holiday list. */
    public abstract int getSpanCount();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    public UiHandler getUiHandler() {
        if (uiHandler == null) {
            uiHandler = new UiHandler();
        }
        return uiHandler;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public void onDestroyView() {
        if (uiHandler != null) {
            uiHandler.release();
            uiHandler = null;
        }
        super.onDestroyView();
    }
}
