package com.velrobex.yunocalendar.revamp.ui.main;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** What MainViewModel asks of the main screen. */
public interface MainView extends BaseView {
    void navigateToMainScreen();

    /** The installed version is below the lowest one remote config accepts. */
    void showForceUpdate();

    /** The calendar data changed: what the screen shows is read again. */
    void refresh();
}
