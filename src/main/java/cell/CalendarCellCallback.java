package cell;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;

/** Taps on a year's long weekends page: a month, one of its long weekends, or a day of one. */
public interface CalendarCellCallback {
    void onDayClick(LongWeekendMonth longWeekendMonth, LongWeekend longWeekend, LongWeekendDay longWeekendDay);

    void onMonthClick(LongWeekendMonth longWeekendMonth);

    void onLongWeekendClick(LongWeekendMonth longWeekendMonth, LongWeekend longWeekend);
}
