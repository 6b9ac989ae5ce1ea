package app.calendar.mainui;

import com.velrobex.yunocalendar.revamp.ui.main.MainView2;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;

import io.reactivex.functions.Consumer;

/** A delayed step of the start screen (MainViewModel); kind 3: the start button's wait is over, the main screen opens. */
public final class TimedMainAction implements Consumer<Object> {

    private final MainViewModel viewModel;
    private final int kind;

    public TimedMainAction(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object ignored) {
        MainView2 navigator = viewModel.navigator;
        if (navigator != null) {
            navigator.hideLoading();
            if (kind == 3) {
                navigator.navigateToMainScreen();
            }
        }
    }
}
