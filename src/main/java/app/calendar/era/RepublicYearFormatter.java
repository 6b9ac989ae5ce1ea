package app.calendar.era;

import android.content.Context;

import com.velrobex.mexicocalendar.R;

public class RepublicYearFormatter {

    // republic year is counted from the given Gregorian year, with 1912 as year 1
    public static String formatRepublicYear(int gYear, Context context) {
        // Example: 1912 - 1911 gives 1; years before 1912 give zero or less.
        return context.getString(R.string.republic_year, gYear - 1911);
    }
}
