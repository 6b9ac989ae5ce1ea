/*
 * The calls a day page's view model makes on its page: detail dialogs, scrolling, moving to other
 * dates or days, settings, messages, links and errors.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay;

import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.ArrayList;
import java.util.Calendar;

import details.DetailsItem;

/** One day's almanac page as its view model sees it. */
public interface YunoLunarDisplayNavigator extends BaseView {

    void showDetails(String title, String description, ArrayList<DetailsItem> items);

    void showDetailsWithoutDescription(String title, ArrayList<DetailsItem> items);

    void scrollToTop();

    void closeAlmanac();

    void openSettings();

    /**
     * YunoLunarDisplayViewModel's DisplayCallback passes true here when a date in the day view is
     * tapped.
     */
    void selectDate(Calendar calendar, boolean showWidget);

    /**
     * BaseYunoLunarDisplayFragment hands these two to the host activity's goToPreviousDay and
     * goToNextDay.
     */
    void showPreviousDay();

    void showNextDay();

    void showMessage(String title, String message);

    void openWebsite(String url);

    void showError(Throwable throwable);
}
