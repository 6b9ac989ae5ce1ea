package calendarrefresh;

import app.calendar.data.CalendarDataVersionUtil;

import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;

/**
 * The home tab's calendar data version check: a newer version on the server shows the "new calendar data" prompt,
 * an up-to-date one hides it.
 */
public class CalendarRefreshCallback implements CalendarDataVersionUtil.VersionResultListener {
    private final MainHomeViewModel viewModel;

    public CalendarRefreshCallback(MainHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onVersionChanged(String currentVersion, String latestVersion, long lastCheckTime) {
        viewModel.isDataVersionMatched.set(true);
        viewModel.isDataCalendarVersionMatched.set(true);
    }

    @Override
    public void onVersionLoaded(String version, long lastCheckTime) {
        viewModel.isDataVersionMatched.set(false);
        viewModel.isDataCalendarVersionMatched.set(false);
    }

    @Override
    public void onError(String message) {
        viewModel.isDataVersionMatched.set(false);
    }

    @Override
    public void onStart() {
    }
}
