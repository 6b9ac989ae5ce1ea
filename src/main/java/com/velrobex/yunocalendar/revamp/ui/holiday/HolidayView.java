package com.velrobex.yunocalendar.revamp.ui.holiday;

import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.List;

/** The holidays screen as its view model sees it: a tab per year of holidays. */
public interface HolidayView extends BaseView {

    void showYearTabs(List<Integer> availableYearList);

    /** The year tabs, opened on a date's year, with the list brought to that date. */
    void showHolidaysForDate(List<Integer> availableYearList, int selectedYear, int selectedMonth, int selectedDay);

    void refreshPage(int currentPage);

    void updateHolidayPage(int currentPage, int selectedYear, int selectedMonth, int selectedDay);
}
