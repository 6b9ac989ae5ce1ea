package com.velrobex.yunocalendar.revamp.ui.flightsearch

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.data.DataManager
import app.main.LocaleUtils
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import formatter.DateFormatter
import rx.SchedulerProvider
import java.util.Calendar

/**
 * The flight search form: departure and arrival airports (origin and destination) and the departure and return
 * dates, each with the text the layout shows. A chosen airport is kept as the default of its side for next time.
 */
class FlightSearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<FlightSearchView>(dataManager, schedulerProvider) {
    @JvmField val originName = ObservableField("")
    @JvmField val destinationName = ObservableField("")
    @JvmField val dateLabel = ObservableField("")
    @JvmField val passengerLabel = ObservableField("")
    /** The switch: a one-way search, without the return date. */
    @JvmField val directFlightsOnly = ObservableBoolean(false)
    @JvmField var originAirport: Airport? = null
    @JvmField var destinationAirport: Airport? = null
    @JvmField var departureDate: Calendar? = null
    @JvmField var returnDate: Calendar? = null

    fun setDepartureDate(date: Calendar) {
        departureDate = date
        dateLabel.set(formatDate(date))
    }

    fun setReturnDate(date: Calendar) {
        returnDate = date
        passengerLabel.set(formatDate(date))
    }

    fun setDepartureAirport(airport: Airport?) {
        if (airport == null) return
        originAirport = airport
        originName.set(airportName(airport))
        compositeDisposable.add(dataManager.observeOutboundAirport(airport).subscribeOn(schedulerProvider.io()).subscribe({}, {}))
    }

    fun setArrivalAirport(airport: Airport?) {
        if (airport == null) return
        destinationAirport = airport
        destinationName.set(airportName(airport))
        compositeDisposable.add(dataManager.observeInboundAirport(airport).subscribeOn(schedulerProvider.io()).subscribe({}, {}))
    }

    private fun formatDate(date: Calendar): String =
        DateFormatter.format(date.time, "EEE, d MMM yyyy", LocaleUtils.getLocale(context))

    private fun airportName(airport: Airport) = airport.city + " (" + airport.iataCode + ")"
}
