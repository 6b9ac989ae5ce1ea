package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

import androidx.databinding.g_2;
import androidx.lifecycle.MutableLiveData;

import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import java.util.List;

import app.calendarlist.CalendarListItem;
import app.data.DataManager;
import rx.SchedulerProvider;

/**
 * The device calendars of the account dialog: itemsLiveData holds the loaded list with the user's edits, the
 * dialog copies it into calendarList, which the layout shows; saving stores it (CalendarAccountBinding2).
 */
public class CalendarAccountViewModel extends BasePresenter<CalendarAccountView> {

    public final MutableLiveData<List<CalendarListItem>> itemsLiveData = new MutableLiveData<>();
    public final g_2<CalendarListItem> calendarList = new g_2<>();
    /** Some row was edited since the list was loaded. */
    public boolean hasChanges;
    /** Saving asks the device to sync its calendars. */
    public boolean syncOnSave;

    public CalendarAccountViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
