package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

import com.velrobex.yunolibrary.ui.base.BaseView;

import app.calendarlist.CalendarListItem;

/** The calendar account dialog as its view model and rows see it. */
public interface CalendarAccountView extends BaseView, CalendarAccountNavigator {
    void showColorPicker(CalendarListItem item, int position);

    void dismissDialog(boolean ignoreDismissCallback);

    @Override
    default void close(boolean ignoreDismissCallback) {
        dismissDialog(ignoreDismissCallback);
    }
}
