/*
 * Serves both outcomes of the account dialog's calendar load, picked by kind: it hides the view's
 * loading first, then posts the calendars or hands the error to the view model.
 */
package calendar.account.dialog;

import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountView;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

import app.calendarlist.CalendarListItem;

/** The calendar list load of the account dialog: kind 0 takes the list, kind 1 the error; both end the loading. */
public final class LoadResultConsumer implements Consumer<Object> {

    public final CalendarAccountViewModel viewModel;
    public final int kind;

    public LoadResultConsumer(CalendarAccountViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) {
        CalendarAccountView view = viewModel.navigator;
        if (view != null) {
            view.hideLoading();
        }
        // Any kind other than 0 is treated as an error, and a result of the wrong type fails with
        // ClassCastException.
        if (kind == 0) {
            viewModel.itemsLiveData.setValue((List<CalendarListItem>) result);
        } else {
            viewModel.handleError((Throwable) result);
        }
    }
}
