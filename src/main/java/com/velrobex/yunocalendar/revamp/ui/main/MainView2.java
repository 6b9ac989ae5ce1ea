package com.velrobex.yunocalendar.revamp.ui.main;

/** The main screen as its dialogs and its toolbar binding (activity_main) drive it. */
public interface MainView2 extends MainView {
    void showMessageRes(int messageId);

    /** The region of the calendar data changed: the tabs show the new region's days. */
    void onRegionChanged();

    void onBackClick();

    void onCloseClick();

    void onLeadingToolbarButtonClick();

    void onTrailingToolbarButtonClick();

    void onTextToolbarButtonClick();

    void onYearClick();

    void onMonthClick();

    void onPreviousClick();

    void onNextClick();

    void onSubtitleClick();

    void onThirdButtonClick();

    /** The tabs the home tab's "view more" links open. */
    void openDiscover();

    void openCalendars();

    void openExhibitions();

    void openInfo();
}
