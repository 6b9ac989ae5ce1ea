package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the flight search view model and its binding ask of the screen. */
public interface FlightSearchView extends BaseView {
    void showDatePicker(boolean isDepartureDate);

    void openAirportSearch(boolean isDepartureAirport);

    void openUrl(String url);
}
