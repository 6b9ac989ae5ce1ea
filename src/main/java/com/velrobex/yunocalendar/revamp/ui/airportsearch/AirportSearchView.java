package com.velrobex.yunocalendar.revamp.ui.airportsearch;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the airport search view model, its binding and callbacks ask of the screen. */
public interface AirportSearchView extends BaseView {
    void clearSearchQuery();

    void onAirportSelected(Airport airport);

    /** Asks for the location permission, then looks for airports near the user. */
    void searchNearbyAirports();

    /** A failed search is shown as any error of the screen. */
    default void showError(Throwable throwable) {
        handleError(throwable);
    }
}
