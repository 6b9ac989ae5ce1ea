package app.data;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Long weekends of a year as the long-weekend screen shows them. */
public final class LongWeekendYearKt {

    private LongWeekendYearKt() {
    }

    public static final class YearMapper {

        private YearMapper() {
        }

        /** Groups the long weekends by the month (0-based) of their first day, months in order; months without one are left out. */
        public static LongWeekendYear toUI(LongWeekendLocalisedData data) {
            Map<Integer, List<LongWeekend>> byMonth = new TreeMap<>();
            for (LongWeekend longWeekend : data.getLongWeekends()) {
                int month = longWeekend.getDays().get(0).getMonth();
                List<LongWeekend> list = byMonth.get(month);
                if (list == null) {
                    list = new ArrayList<>();
                    byMonth.put(month, list);
                }
                list.add(longWeekend);
            }
            List<LongWeekendMonth> months = new ArrayList<>();
            for (Map.Entry<Integer, List<LongWeekend>> entry : byMonth.entrySet()) {
                months.add(new LongWeekendMonth(data.getYear(), entry.getKey(), entry.getValue()));
            }
            return new LongWeekendYear(data.getYear(), months);
        }
    }
}
