package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunolibrary.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.util.List;

import app.data.DataManager;
import app.main.MainScreenActions;
import rx.SchedulerProvider;

/**
 * One year's page of the year-actions tab: the year's calendar data is loaded (downloaded where it must be, with
 * progress), then the year's action cards: its month calendars and, where the data has them, its long weekends.
 */
public class YearActionItemViewModel extends BaseViewModel<DataManager, BaseView> {

    public int year;
    public boolean hasLoaded;

    /** Each load's cards; the page copies them into actionItems. */
    public final MutableLiveData<List<MainScreenActionItem>> calendar = new MutableLiveData<>();
    /** The cards the page shows (bound to the grid). */
    public final androidx.databinding.g_2<MainScreenActionItem> actionItems = new androidx.databinding.g_2<>();

    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableInt maxProgress = new ObservableInt(0);
    public final ObservableField<String> message = new ObservableField<>("");
    public final ObservableBoolean showProgress = new ObservableBoolean(false);

    public YearActionItemViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadYear(int year) {
        this.year = year;
        setIsLoading(true);
        compositeDisposable.add(dataManager.getCalYear(year)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(calYear -> {
                    message.set("");
                    calendar.setValue(MainScreenActions.buildMainScreenActions(context, year));
                    setIsLoaded(true);
                    setIsLoading(false);
                }, throwable -> {
                    message.set(throwable.getMessage());
                    setIsLoading(false);
                }));
    }
}
