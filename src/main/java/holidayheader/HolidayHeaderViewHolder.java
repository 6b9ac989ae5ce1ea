/*
 * Binds one FestDay to a month heading of a holiday list, formatting the month of the festival's
 * date in the configured language and putting the year in front when includesYear is set. A click
 * on the row goes to the listener's single action.
 */
package holidayheader;

import android.content.Context;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunolibrary.ui.base.Result;

import java.text.SimpleDateFormat;
import java.util.Locale;

import bindings.ItemHolidayHeaderBinding;
import listeners.EventListeners;

/** A month heading of a holiday list: "M月" in Chinese, else the month's name, after the year when asked. */
public class HolidayHeaderViewHolder extends Result<FestDay> {
    private final ItemHolidayHeaderBinding binding;
    private final EventListeners.EventActionListener listener;
    private final String language;
    private final boolean includesYear;

    public HolidayHeaderViewHolder(ItemHolidayHeaderBinding binding, Context context, EventListeners.EventActionListener listener,
                                   String language, boolean includesYear) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.language = language;
        this.includesYear = includesYear;
        // With a null listener the row gets no click handler at all.
        if (listener != null) {
            binding.getRoot().setOnClickListener(v -> listener.onAction());
        }
    }

    @Override
    public void bind(int position, FestDay festDay) {
        // Any code containing "zh" gets the numeric pattern, so March gives "3月"; others get the
        // full name, "March" for "en". A new formatter is made per bind.
        SimpleDateFormat format = new SimpleDateFormat(language.contains("zh") ? "M月" : "MMMM", new Locale(language));
        String month = format.format(festDay.getDateTime().getTime());
        binding.textViewMonthName.setText(includesYear ? festDay.getYear() + " " + month : month);
    }
}
