package ui.longweekend;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendView;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel;

import io.reactivex.functions.Consumer;

/**
 * A year's long weekends load: even [kind] (0 the page's load, 2 the reload after a day tap) hands the year to the
 * page, odd kind (1, 3) the error to the view model; either ends the loading state.
 */
public class LongWeekendSubscriber implements Consumer<Object> {
    private final LongWeekendViewModel viewModel;
    private final int kind;

    public LongWeekendSubscriber(LongWeekendViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        viewModel.setIsLoading(false);
        if (kind % 2 == 0) {
            LongWeekendView view = viewModel.navigator;
            if (view != null) {
                view.showYear((LongWeekendYear) value);
            }
        } else {
            viewModel.handleError((Throwable) value);
        }
    }
}
