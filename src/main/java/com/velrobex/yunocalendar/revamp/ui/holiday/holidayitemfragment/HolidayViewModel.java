package com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.yunolibrary.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.data.DataManager;
import rx.SchedulerProvider;

/**
 * One year's holidays page: the year's visible holidays, in date order, under a header row for each month (a fest day
 * without labels), limited to the chosen month (1-12; 0 or -1 for all months).
 */
public class HolidayViewModel extends BaseViewModel<DataManager, BaseView> {

    public HolidayItemView fragmentListener;
    public int year;
    public int month = -1;
    public boolean hasShownSelectedDate;

    /** The rows the page shows (bound to the list). */
    public final ObservableArrayList<FestDay> holidays = new ObservableArrayList<>();
    /** Each load's rows; the page copies them into holidays. */
    public final MutableLiveData<List<FestDay>> holidayList = new MutableLiveData<>();

    public final ObservableField<String> dateText = new ObservableField<>("");
    public final ObservableInt maxNumber = new ObservableInt(0);
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    /** The list and its filters show once a load has rows; while a load runs without them, the bar shows. */
    public final ObservableBoolean showViews = new ObservableBoolean(true);
    public final ObservableBoolean showExpandableViews = new ObservableBoolean(true);
    public final ObservableBoolean actionOnAllEvents = new ObservableBoolean(false);
    public final ObservableBoolean isOneTimeEvent = new ObservableBoolean(false);

    public HolidayViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void refresh() {
        loadHolidays(year, -1, -1);
    }

    /** Loads the year and brings the holiday of that day to the top. */
    public void refresh(int year, int month, int day) {
        loadHolidays(year, month, day);
    }

    /**
     * Loads a year's holidays for the current month filter. With a month and day (1-based month), the row of that
     * day's holiday, or else the first one after it, is scrolled to.
     */
    public void loadHolidays(int year, int selectedMonth, int selectedDay) {
        setIsLoading(true);
        actionOnAllEvents.set(true);
        isOneTimeEvent.set(true);
        compositeDisposable.add(dataManager.getFestYear(year)
                .map(FestYear::getFestDays)
                .map(festDays -> buildRows(festDays, month))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(rows -> {
                    setIsLoading(false);
                    actionOnAllEvents.set(false);
                    isOneTimeEvent.set(false);
                    setIsEmpty(rows.isEmpty());
                    showViews.set(!rows.isEmpty() || month > 0);
                    holidayList.setValue(rows);
                    if (selectedMonth > 0 && selectedDay > 0 && fragmentListener != null) {
                        int position = positionOf(rows, selectedMonth, selectedDay);
                        if (position >= 0) {
                            fragmentListener.scrollToPosition(position);
                        }
                    }
                }, throwable -> {
                    setIsLoading(false);
                    actionOnAllEvents.set(false);
                    isOneTimeEvent.set(false);
                    setIsEmpty(true);
                    holidayList.setValue(new ArrayList<>());
                }));
    }

    /** The visible holidays in date order, of one month (1-12) or of all (0 or less), each month led by a header row. */
    public static List<FestDay> buildRows(List<FestDay> festDays, int month) {
        List<FestDay> days = new ArrayList<>();
        for (FestDay festDay : festDays) {
            if (festDay.isVisible() && festDay.getFestLabels() != null && !festDay.getFestLabels().isEmpty()
                    && (month <= 0 || festDay.getMonth() == month)) {
                days.add(festDay);
            }
        }
        Collections.sort(days, Comparator.comparingInt((FestDay d) -> d.getMonth() * 32 + d.getDay()));
        List<FestDay> rows = new ArrayList<>();
        int shownMonth = 0;
        for (FestDay festDay : days) {
            if (festDay.getMonth() != shownMonth) {
                shownMonth = festDay.getMonth();
                rows.add(new FestDay(festDay.getYear(), shownMonth, 1));
            }
            rows.add(festDay);
        }
        return rows;
    }

    /** Row of the first holiday on or after that day (1-based month), -1 when none. */
    public static int positionOf(List<FestDay> rows, int month, int day) {
        for (int i = 0; i < rows.size(); i++) {
            FestDay row = rows.get(i);
            boolean isHoliday = row.getFestLabels() != null && !row.getFestLabels().isEmpty();
            if (isHoliday && (row.getMonth() > month || row.getMonth() == month && row.getDay() >= day)) {
                return i;
            }
        }
        return -1;
    }
}
