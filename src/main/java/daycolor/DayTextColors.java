package daycolor;

import androidx.compose.runtime.Composer;

import app.calendarlist.CalendarCellData;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;

import java.util.Calendar;

import theme.AppColors;

/** Colour of a cell's day number. */
public final class DayTextColors {
    private DayTextColors() {
    }

    /**
     * The holiday colour for Sundays, public holidays and, where countryFlavor is Taiwan, Saturdays (as the
     * weekday labels colour them); the regular text colour otherwise.
     */
    public static final long dayTextColor(CalendarCellData data, String countryFlavor, Composer composer, int changed) {
        CalCell day = data.calendarDay;
        boolean holiday = day.getDayOfWeek() == Calendar.SUNDAY
                || day.getDayOfWeek() == Calendar.SATURDAY && countryFlavor.contains("taiwan");
        if (day.getFestDays() != null) {
            for (FestDay festDay : day.getFestDays()) {
                holiday |= festDay.isVisible() && festDay.isPublicHoliday();
            }
        }
        return holiday ? AppColors.holidayText : AppColors.regularText;
    }
}
