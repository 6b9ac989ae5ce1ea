package holidaycallbacks;

import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel;

import io.reactivex.functions.Consumer;

/** A failed wait of the holidays screen: loading ends and the error is shown. */
public final class ErrorConsumer implements Consumer<Throwable> {
    private final MainHolidayViewModel viewModel;
    private final int kind;

    public ErrorConsumer(MainHolidayViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.setIsLoading(false);
        viewModel.handleError(throwable);
    }
}
