package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacNavigator;
import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

/**
 * Base of a day's almanac page in the almanac's pager: its bound layout, the view model made by the host activity's
 * factory, and the navigator steps the host carries out (previous/next day).
 */
public abstract class BaseYunoLunarDisplayFragment extends AdFragment<ViewDataBinding, YunoLunarDisplayViewModel>
        implements YunoLunarDisplayNavigator {

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public void showPreviousDay() {
        ((AlmanacNavigator) requireActivity()).goToPreviousDay();
    }

    @Override
    public void showNextDay() {
        ((AlmanacNavigator) requireActivity()).goToNextDay();
    }

    @Override
    public void showMessage(String title, String message) {
        showMessageDialog(title, message);
    }

    @Override
    public void openWebsite(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            handleError(e);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        handleError(throwable);
    }
}
