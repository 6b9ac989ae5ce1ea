/*
 * Runs the account registration screen and forwards the user's actions to the view model. The view
 * model calls back into this activity through its navigator field, which onCreate sets to this
 * activity. Email sign-up opens the verify-account screen and, once verification succeeds, returns
 * the model's email and password to the caller. The login button starts a third-party sign-in
 * coroutine with the current auth user. The chosen birthday is shared with other screens through
 * BirthdayStore.
 */
package com.velrobex.yunocalendar.revamp.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analytics;

import birthday.BirthdayStore;

import app.calendar.callbacks.MultiCallback;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity;
import com.velrobex.yunolibrary.ui.base.BaseView;

import app.databinding.ViewDataBindingBase2;

import factory.CalendarFactory;

import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import auth.AuthHelper;

import app.main.CalendarPreferences;

import app.registration.SignInThirdPartyCoroutine;

import app.calendar.data.ThemeUtil;

public final class RegistrationActivity extends com.velrobex.yunocalendar.revamp.ui.registration.Hilt_RegistrationActivity implements RegistrationView {
   public static final RegistrationActivity.ActivityCompanion Companion = new RegistrationActivity.ActivityCompanion();
   /**
    * Read from the "isInitiatedFromOnBoarding" extra in onCreate and used only in onBackPressed;
    * it stays false when the activity is started without extras.
    */
   public boolean initiatedFromOnBoarding;
   public ViewDataBindingBase2 binding;
   public final Lazy viewModelLazy;
   /**
    * Starts false and is set to true only by the login button, and nothing resets it, so every
    * later updateUi call takes the sign-in branch.
    */
   public boolean isThirdPartyLogin;

   public RegistrationActivity() {
      Function0<ViewModelProvider.Factory> factory = () -> this.getDefaultViewModelProviderFactory();
      // Both producers are lambdas, so the view model store and factory are fetched on the first
      // getValue call, after the activity is attached, and not while the constructor runs.
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), () -> this.getViewModelStore(), factory);
   }

   @Override
   public RegistrationViewModel getViewModel() {
      return (RegistrationViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void openVerifyAccount(String emailAddress) {
      Intent intent = new Intent(this, VerifyAccountActivity.class);
      intent.putExtra("email", emailAddress);
      intent.putExtra("isResetPassword", false);
      // 5580 is the request code of the verify-account screen, see onActivityResult
      this.startActivityForResult(intent, 5580);
   }

   @Override
   public void finishWithCredentials(String email, String password) {
      Intent intent = new Intent();
      intent.putExtra("email", email);
      intent.putExtra("password", password);
      // -1 is Activity.RESULT_OK; the caller reads the "email" and "password" extras from this
      // intent.
      this.setResult(-1, intent);
      this.finish();
   }

   @Override
   public void finishWithUserProfile(UserProfile userProfile) {
      Intent intent = new Intent();
      intent.putExtra("isFirstLogin", userProfile.isFirstLogin());
      // Unlike finishWithCredentials, this result carries no credentials, only the first-login
      // flag and a marker that the login was third-party.
      intent.putExtra("isLoginThirdParty", true);
      this.setResult(-1, intent);
      this.closeScreen();
   }

   @Override
   public void updateUi(YunoUser user) {
      if (this.isThirdPartyLogin) {
         if (user != null) {
            Object[] args = new Object[0];
            nx.a_2.c.a("updateUI: idToken received", args);
            RegistrationViewModel model = this.getViewModel();
            BaseView navigator = model.navigator;
            if (navigator != null) {
               navigator.showLoading();
            }
            // The sign-in runs in the view model's scope, so it is cancelled when the view model
            // is cleared and not when this activity is recreated; the loading indicator is shown
            // first so the user sees progress while it runs.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignInThirdPartyCoroutine(model, user, null));
         } else {
            Object[] args = new Object[0];
            nx.a_2.c.a("updateUI: user is NULL", args);
         }
      } else {
         RegistrationViewModel model = this.getViewModel();
         // Outside third-party login, the auth user only pre-fills the form; TextUtils.isEmpty is
         // true for null or "", so a missing email or name never overwrites what is already in the
         // form.
         if (user != null) {
            if (!TextUtils.isEmpty(user.getEmail())) {
               model.email.set(user.getEmail());
            }

            if (!TextUtils.isEmpty(user.getName())) {
               model.name.set(user.getName());
            }
         }
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == 5580) {
         // Any result other than RESULT_OK from verification does nothing, so the user stays on
         // the registration form.
         if (resultCode == -1) {
            RegistrationViewModel model = this.getViewModel();
            RegistrationView navigator = model.navigator;
            if (navigator != null) {
               navigator.finishWithCredentials(model.email.get(), model.password.get());
            }
         }
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }

   }

   @Override
   public void onBackPressed() {
      // 0 is RESULT_CANCELED, set explicitly so an onboarding caller sees a cancel when the user
      // backs out.
      if (this.initiatedFromOnBoarding) {
         this.setResult(0);
      }

      super.onBackPressed();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = (ViewDataBindingBase2)this.viewDataBinding;
      ((RegistrationViewModel)this.viewModelLazy.getValue()).navigator = this;
      this.setSupportActionBar(this.binding.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);
      Bundle extras = this.getIntent().getExtras();
      if (extras != null) {
         this.initiatedFromOnBoarding = extras.getBoolean("isInitiatedFromOnBoarding", false);
      }

      ActionBar titleBar = this.getSupportActionBar();
      titleBar.setTitle(R.string.registration_screen_title);
      Analytics.logScreen(this, "Registration Screen");
      this.findViewById(R.id.button_login).setOnClickListener(v -> {
         this.isThirdPartyLogin = true;
         // Passes the currently signed-in auth user; if it is null, updateUi only logs the fact
         // and shows no loading state.
         this.updateUi(AuthHelper.currentUser());
      });
      RegistrationViewModel model = this.getViewModel();
      // A stored birthday is shown without saving it again (save is false); only after this are
      // the form enabled and loading cleared, undoing the state set in the view model constructor.
      Date birthday = BirthdayStore.getBirthday(model.dataManager.getContext());
      if (birthday != null) {
         model.setBirthday(birthday, false);
      }

      model.setFormEnabled(true);
      model.setIsLoading(false);
   }

   @Override
   public void showBirthdayPicker() {
      Date birthday = BirthdayStore.getBirthday(this.context);
      Calendar calendar = CalendarFactory.create(1, 1980, 6, 1);
      if (birthday != null) {
         // Opens the picker on the stored birthday when there is one, and otherwise on the date
         // from CalendarFactory.
         calendar.setTime(birthday);
      }

      // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, the order
      // newInstance expects.
      DatePickerDialog dialog = DatePickerDialog.newInstance(new MultiCallback(this), calendar.get(1), calendar.get(2), calendar.get(5));
      Calendar maxDate = Calendar.getInstance();
      Calendar minDate = Calendar.getInstance();
      // The valid range runs from January 1, 1900 (month 0 is January) up to the current moment,
      // so future birthdays cannot be picked.
      minDate.set(1900, 0, 1);
      dialog.setTitle(this.context.getString(R.string.birthday));
      dialog.setMaxDate(maxDate);
      dialog.setMinDate(minDate);
      dialog.setVersion(DatePickerDialog.Version.VERSION_1);
      dialog.setThemeDark(ThemeUtil.isDarkTheme(this.context));
      dialog.setFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(this.context));
      dialog.show(this.getSupportFragmentManager(), "birthdayPickerDialog");
   }

   @Override
   public void showChangePasswordInfoDialog() {
      this.showMessageDialog(this.getString(R.string.change_password_format_info_title), this.getString(R.string.change_password_format_info_message), null);
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_registration;
   }

   @Override
   public int getToolbarStyle() {
      return 1;
   }

   public static final class ActivityCompanion {
      private ActivityCompanion() {
      }
   }
}
