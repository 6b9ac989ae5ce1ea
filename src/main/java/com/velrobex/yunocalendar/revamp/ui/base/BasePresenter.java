/*
 * Base presenter that sends errors from background work to the view through navigator and keeps
 * the stored user in step with them. Construction applies the saved language to the context's
 * resources, like the fragments do. handleError splits composite errors and clears the current
 * user on authentication failures and on certain YunoCalendarThrowable codes. It also turns socket
 * timeouts and unknown hosts into NetworkConnectionException and passes everything on to
 * navigator.handleError. handleErrorWithDialog follows the same rules but routes to
 * showErrorDialog with the caller's listener.
 */
package com.velrobex.yunocalendar.revamp.ui.base;

import android.content.DialogInterface;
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
import com.velrobex.yunolibrary.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import io.ktor.client.features.ServerResponseException;
import io.reactivex.exceptions.CompositeException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.data.DataManager;
import app.main.LocaleUtils;
import app.ui.clicks.DialogClickListener;
import rx.SchedulerProvider;

public abstract class BasePresenter<N extends BaseView> extends BaseViewModel<DataManager, N> {
    public BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Runs after super(), using the inherited context, so the presenter's own getString calls
        // below return text in the saved language.
        if (!TextUtils.isEmpty(LocaleUtils.getLanguage(context))) {
            Resources res = context.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = LocaleUtils.getLocale(context);
            res.updateConfiguration(conf, dm);
        }
    }

    public void handleError(Throwable throwable) {
        // Each wrapped exception goes back through this same method, nested composites included,
        // so a composite of two errors can produce two separate reports.
        if (throwable instanceof CompositeException) {
            CompositeException compositeException = (CompositeException) throwable;
            List<Throwable> list = compositeException.getExceptions();
            for (int i = 0; i < list.size(); i++) {
                handleError(list.get(i));
            }
        } else if (throwable instanceof AuthenticationThrowable) {
            // Checked before YunoCalendarThrowable, so an authentication failure always clears the
            // user and never reaches the error-code branch.
            dataManager.setCurrentUser(null);
            navigator.handleError(throwable);
        } else if (throwable instanceof YunoCalendarThrowable) {
            // Error codes 7 and 12 clear the current user and report the logout
            if (((YunoCalendarThrowable) throwable).getErrorCode() == 7 || ((YunoCalendarThrowable) throwable).getErrorCode() == 12) {
                // The user is cleared before the events are posted, so any subscriber that reads
                // DataManager already finds no current user.
                dataManager.setCurrentUser(null);
                EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                EventBus.getDefault().post(new ShowLoginStateEvent(getString(R.string.home_screen_logout_message)));
                // This case goes to showErrorDialog with a DialogClickListener built on this
                // presenter, rather than through handleError.
                navigator.showErrorDialog(throwable, new DialogClickListener(this));
            } else {
                navigator.handleError(throwable);
            }
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            // Both socket errors become a single NetworkConnectionException built from the
            // context; if its message is empty, the fragments then show network_error.
            navigator.handleError(new NetworkConnectionException(context));
        } else if (throwable instanceof ServerResponseException) {
            // Passed on unchanged; the fragment's handleError is what unpacks 500 response bodies.
            navigator.handleError(throwable);
        } else if (throwable instanceof MyClientRequestException) {
            navigator.handleError(throwable);
        } else {
            navigator.handleError(throwable);
        }
    }

    /**
     * Unlike handleError, this does not unpack CompositeException; a composite falls to the last
     * branch and is shown as one dialog.
     */
    public void handleErrorWithDialog(Throwable throwable, DialogInterface.OnClickListener listener) {
        if (throwable instanceof AuthenticationThrowable) {
            dataManager.setCurrentUser(null);
            navigator.showErrorDialog(throwable, listener);
        } else if (throwable instanceof YunoCalendarThrowable) {
            if (((YunoCalendarThrowable) throwable).getErrorCode() == 7 || ((YunoCalendarThrowable) throwable).getErrorCode() == 12) {
                dataManager.setCurrentUser(null);
                EventBus.getDefault().post(new UpdateDrawerHeaderEvent());
                EventBus.getDefault().post(new ShowLoginStateEvent(getString(R.string.home_screen_logout_message)));
                navigator.showErrorDialog(throwable, listener);
            } else {
                navigator.showErrorDialog(throwable, listener);
            }
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            // Network errors go through handleError, so the given listener is not attached to that
            // message.
            navigator.handleError(new NetworkConnectionException(context));
        } else {
            navigator.showErrorDialog(throwable, listener);
        }
    }

    public boolean isLoggedIn() {
        // The answer comes from DataManager, while hasCurrentUser below only checks that a user
        // object is stored.
        return dataManager.isLoggedIn();
    }

    public boolean hasCurrentUser() {
        return dataManager.getCurrentUser() != null;
    }
}
