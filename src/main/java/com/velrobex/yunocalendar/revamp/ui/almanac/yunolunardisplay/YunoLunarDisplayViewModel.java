package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.viewmodel.LunarDayViewModel;
import app.data.DataManager;
import app.text.TaskDispatcher;
import details.DetailsItem;
import rx.SchedulerProvider;

/**
 * One day's almanac page: the day's lunar data is computed (DataManager.getLunarCalendar) and laid into the day view
 * model; its section taps come back through displayCallback as detail lists for the page to show.
 */
public class YunoLunarDisplayViewModel extends BaseViewModel<DataManager, YunoLunarDisplayNavigator> {

    /** A section's detail list, with or without its explanation. */
    public interface SectionListener {
        void onSection(String title, List<DetailsItem> items);

        void onSectionWithRemark(String title, String remark, List<DetailsItem> items);
    }

    /** What the day view model and its layout call back: the page's navigator, reached through this$0. */
    public static class DisplayCallback implements LunarDayViewModel.DisplayCallback, SectionListener {
        public final YunoLunarDisplayViewModel this$0;

        public DisplayCallback(YunoLunarDisplayViewModel viewModel) {
            this.this$0 = viewModel;
        }

        public void onDateClick(Calendar calendar) {
            this$0.navigator.selectDate(calendar, true);
        }

        public void showDetails(String title, String description, List<DetailsItem> items) {
            this$0.navigator.showDetails(title, description, new ArrayList<>(items));
        }

        @Override
        public void onSection(String title, List<DetailsItem> items) {
            this$0.navigator.showDetailsWithoutDescription(title, new ArrayList<>(items));
        }

        @Override
        public void onSectionWithRemark(String title, String remark, List<DetailsItem> items) {
            showDetails(title, remark, items);
        }
    }

    public final LunarDayViewModel lunarDayViewModel;
    /** The day shown, and whether computing it failed (the page then offers a retry). */
    public Calendar currentDate;
    public final ObservableBoolean hasError = new ObservableBoolean(false);
    public final DisplayCallback displayCallback = new DisplayCallback(this);

    public YunoLunarDisplayViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        lunarDayViewModel = new LunarDayViewModel(context);
    }

    /** Computes the day's almanac and fills the page with it. */
    public void setDate(Calendar calendar) {
        currentDate = calendar;
        lunarDayViewModel.calendar = calendar;
        hasError.set(false);
        lunarDayViewModel.hourIndex = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12;
        setIsLoading(true);
        compositeDisposable.add(dataManager.getLunarCalendar(calendar)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new TaskDispatcher(this, calendar), throwable -> {
                    setIsLoading(false);
                    hasError.set(true);
                    navigator.showError(throwable);
                }));
    }
}
