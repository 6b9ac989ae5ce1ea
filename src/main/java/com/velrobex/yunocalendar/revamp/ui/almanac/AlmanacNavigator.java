package com.velrobex.yunocalendar.revamp.ui.almanac;

import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.Calendar;

/** The almanac screen: a pager of days around the selected one. */
public interface AlmanacNavigator extends BaseView {

    void showDate(Calendar calendar);

    void goToPreviousDay();

    void goToNextDay();

    void setSubtitle(String subtitle);

    void showDatePicker(Calendar calendar, boolean isDateWithMonth);
}
