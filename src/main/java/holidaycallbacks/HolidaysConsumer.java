/*
 * Success handler for the holidays screen's wait: it clears the loading flag, then asks the view
 * model's navigator to move the holiday page to the stored page index and date. The emitted value
 * is never read.
 */
package holidaycallbacks;

import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel;

import io.reactivex.functions.Consumer;

/** After the wait, the page of the chosen date's year is brought to that date. */
public final class HolidaysConsumer implements Consumer<Object> {
    private final MainHolidayViewModel viewModel;
    private final int page;
    private final int year;
    private final int month;
    private final int day;

    public HolidaysConsumer(MainHolidayViewModel viewModel, int page, int year, int month, int day) {
        this.viewModel = viewModel;
        this.page = page;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void accept(Object ignored) {
        viewModel.setIsLoading(false);
        viewModel.navigator.updateHolidayPage(page, year, month, day);
    }
}
