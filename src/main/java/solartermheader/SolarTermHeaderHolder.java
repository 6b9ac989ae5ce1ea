/*
 * Renders a month heading from a solar-term entry's date, formatted in the holder's language, and
 * a tap on the row can run the given listener's action.
 */
package solartermheader;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunolibrary.ui.base.Result;

import java.text.SimpleDateFormat;
import java.util.Locale;

import bindings.SolarTermHeaderBindingBase;
import listeners.EventListeners;

/** A month heading row of the solar terms list: the month of the header entry's date. */
public class SolarTermHeaderHolder extends Result<SolarTerm> {
    private final SolarTermHeaderBindingBase binding;
    private final String languageCode;

    public SolarTermHeaderHolder(SolarTermHeaderBindingBase binding, Context context, EventListeners.EventActionListener listener,
                                 String languageCode) {
        super(binding.getRoot());
        this.binding = binding;
        this.languageCode = languageCode;
        // Without a listener the row gets no click handler.
        if (listener != null) {
            binding.getRoot().setOnClickListener(v -> listener.onAction());
        }
    }

    @Override
    public void bind(int position, SolarTerm header) {
        // A language code containing zh gives the month number followed by 月, so March becomes 3月.
        // Any other code gives the full month name in that language, so March with en becomes
        // March.
        SimpleDateFormat format = new SimpleDateFormat(languageCode.contains("zh") ? "M月" : "MMMM", new Locale(languageCode));
        binding.textViewMonthName.setText(format.format(header.getCalendar().getTime()));
    }
}
