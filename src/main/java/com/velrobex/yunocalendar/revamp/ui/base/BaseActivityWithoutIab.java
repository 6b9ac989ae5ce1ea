/*
 * Base for data-bound activities without in-app billing. Subclasses supply the layout, the binding
 * variable, the view model factory and the activity name, and onCreate binds the view model into
 * the layout. Creation also locks the orientation to portrait where the resources ask for it,
 * applies any saved language to the base context's resources, and prepares a progress dialog that
 * onDestroy dismisses if it is showing. On resume, any screen other than the splash screen whose
 * createViewModel returns null is replaced by SplashActivity.
 */
package com.velrobex.yunocalendar.revamp.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import contextwrap.ContextWrappers;
import app.main.LocaleUtils;
import app.main.MainScreenActions;

public abstract class BaseActivityWithoutIab<T extends ViewDataBinding,V extends BaseViewModel> extends AppCompatActivity {

    public Context context;
    public T binding;
    public V viewModel;
    public ProgressDialog progressDialog;

    @Override
    public boolean isFinishing() {
        // A destroyed activity also counts as finishing, so the permission callback below is
        // skipped once the activity is destroyed.
        return isDestroyed() || super.isFinishing();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped by ContextWrappers before the framework attaches it, so
        // resources and services come through the wrapper.
        super.attachBaseContext(ContextWrappers.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Force portrait orientation when required, unless in multi-window mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode()) {
            if (getResources().getBoolean(R.bool.portrait_only)) {
                // Any portrait variant already requested is kept; only a non-portrait request is
                // replaced by plain portrait.
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT &&
                        getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT &&
                        getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT &&
                        getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

        // The context field is still null during binding, so createViewModel and getLayoutId must
        // not read it here.
        performDataBinding();

        context=this;

        // Apply the saved language to the app's resources.
        if (!TextUtils.isEmpty (LocaleUtils.getLanguage (this))) {
            Resources res = getBaseContext().getResources();
            // Change locale settings in the app.
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = LocaleUtils.getLocale (context);
            res.updateConfiguration(conf, dm);
        }
        // The dialog is only built and labelled here; nothing in this class shows it.
        progressDialog=new ProgressDialog(context);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));


    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        MainScreenActions.updateLastOpenTime(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!isFinishing()) {
            com.greysonparrelli.permiso.d_2.d.c(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart from the splash screen when no view model can be created.
        if (!getActivityName().equalsIgnoreCase("SplashActivity") &&  createViewModel()==null) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        } else {
            com.greysonparrelli.permiso.d_2.d.d(this);
        }
    }



    private void performDataBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // A view model already set is kept; otherwise the factory's result is used even when it is
        // null, a case onResume checks.
        this.viewModel = viewModel == null ? createViewModel() : viewModel;
        binding.setVariable(getBindingVariable(), viewModel);
        // Forces the bound values into the views now instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    /**
     * Compared with "SplashActivity", ignoring case, in onResume to exempt the splash screen from
     * the restart.
     */
    public abstract String getActivityName();

    public abstract int getLayoutId();

    public abstract V createViewModel();

    public abstract int getBindingVariable();

}
