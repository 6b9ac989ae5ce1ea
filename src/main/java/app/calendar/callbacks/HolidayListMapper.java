package app.calendar.callbacks;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.FestYear;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/** The festivals of a loaded year as a list of their own (the home tab's upcoming holidays start from it). */
public final class HolidayListMapper implements Function<FestYear, List<FestDay>> {
    public static final HolidayListMapper INSTANCE = new HolidayListMapper();

    @Override
    public List<FestDay> apply(FestYear festYear) {
        return new ArrayList<>(festYear.getFestDays());
    }
}
