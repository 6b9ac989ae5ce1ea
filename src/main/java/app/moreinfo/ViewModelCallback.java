/*
 * Handles the events of a more-info load for MoreInfoViewModel, with the kind value picking the
 * event. Kind 0 marks loading as started, kind 1 shows an error as it is, kind 2 shows the result,
 * and any other kind shows an error with network failures reworded. Every kind except 0 turns
 * loading off, and all kinds turn refreshing off. The handlers share the view model's visibility
 * flags and its moreInfoView.
 */
package app.moreinfo;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoView;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.net.ConnectException;
import java.net.UnknownHostException;

public final class ViewModelCallback implements io.reactivex.functions.Consumer<Object> {

    // Selects which callback of the load request this instance handles.
    public final int kind;

    /**
     * The view model whose flags and view reference every branch updates.
     */
    public final MoreInfoViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseViewModel baseViewModel = this.viewModel;
                // The subscription object is cast and not used further.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                baseViewModel.setIsLoading(true);
                baseViewModel.setRefreshing(false);
                return;
            }
            case 1: {
                MoreInfoViewModel model = this.viewModel;
                Throwable error = (Throwable) obj;
                model.emptyVisible.set(true);
                model.listVisible.set(false);
                model.moreInfoView.showError(error);
                model.setIsLoading(false);
                model.setRefreshing(false);
                return;
            }
            case 2: {
                MoreInfoViewModel model = this.viewModel;
                MoreInfoResult result = (MoreInfoResult) obj;
                // A missing result or list shows the empty state without calling displayMoreInfo.
                if (result == null || result.getMoreInfoArrayList() == null) {
                    model.emptyVisible.set(true);
                    model.listVisible.set(false);
                } else {
                    ((MoreInfoView) model.moreInfoView).displayMoreInfo(result.getMoreInfoArrayList());
                    if (result.getMoreInfoArrayList().isEmpty()) {
                        model.emptyVisible.set(true);
                        model.listVisible.set(false);
                    } else {
                        model.emptyVisible.set(false);
                        model.listVisible.set(true);
                    }
                }
                // Every branch ends the load: loading and refreshing off.
                model.setIsLoading(false);
                model.setRefreshing(false);
                return;
            }
            default: {
                MoreInfoViewModel model = this.viewModel;
                Throwable throwable = (Throwable) obj;
                model.emptyVisible.set(true);
                model.listVisible.set(false);
                if (throwable == null) {
                    model.moreInfoView.showError(throwable);
                } else if ((throwable instanceof ConnectException) || (throwable instanceof UnknownHostException)) {
                    Throwable networkError = new Throwable(model.getString(R.string.ncutils_network_error));
                    model.moreInfoView.showError(networkError);
                } else {
                    model.moreInfoView.showError(throwable);
                }
                model.setIsLoading(false);
                model.setRefreshing(false);
                return;
            }
        }
    }

    /**
     * The kind value sets the branch that accept takes for the life of this instance.
     */
    public ViewModelCallback(MoreInfoViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
