/*
 * Holds the registration form as observable fields for data binding, together with an observable
 * flag that enables the form. Construction starts the form disabled and loading; the activity
 * enables it after loading any stored birthday. setBirthday keeps the Date and its localized text
 * in step.
 */
package com.velrobex.yunocalendar.revamp.ui.registration;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import birthday.BirthdayStore;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import app.data.DataManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.main.LocaleUtils;

import rx.SchedulerProvider;

public final class RegistrationViewModel extends BasePresenter<RegistrationView> {
   public final ObservableField<String> email;
   public final ObservableField<String> password;
   public final ObservableField<String> confirmPassword;
   public final ObservableField<String> name;
   public final ObservableField<String> birthdayText;
   public final ObservableField<String> nickname;
   public final ObservableField<String> country;
   public final ObservableField<String> phone;
   public final ObservableField<String> gender;
   public final ObservableField<String> zipCode;
   public Date selectedBirthday;
   public final ObservableField<String> emailError = new ObservableField<>("");
   public final ObservableField<String> passwordError = new ObservableField<>("");
   public final ObservableField<String> confirmPasswordError = new ObservableField<>("");
   public final ObservableField<String> nameError = new ObservableField<>("");
   public final ObservableField<String> fbOrGoogleError = new ObservableField<>("");
   /**
    * Field initializers run right after super(...) returns and before the constructor body, so
    * formEnabled already exists when setFormEnabled(false) is called below.
    */
   public final ObservableBoolean formEnabled = new ObservableBoolean(false);

   public RegistrationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
      super(dataManager, schedulerProvider);
      this.email = new ObservableField<>("");
      this.password = new ObservableField<>("");
      this.confirmPassword = new ObservableField<>("");
      this.name = new ObservableField<>("");
      this.birthdayText = new ObservableField<>("");
      this.nickname = new ObservableField<>("");
      this.country = new ObservableField<>("");
      this.phone = new ObservableField<>("");
      this.gender = new ObservableField<>("");
      this.zipCode = new ObservableField<>("");
      this.setFormEnabled(false);
      this.setIsLoading(true);
   }

   // Shows the birthday as text and, if requested, stores it
   public final void setBirthday(Date birthday, boolean save) {
      this.selectedBirthday = birthday;
      // The pattern comes from a string resource and the locale from LocaleUtils, so the displayed
      // text follows the app language rather than a fixed format.
      String text = new SimpleDateFormat(this.context.getString(R.string.date_format_pattern), LocaleUtils.getLocale(this.context)).format(this.selectedBirthday);
      this.birthdayText.set(text);
      // Pass false when the date was just read from BirthdayStore, so the same value is not
      // written back.
      if (save) {
         BirthdayStore.setBirthday(this.dataManager.getContext(), birthday);
      }

   }

   /** The form takes input only while no request runs. */
   public final void setFormEnabled(boolean enabled) {
      this.formEnabled.set(enabled);
   }
}
