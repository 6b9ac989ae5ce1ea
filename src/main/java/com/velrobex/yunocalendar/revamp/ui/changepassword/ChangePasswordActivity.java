/*
 * Lets the user set a new password, either as an ordinary change or as the last step of a password
 * reset. The constructor prepares a lazily created ChangePasswordViewModel. onCreate takes the
 * inherited binding and makes this activity the view model's navigator. It then reads the reset
 * flag, email and pin from the intent and picks the toolbar title. Finally it copies the mode,
 * email, pin and a matching description into the view model. The view model can call back through
 * the ChangePasswordView methods to show the format-info dialog or the reset confirmation.
 * Companion.start is the entry point for reset mode and expects a result.
 */
package com.velrobex.yunocalendar.revamp.ui.changepassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import app.ui.clicks.DialogClickListener2;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.databinding.ChangePasswordFragmentBindingBase;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import analytics.Analytics;

import androidx.lifecycle.ViewModelLazy;

public final class ChangePasswordActivity extends Hilt_ChangePasswordActivity implements ChangePasswordView {

    public static final ChangePasswordActivity.Companion Companion = new ChangePasswordActivity.Companion();

    /**
     * Created on the first getValue() call from this activity's ViewModelStore, so the same view
     * model instance outlives configuration changes.
     */
    public final kotlin.Lazy viewModel;

    public ChangePasswordFragmentBindingBase binding;

    public boolean isResetPassword;

    public String email;

    public String pin;

    public static final class Companion {

        public Companion() {

        }

        /**
         * Always opens reset mode. The caller receives the result in onActivityResult under
         * request code 5573, so it must check for that same code.
         */
        public static void start(Activity activity, String email, String pin) {
            {
                Intent intent = new Intent(activity, ChangePasswordActivity.class);
                intent.putExtra("isResetPassword", true);
                intent.putExtra("email", email);
                intent.putExtra("pin", pin);
                activity.startActivityForResult(intent, 5573);
            }
        }
    }

    public ChangePasswordActivity() {
        super();

        // Both producers are lambdas, so the factory and the store are fetched only when
        // viewModel.getValue() first runs, not while the activity is being constructed.
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> factoryProducer = () -> getDefaultViewModelProviderFactory();
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), () -> getViewModelStore(), factoryProducer);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    public int getActivityMode() {
        return 1;
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return (BaseViewModel) this.viewModel.getValue();
    }

    @Override
    public void showPasswordFormatInfo() {
        String title = this.getString(R.string.change_password_format_info_title);
        String message = this.getString(R.string.change_password_format_info_message);
        this.showDialog(title, message, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only after super.onCreate has run. The next line makes this activity the view
        // model's navigator, the object the view model calls back into.
        this.binding = (ChangePasswordFragmentBindingBase) viewDataBinding;
        ((ChangePasswordViewModel) this.viewModel.getValue()).navigator = this;
        // Throws NullPointerException here if no binding was produced, before the toolbar field is
        // touched.
        Objects.requireNonNull(this.binding);
        super.setSupportActionBar(this.binding.toolbar);
        androidx.appcompat.app.ActionBar action = getSupportActionBar();
        Objects.requireNonNull(action);
        action.setDisplayHomeAsUpEnabled(true);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Missing keys fall back to false and null. With no extras at all, the fields keep
            // those same defaults, which selects the plain change-password mode.
            this.isResetPassword = extras.getBoolean("isResetPassword", false);
            this.email = extras.getString("email");
            this.pin = extras.getString("pin");
        }

        if (this.isResetPassword) {
            action = this.getSupportActionBar();
            Objects.requireNonNull(action);
            action.setTitle(R.string.change_password_screen_reset_password_title);
        } else {
            action = this.getSupportActionBar();
            Objects.requireNonNull(action);
            action.setTitle(R.string.change_password_screen_title);
        }

        Analytics.trackScreen(this, "Change Password Screen");
        ChangePasswordViewModel vm = (ChangePasswordViewModel) this.viewModel.getValue();
        boolean resetPassword = this.isResetPassword;
        // Email and pin are copied even when null, as they are in plain change mode.
        vm.email = this.email;
        vm.pin = this.pin;
        // Update the observable flag only when its value changes
        ObservableBoolean resetPasswordFlag = vm.isResetPassword;
        resetPasswordFlag.set(resetPassword);
        if (resetPassword) {
            vm.description.set(vm.getString(R.string.change_password_screen_reset_password_description));
        } else {
            vm.description.set(vm.getString(R.string.change_password_screen_description));
        }
        // Set last, after the flag and description, so the content becomes visible already in its
        // final mode.
        vm.setContentVisible(true);
        vm.setIsLoading(false);
    }

    @Override
    public void showResetPasswordConfirmation(String email) {
        String title = this.getString(R.string.auth_reset_password);
        String message = this.getString(R.string.auth_reset_password_success);
        // Unlike the format-info dialog, this dialog gets a click listener built from the email
        // and this activity.
        this.showDialog(title, message, new DialogClickListener2(email, this));
    }

}
