/*
 * Binds one solar term row. The constructor keeps the card's binding and the values that every row
 * shares. Each bind call builds a new SolarTermItem from the term, its position and those shared
 * values, then sets that item on the binding.
 */
package ui.solarterm;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunolibrary.ui.base.Result;

import app.databinding.DateCardBindingBase;

/** A solar term row: its card bound to the term's display values. */
public class SolarTermItemHolder extends Result<SolarTerm> {
    private final DateCardBindingBase binding;
    private final Context context;
    private final SolarTermItem.Listener listener;
    private final String languageCode;

    public SolarTermItemHolder(DateCardBindingBase binding, Context context, SolarTermItem.Listener listener, String languageCode) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.languageCode = languageCode;
    }

    @Override
    public void bind(int position, SolarTerm solarTerm) {
        // A new item on every bind, so a recycled holder's card is rebuilt from the term passed
        // now rather than from the one it showed before.
        binding.setViewModel(new SolarTermItem(solarTerm, position, listener, context, languageCode));
        // Applies the new values now instead of on the next frame, before the list lays the row
        // out.
        binding.executePendingBindings();
    }
}
