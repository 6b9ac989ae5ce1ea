/*
 * Keeps the almanac screen's bindable state and passes the user's day and month choices to the
 * DataManager. The constructor fills the title and the version label. onDateSelected formats the
 * chosen day for selectedDay and saves that text, loadAlmanac hands a day to the navigator, and
 * onCalendarChanged saves the shown month. Each of these three methods stores the Calendar it
 * receives in selectedDate by reference, so later changes to that object show through.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import app.data.DataManager;
import rx.SchedulerProvider;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class AlmanacViewModel extends BasePresenter<AlmanacNavigator> {
    public final ObservableField<String> selectedDay = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableBoolean progressVisible = new ObservableBoolean(false);
    public ObservableField<String> version = new ObservableField<>("");
    public Calendar selectedDate = Calendar.getInstance();
    public DateFormat dateFormat;

    public AlmanacViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.title.set(getString(R.string.toolbar_app_name));

        // Reads this app's own package entry; on NameNotFoundException the trace is printed and
        // version stays the empty string set above.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version.set("v"+packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void onDateSelected(Calendar calendar){
        selectedDate = calendar;
        Date date = calendar.getTime();
        // Built on the first selection with the DataManager locale of that moment and reused
        // afterwards, so a later locale change does not reformat days.
        if(dateFormat==null){
            dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,dataManager.getLocale());
        }
        String selectedDayString = dateFormat.format(date);

        this.selectedDay.set(selectedDayString);
        dataManager.saveLatestSelectedDay(selectedDayString);
    }
    /** Shows the pages around a day: the screen's first load (MultiCallback runs it after start). */
    public void loadAlmanac(Calendar calendar){
        selectedDate = calendar;
        navigator.showDate(calendar);
    }

    public void onCalendarChanged(Calendar calendar){
        this.selectedDate = calendar;
        dataManager.saveLatestSelectedMonth(calendar);

    }



}
