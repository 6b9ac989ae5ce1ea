/*
 * Writes the picked day into a copy of the activity's current departure or return Calendar, then
 * stores the result in both the activity and its view model.
 */
package flightsearchcallbacks

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity
import java.util.Calendar

/**
 * A date picked for departure or return. A departure that moves past the return takes the return along, keeping
 * the trip's length.
 */
class DatePickerListener(private val isDepartureDate: Boolean, private val activity: FlightSearchActivity) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The clone keeps the stored time of day and time zone and leaves the old Calendar object
        // unchanged; month is zero-based, as Calendar expects.
        val picked = (if (isDepartureDate) activity.departureDate else activity.returnDate).clone() as Calendar
        picked.set(year, month, dayOfMonth)
        if (isDepartureDate) {
            activity.departureDate = picked
            activity.viewModel.setDepartureDate(picked)
            // Equal dates are not after each other, so a departure on the return day also moves
            // the return: a departure on 10 March with tripLength 3 gives a return on 13 March.
            if (!activity.returnDate.after(picked)) {
                val returnDate = picked.clone() as Calendar
                returnDate.add(Calendar.DAY_OF_YEAR, activity.tripLength)
                activity.returnDate = returnDate
                activity.viewModel.setReturnDate(returnDate)
            }
        } else {
            activity.returnDate = picked
            activity.viewModel.setReturnDate(picked)
        }
    }
}
