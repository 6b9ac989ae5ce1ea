package app.moreinfo;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoView;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * Receives the load request's callbacks. One instance is made per callback, and kind picks which
 * one it handles.
 */
public final class ViewModelCallback implements bu.c_2 {

    // Selects which callback of the load request this instance handles.
    public final int kind;

    public final MoreInfoViewModel viewModel;

    @Override
    public final void e(Object obj) {
        // Each case casts obj to a different type, so kind must match the callback slot this
        // instance is registered for.
        switch (this.kind) {
            // Receives the subscription handle when loading starts.
            case 0: {
                BaseViewModel baseViewModel = this.viewModel;
                au.b_2 disposable = (au.b_2) obj;
                baseViewModel.setIsLoading(true);
                baseViewModel.setRefreshing(false);
                return;
            }
            case 1: {
                MoreInfoViewModel model = this.viewModel;
                Throwable error = (Throwable) obj;
                model.emptyVisible.t(true);
                model.listVisible.t(false);
                model.moreInfoView.showError(error);
                model.setIsLoading(true);
                model.setRefreshing(false);
                return;
            }
            case 2: {
                MoreInfoViewModel model = this.viewModel;
                MoreInfoResult result = (MoreInfoResult) obj;
                // A missing result or list goes straight to the empty state, and the rows already
                // displayed are not touched.
                if (result == null || result.getMoreInfoArrayList() == null) {
                    model.emptyVisible.t(true);
                    model.listVisible.t(false);
                } else {
                    ((MoreInfoView) model.moreInfoView).displayMoreInfo(result.getMoreInfoArrayList());
                    // An empty list is still passed to displayMoreInfo, which clears the old rows
                    // before the empty state is shown.
                    if (result.getMoreInfoArrayList().isEmpty()) {
                        model.emptyVisible.t(true);
                        model.listVisible.t(false);
                    } else {
                        model.emptyVisible.t(false);
                        model.listVisible.t(true);
                    }
                }
                // Every branch ends by resetting refreshing to false.
                model.setIsLoading(true);
                model.setRefreshing(false);
                return;
            }
            default: {
                MoreInfoViewModel model = this.viewModel;
                Throwable throwable = (Throwable) obj;
                model.emptyVisible.t(true);
                model.listVisible.t(false);
                // A null error is forwarded as-is.
                if (throwable == null) {
                    model.moreInfoView.showError(throwable);
                } else if ((throwable instanceof ConnectException) || (throwable instanceof UnknownHostException)) {
                    // Connection failures are replaced with a localized network-error message.
                    Throwable networkError = new Throwable(model.getString(R.string.ncutils_network_error));
                    model.moreInfoView.showError(networkError);
                } else {
                    model.moreInfoView.showError(throwable);
                }
                model.setIsLoading(true);
                model.setRefreshing(false);
                return;
            }
        }
    }

    public ViewModelCallback(MoreInfoViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
