/*
 * Packs several RxJava callbacks into one class whose constructors set kind and fill receiver and
 * argument. accept handles API responses for the account and email-login screens. run stores an
 * inbound airport in preferences. apply binds and compiles a SQLite statement, or turns a
 * connectivity flag into a deferred verification-email, PIN-check or profile-update request. Each
 * method casts receiver and argument by kind, so an instance should only be used through the
 * method that handles its kind.
 */
package app.callback;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest;
import com.velrobex.yunocalendar.revamp.ui.account.AccountView;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailView;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import java.text.SimpleDateFormat;

import com.velrobex.yunocalendar.revamp.data.remote.SendVerificationEmailAsyncCallback;
import com.velrobex.yunocalendar.revamp.data.remote.UpdateUserProfileAsyncCallback;
import com.velrobex.yunocalendar.revamp.data.remote.VerifyEmailPinAsyncCallback;
import app.data.DataManagerImpl;
import app.ui.clicks.DialogClickListener2;
import app.ui.clicks.MainClickListener;
import app.main.LocaleUtils;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import birthday.BirthdayStore;
import io.reactivex.Observable;

/**
 * Kinds map to methods as 2 to run, 1 and 3 to 5 to apply, and 6 to 8 to accept.
 */
public final class ApiCallbacks implements io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Action, io.reactivex.functions.Function<Object, Object> {
    // selects which callback body runs
    public final int kind;

    /**
     * The object acted on, such as a view model, request, data manager or statement holder, cast
     * back according to kind.
     */
    public final Object receiver;

    /**
     * Second value for the callback, such as an email, activity, airport, API helper or function,
     * cast according to kind.
     */
    public final Object argument;

    @Override
    public void accept(Object value) {
        switch (this.kind) {
        // Account email check: a non-empty message shows a dialog whose listener keeps the email,
        // and an empty one lets the view go on with that email.
        case 6:
            AccountViewModel viewModel = (AccountViewModel) this.receiver;
            String email = (String) this.argument;
            ApiResponse response = (ApiResponse) value;
            BaseView view = viewModel.navigator;
            if (view != null) {
                view.hideLoading();
            }

            if (!TextUtils.isEmpty(response.getMessage())) {
                BaseView messageView = viewModel.navigator;
                if (messageView != null) {
                    messageView.showMessageDialog("", response.getMessage(), new DialogClickListener2(viewModel, email));
                }
            } else {
                AccountView accountView = viewModel.navigator;
                if (accountView != null) {
                    accountView.proceedWithEmail(email);
                }
            }
            break;
        // Profile update succeeded: refreshes the shown birthday, saves it, tells the drawer
        // header to redraw and confirms with a dialog.
        case 7:
            AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
            Activity activity = (Activity) this.argument;
            BaseView loadingView = accountViewModel.navigator;
            if (loadingView != null) {
                loadingView.hideLoading();
            }

            // The pattern comes from resources and the locale from LocaleUtils, so the text
            // matches the app's language and not the device default.
            SimpleDateFormat dateFormat = new SimpleDateFormat(accountViewModel.getString(R.string.date_format_pattern), LocaleUtils.getLocale(accountViewModel.context));
            String birthdayText = dateFormat.format(accountViewModel.birthday);
            // The formatted birthday goes into the phone field and currentUser, so both show the
            // same text.
            accountViewModel.phone.set(birthdayText);
            ObservableInt textColor = accountViewModel.subtitleResId;
            textColor.set(ContextCompat.getColor(activity, R.color.text_primary));
            UserProfile userProfile = accountViewModel.currentUser;
            userProfile.setStrBirthday(birthdayText);
            // Persists the birthday as a Date, apart from the formatted text kept in the profile.
            BirthdayStore.setBirthday(accountViewModel.context, accountViewModel.birthday);
            // Posted on the default bus, so any subscriber to UpdateDrawerHeaderEvent reloads the
            // header after the save.
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
            BaseView dialogView = accountViewModel.navigator;
            if (dialogView != null) {
                dialogView.showMessageDialog(accountViewModel.getString(R.string.account_screen_user_profile_update_title), accountViewModel.getString(R.string.account_screen_user_profile_update_success), null);
            }
            break;
        // Reached by kind 8; the same flow as kind 6 for the login screen, but navigator is used
        // without a null check, so it must be attached when the response arrives.
        default:
            LoginEmailViewModel loginViewModel = (LoginEmailViewModel) this.receiver;
            String loginEmail = (String) this.argument;
            ApiResponse loginResponse = (ApiResponse) value;
            LoginEmailView loginView = (LoginEmailView) loginViewModel.navigator;
            loginView.hideLoading();
            if (!TextUtils.isEmpty(loginResponse.getMessage())) {
                LoginEmailView messageLoginView = (LoginEmailView) loginViewModel.navigator;
                messageLoginView.showMessageDialog("", loginResponse.getMessage(), new MainClickListener(loginViewModel, loginEmail));
            } else {
                LoginEmailView nextLoginView = (LoginEmailView) loginViewModel.navigator;
                nextLoginView.proceedWithEmail(loginEmail);
            }
        }

    }

    /**
     * Used for kind 2, as an Action run once the airport is ready to store.
     */
    @Override
    public void run() {
        DataManagerImpl dataManager = (DataManagerImpl) this.receiver;
        Airport inboundAirport = (Airport) this.argument;
        dataManager.preferences.setInboundAirport(inboundAirport);
    }

    /**
     * For kinds 3 to 5 the input is a connectivity flag; a NetworkConnectionException thrown here
     * reaches subscribers as an error and no request is built.
     */
    @Override
    public Object apply(Object value) throws NetworkConnectionException {
        switch (this.kind) {
        // Compiles the receiver's a on the database given as value, binds each entry of its b in
        // order, then passes the statement to the function and returns its result.
        case 1:
            androidx.room.a_2.b_2 statementHolder = (androidx.room.a_2.b_2) this.receiver;
            androidx.arch.core.util.Function function = (androidx.arch.core.util.Function) this.argument;
            SupportSQLiteStatement statement = ((SupportSQLiteDatabase) value).compileStatement(statementHolder.a);

            // bind indexes are 1-based
            for (int i = 0; i < statementHolder.b.size(); i++) {
                // List position 0 binds to SQLite index 1, and so on.
                int bindIndex = i + 1;
                Object bindValue = statementHolder.b.get(i);
                // Only null, Long, Double, String and byte[] are bound; a value of any other type,
                // such as an Integer, is skipped and its index stays unbound.
                if (bindValue == null) {
                    statement.bindNull(bindIndex);
                } else if (bindValue instanceof Long) {
                    statement.bindLong(bindIndex, (Long) bindValue);
                } else if (bindValue instanceof Double) {
                    statement.bindDouble(bindIndex, (Double) bindValue);
                } else if (bindValue instanceof String) {
                    statement.bindString(bindIndex, (String) bindValue);
                } else if (bindValue instanceof byte[]) {
                    statement.bindBlob(bindIndex, (byte[]) bindValue);
                }
            }

            return function.apply(statement);
        case 3:
            SendVerificationEmailRequest sendRequest = (SendVerificationEmailRequest) this.receiver;
            ApiHelperImpl sendHelper = (ApiHelperImpl) this.argument;
            boolean sendConnected = (Boolean) value;
            if (!sendConnected) {
                throw new NetworkConnectionException();
            }

            // The request goes out through the endpoint's own call (token, JSON body, error mapping) when subscribed.
            return Observable.fromCallable(() -> new SendVerificationEmailAsyncCallback(sendRequest, sendHelper).apply(true));
        // Same connectivity gate and deferred call as kind 3, for checking the email PIN.
        case 4:
            VerifyEmailPinRequest verifyRequest = (VerifyEmailPinRequest) this.receiver;
            ApiHelperImpl verifyHelper = (ApiHelperImpl) this.argument;
            boolean verifyConnected = (Boolean) value;
            if (!verifyConnected) {
                throw new NetworkConnectionException();
            }

            return Observable.fromCallable(() -> new VerifyEmailPinAsyncCallback(verifyRequest, verifyHelper).apply(true));
        default:
            // This is kind 5: the signed-in call (required body and the helper's headers).
            BaseRequestWithUuid updateRequest = (UpdateUserProfileRequest) this.receiver;
            ApiHelperImpl updateHelper = (ApiHelperImpl) this.argument;
            boolean updateConnected = (Boolean) value;
            if (!updateConnected) {
                throw new NetworkConnectionException();
            }

            // fromCallable runs nothing until subscription, so the network call happens on
            // whatever scheduler the subscriber uses.
            return Observable.fromCallable(() -> new UpdateUserProfileAsyncCallback((UpdateUserProfileRequest) updateRequest, updateHelper).apply(true));
        }
    }

    /**
     * Kind 8 matches no case in accept, so its responses go to the default login branch.
     */
    public ApiCallbacks(LoginEmailViewModel viewModel, String email) {
        this.kind = 8;
        this.receiver = viewModel;
        this.argument = email;
    }

    public ApiCallbacks(VerifyEmailPinRequest request, ApiHelperImpl apiHelper) {
        this.kind = 4;
        this.receiver = request;
        this.argument = apiHelper;
    }

    public ApiCallbacks(SendVerificationEmailRequest request, ApiHelperImpl apiHelper) {
        this.kind = 3;
        this.receiver = request;
        this.argument = apiHelper;
    }

    /**
     * Kind 2 is the only kind handled by run.
     */
    public ApiCallbacks(DataManagerImpl dataManager, Airport inboundAirport) {
        this.kind = 2;
        this.receiver = dataManager;
        this.argument = inboundAirport;
    }

    public ApiCallbacks(UpdateUserProfileRequest request, ApiHelperImpl apiHelper) {
        this.kind = 5;
        this.receiver = request;
        this.argument = apiHelper;
    }

    public ApiCallbacks(AccountViewModel viewModel, Activity activity) {
        this.kind = 7;
        this.receiver = viewModel;
        this.argument = activity;
    }

    public ApiCallbacks(AccountViewModel viewModel, String email) {
        this.kind = 6;
        this.receiver = viewModel;
        this.argument = email;
    }
}
