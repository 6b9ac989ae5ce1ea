package ui.holder;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.Comparator;

/** Orders the fest days of a two-holiday cell: public holidays first, so they take the two places shown. */
public class FullDayComparator implements Comparator<FestDay> {
    private final FullDayViewHolder holder;

    public FullDayComparator(FullDayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public int compare(FestDay first, FestDay second) {
        return Boolean.compare(second.isPublicHoliday(), first.isPublicHoliday());
    }
}
