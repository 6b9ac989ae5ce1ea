/*
 * Routes a dialog button click to one of five actions, chosen by the kind that each constructor
 * fixes together with the two objects it keeps in first and second. Kind 0 logs an email-password
 * user out through the account view model, or hands other login types to its navigator. Kind 1
 * passes an email to the account navigator, and kind 2 returns an email as the change-password
 * screen's result and closes it. Kind 3 validates the typed email and starts a password reset
 * request, and kind 4 sets the solar terms year from the full year list. onClick casts first and
 * second back by kind, so each constructor's storage order decides which cast applies.
 */
package app.ui.clicks;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.EditText;

import app.calendar.util.CalendarUtils;
import app.callback.ApiCallbacks;
import app.data.DataManager;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.account.AccountNavigator;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailNavigator;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;

import yt.p_2;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog click handler for the account, password and solar term screens; {@code kind} selects the action.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    /**
     * Selects the onClick branch; only the constructors set it, to a value from 0 to 4.
     */
    public final int kind;
    /**
     * Payload objects whose types depend on kind; onClick casts them back accordingly.
     */
    public final Object first;
    public final Object second;

    public DialogClickListener2(EditText editText, LoginEmailActivity loginEmailActivity) {
        this.kind = 3;
        this.first = editText;
        this.second = loginEmailActivity;
    }

    public DialogClickListener2(UserProfile userProfile, AccountViewModel accountViewModel) {
        this.kind = 0;
        this.first = userProfile;
        this.second = accountViewModel;
    }

    /**
     * Here the view model goes into second and the email into first, the reverse of the argument
     * order, matching the casts in case 1.
     */
    public DialogClickListener2(AccountViewModel accountViewModel, String str) {
        this.kind = 1;
        this.second = accountViewModel;
        this.first = str;
    }

    public DialogClickListener2(SolarTermsActivity solarTermsActivity , MenuItem item) {
        this.kind = 4;
        this.first = solarTermsActivity;
        this.second = item;
    }


    /**
     * Kind 2 keeps the email first and the activity second.
     */
    public DialogClickListener2(String email, ChangePasswordActivity changePasswordActivity) {
        this.kind = 2;
        this.first = email;
        this.second = changePasswordActivity;
    }


    @Override
    public final void onClick(DialogInterface dialog , int which) {

        switch (this.kind){
            case 0:
                UserProfile userProfile = (UserProfile)this.first;
                AccountViewModel accountViewModel = (AccountViewModel) this.second;

                Intrinsics.checkNotNullParameter(accountViewModel,"this$0");
                // An empty or null login type skips the logout and falls through to the
                // navigator's other-login path.
                if(!TextUtils.isEmpty(userProfile.getLoginType())){
                    String loginType = userProfile.getLoginType();
                    Intrinsics.checkNotNullExpressionValue(loginType,"userProfile.loginType");
                    // contentEquals is an exact, case-sensitive match, so "email_password" would
                    // also take the other-login path.
                    if(loginType.contentEquals("EMAIL_PASSWORD")){
                        accountViewModel.logoutUserViaApi();
                        break;
                    }
                }
                AccountNavigator accountNavigator = (AccountNavigator)accountViewModel.navigator;
                // With no navigator attached, this click does nothing.
                if(accountNavigator != null){
                    accountNavigator.handleOtherLoginType();
                }
                break;
            case 1:
                AccountViewModel accountViewModel2 = (AccountViewModel) this.second;
                String str = (String) this.first;

                Intrinsics.checkNotNullParameter(accountViewModel2,"this$0");
                Intrinsics.checkNotNullParameter(str,"$email");

                AccountNavigator accountNavigator2 = (AccountNavigator)accountViewModel2.navigator;
                if(accountNavigator2 != null){
                    accountNavigator2.proceedWithEmail(str);
                }
                break;
            case 2:
                String str1 = (String) this.first;
                ChangePasswordActivity cpActivity = (ChangePasswordActivity) this.second;

                ChangePasswordActivity.Companion changePasswordCompanion = ChangePasswordActivity.Companion;
                Intrinsics.checkNotNullParameter(str1,"$email");
                Intrinsics.checkNotNullParameter(cpActivity,"this$0");

                Intent intent = new Intent();
                intent.putExtra("email" ,str1);

                // -1 is Activity.RESULT_OK; the caller reads the address back from the "email"
                // extra.
                cpActivity.setResult(-1, intent);
                cpActivity.finish();
                break;
            case 3:
                EditText editText = (EditText) this.first;
                LoginEmailActivity loginEmailActivity = (LoginEmailActivity) this.second;

                LoginEmailActivity.Companion loginCompanion = LoginEmailActivity.Companion;
                Intrinsics.checkNotNullParameter(editText,"$editText");
                Intrinsics.checkNotNullParameter(loginEmailActivity,"this$0");

                Editable editable = editText.getText();
                Intrinsics.checkNotNullExpressionValue(editable,"editText.text");

                LoginEmailViewModel loginEmailViewModel = loginEmailActivity.getViewModel();

                String emailStr = editable.toString();
                Objects.requireNonNull(loginEmailViewModel);
                Intrinsics.checkNotNullParameter(emailStr,"email");

                Objects.requireNonNull(LoginEmailViewModel.Companion);
                // An empty string, or one failing the Android email pattern such as "a@", shows
                // the invalid-email dialog instead of sending a request.
                if(!TextUtils.isEmpty(emailStr) && Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()){

                    LoginEmailNavigator loginNavigator = (LoginEmailNavigator)loginEmailViewModel.navigator;

                    // checkNotNull throws if the view model has no navigator, before loading is
                    // shown.
                    Intrinsics.checkNotNull(loginNavigator);

                    loginNavigator.showLoading();
                    io.reactivex.disposables.CompositeDisposable compositeDisposable = loginEmailViewModel.compositeDisposable;
                    DataManager dataManager = (DataManager) loginEmailViewModel.dataManager;
                    // The reset request is given the io and ui schedulers from the view model's
                    // scheduler provider.
                    p_2 observable = dataManager.requestResetPassword(emailStr,true).j(loginEmailViewModel.schedulerProvider.io()).g(loginEmailViewModel.schedulerProvider.ui());
                    ApiCallbacks resetCallback = new ApiCallbacks(loginEmailViewModel , emailStr);
                    ErrorConsumer authErrorConsumer = new ErrorConsumer(loginEmailViewModel , 1);
                    // The subscriber pairs ApiCallbacks for the result with an ErrorConsumer of
                    // kind 1 for failures.
                    fu.d_2 resultSubscriber = new fu.d_2<>(resetCallback,authErrorConsumer);

                    observable.a(resultSubscriber);
                    // Adding the subscriber to the view model's CompositeDisposable lets it be
                    // disposed along with the model's other subscriptions.
                    compositeDisposable.add(resultSubscriber);

                }else{
                    LoginEmailNavigator invalidEmailNavigator = (LoginEmailNavigator)loginEmailViewModel.navigator;

                    Intrinsics.checkNotNull(invalidEmailNavigator);

                    // A null click listener gives the invalid-email dialog no follow-up action.
                    invalidEmailNavigator.showMessageDialog(loginEmailViewModel.getString(R.string.auth_reset_password_invalid_email_title),
                            loginEmailViewModel.getString(R.string.auth_reset_password_invalid_email_description),
                            null);
                }
                break;
            case 4:
                SolarTermsActivity titleViewBinding = (SolarTermsActivity) this.first;
                MenuItem item = (MenuItem) this.second;

                Intrinsics.checkNotNullParameter(titleViewBinding,"this$0");
                Intrinsics.checkNotNullParameter(item,"$item");

                // which indexes getYearRange directly, so the dialog rows must list those years in
                // the same order, as MainClickListener builds them.
                Object yearValue = ((ArrayList) CalendarUtils.getYearRange()).get(which);
                Intrinsics.checkNotNullExpressionValue(yearValue,"yearArrayList[which]");
                // The year field is set first because the title and the load below both read it.
                titleViewBinding.year = ((Number) yearValue).intValue();

                androidx.appcompat.app.ActionBar titleViewBinding3 = titleViewBinding.getSupportActionBar();
                Intrinsics.checkNotNull(titleViewBinding3);

                titleViewBinding3.setTitle(titleViewBinding.getString(R.string.solar_terms_title));
                item.setTitle(String.valueOf(titleViewBinding.year));

                titleViewBinding.getViewModel().loadSolarTerms(titleViewBinding.year);
                break;
        }

    }
}
