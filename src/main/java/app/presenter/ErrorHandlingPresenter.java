/*
 * Base for view models that turn failures into user-facing errors through the navigator supplied
 * by ComposeViewModel. Construction first applies the saved app language to the shared Resources,
 * so resource lookups made afterwards use that locale. handleError sorts a throwable by its type:
 * it splits composite errors, clears the current user on session-ending failures, and replaces
 * host or timeout failures with a NetworkConnectionException before display.
 */
package app.presenter;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException;

import io.ktor.client.features.ServerResponseException;
import io.reactivex.exceptions.CompositeException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.ComposeViewModel;


import app.data.DataManager;
import app.main.LocaleUtils;
import kotlin.text.StringsKt;

public abstract class ErrorHandlingPresenter<N extends ErrorView> extends ComposeViewModel<DataManager, N> {

    public ErrorHandlingPresenter(DataManager dataManager) {
        super(dataManager);

        // Apply the saved app language, if one was chosen
        if (!TextUtils.isEmpty(LocaleUtils.getLanguage(dataManager.getContext()))) {
            Resources res = dataManager.getContext().getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = LocaleUtils.getLocale(dataManager.getContext());
            res.updateConfiguration(conf, dm);
        }

    }

    /**
     * Branches are tested in order and the first match wins, so a type that fits more than one
     * check gets the earlier handling. The method is final, so subclasses share this mapping.
     */
    public final void handleError(Throwable throwable) {

        if (throwable instanceof CompositeException){

            List<Throwable> throwableList = ((CompositeException) throwable).getExceptions();

            for (int i = 0, size = throwableList.size(); i<size; i++) {
                Throwable singleThrowable = throwableList.get(i);
                // Each wrapped error is handled separately, and the same recursion unpacks nested
                // composites, so one composite can show several errors.
                handleError(singleThrowable);
            }
        } else  if (throwable instanceof AuthenticationThrowable) {
            // The current user is cleared and then the error itself is shown; no logout events are
            // posted on this path.
            dataManager.setCurrentUser(null);
            navigator.showError(throwable);


        } else  if (throwable instanceof YunoCalendarThrowable) {
            // Error codes 7 and 12 end the current login session
            if ( ((YunoCalendarThrowable) throwable).getErrorCode() == 7
                    || ((YunoCalendarThrowable) throwable).getErrorCode() == 12 ) {

                dataManager.setCurrentUser(null);

                // Both events go to the default EventBus before the error is shown. The logout
                // callback runs only when the error's action is invoked, not here.
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new ShowLoginStateEvent(getString(R.string.home_screen_logout_message)));
                navigator.showErrorWithAction(throwable, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        navigator.onLogout();
                        return Unit.INSTANCE;
                    }
                });
            } else {
                navigator.showError(throwable);
            }
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            // The raw exception is dropped and a NetworkConnectionException built from the context
            // is shown in its place.
            navigator.showError(new NetworkConnectionException(dataManager.getContext()));
        } else if (throwable instanceof AuthorisationException) {
            String errorMessage = throwable.getMessage();
            // The StringsKt.contains check of the message against "Unable to resolve host" decides whether a
            // network error or the original error is shown.
            if (StringsKt.contains(errorMessage, "Unable to resolve host", false)) {
                navigator.showError(new NetworkConnectionException(dataManager.getContext()));
            } else {
                // Whatever the subtype, the original throwable is shown unchanged, both here and
                // in the final branch.
                if (throwable instanceof ServerResponseException){
                    navigator.showError(throwable);
                } else if (throwable instanceof MyClientRequestException){
                    navigator.showError(throwable);
                } else {
                    navigator.showError(throwable);
                }
            }
        } else {
            if (throwable instanceof ServerResponseException){
                navigator.showError(throwable);
            } else if (throwable instanceof MyClientRequestException){
                navigator.showError(throwable);
            } else {
                navigator.showError(throwable);
            }
        }

    }

}
