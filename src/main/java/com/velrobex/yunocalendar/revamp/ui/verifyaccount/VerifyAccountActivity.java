/*
 * Shows a PIN screen that verifies an email: onCreate copies the email and reset flag from the
 * intent into the view model, starts a 15-step countdown, and presses the verify button once the
 * PIN field is full. finishWithResult sends the email and PIN back to the caller as RESULT_OK.
 * onStop disposes a running countdown and notes it so onStart can restart it. Companion.launch
 * opens this screen for a result with the reset flag on.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.poovam.pinedittextfield.PinField;
import com.velrobex.mexicocalendar.R;

import analytics.Analytics;

import app.databinding.ActivityVerifyAccountBinding;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import androidx.lifecycle.ViewModelLazy;

public final class VerifyAccountActivity extends Hilt_VerifyAccountActivity implements VerifyAccountNavigator {
   public ActivityVerifyAccountBinding binding;
   public final kotlin.Lazy viewModel;
   /**
    * True only between an onStop that disposed a live countdown and the next onStart.
    */
   private boolean countStopped;

   public VerifyAccountActivity() {
      VerifyAccountViewModelFactoryProducer factoryProducer = new VerifyAccountViewModelFactoryProducer(this);
      this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VerifyAccountViewModel.class), new VerifyAccountViewModelStoreProducer(this), factoryProducer);
   }

   @Override
   public VerifyAccountViewModel getViewModel() {
      return (VerifyAccountViewModel) this.viewModel.getValue();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_verify_account;
   }

   @Override
   public int getLayoutMode() {
      return 1;
   }

   @Override
   public void finishWithResult(String email, String pin) {
      Intent resultIntent = new Intent();
      resultIntent.putExtra("email", email);
      resultIntent.putExtra("pin", pin);
      // -1 is Activity.RESULT_OK; the caller reads the "email" and "pin" extras from this intent.
      this.setResult(-1, resultIntent);
      this.closeScreen();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding comes from the base class's viewDataBinding, so super.onCreate must run first;
      // requireNonNull fails fast if it is missing.
      this.binding = (ActivityVerifyAccountBinding) this.viewDataBinding;
      ((VerifyAccountViewModel) this.viewModel.getValue()).navigator = this;
      ActivityVerifyAccountBinding currentBinding = this.binding;
      Objects.requireNonNull(currentBinding);
      this.setSupportActionBar(currentBinding.toolbar);
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      Objects.requireNonNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
      Bundle extras = this.getIntent().getExtras();
      // Without extras there is no email to verify, so the screen shows an error and returns
      // result 0, which is RESULT_CANCELED.
      if (extras != null) {
         String email = extras.getString("email");
         boolean resetPassword = extras.getBoolean("isResetPassword", false);
         VerifyAccountViewModel model = this.getViewModel();
         model.email = email;
         model.resetPassword = resetPassword;
         model.descriptionText.set(model.getString(R.string.verify_account_instructions, email));
         // The counter and its text are both set to 15 before countTime, so the first shown value
         // matches the starting count.
         model.timeCounter = 15;
         model.timeCounterText.set(String.valueOf(15));
         model.countTime();
         androidx.appcompat.app.ActionBar titleBar = this.getSupportActionBar();
         Objects.requireNonNull(titleBar);
         titleBar.setTitle(R.string.verify_account_screen_title);
         Analytics.trackScreen(this, "Verify Account Screen");
         ActivityVerifyAccountBinding pinBinding = (ActivityVerifyAccountBinding) this.viewDataBinding;
         Objects.requireNonNull(pinBinding);
         pinBinding.pinField.setOnTextCompleteListener(new PinField.OnTextCompleteListener() {
            @Override
            public boolean onTextComplete(String s) {
               // A filled PIN fires the same click handler as tapping the verify button.
               VerifyAccountActivity.this.binding.verifyButton.callOnClick();
               return false;
            }
         });
      } else {
         this.showMessage(R.string.error_occurred);
         this.setResult(0);
         this.closeScreen();
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // Only a countdown that onStop cut short is restarted; one that had already ended stays
      // ended.
      if (this.countStopped) {
         this.countStopped = false;
         this.getViewModel().countTime();
      }
   }

   @Override
   public void onStop() {
      VerifyAccountViewModel model = this.getViewModel();
      io.reactivex.disposables.Disposable countProcess = model.countExecutionsProcess;
      if (countProcess != null && !countProcess.isDisposed()) {
         model.countExecutionsProcess.dispose();
         this.countStopped = true;
      }

      // clear disposes the remaining subscriptions but leaves the container usable for new ones
      // after onStart.
      model.compositeDisposable.clear();
      super.onStop();
   }

   public static final VerifyAccountActivity.Companion Companion = new VerifyAccountActivity.Companion(null);

   public static final class Companion {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }

      public static void launch(Activity activity, String email) {
         Intent intent = new Intent(activity, VerifyAccountActivity.class);
         intent.putExtra("email", email);
         intent.putExtra("isResetPassword", true);
         // The caller matches request code 5581 in onActivityResult; this launcher always sets
         // isResetPassword to true.
         activity.startActivityForResult(intent, 5581);
      }
   }
}
