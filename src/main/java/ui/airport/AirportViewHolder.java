/*
 * Wraps an airport card binding as a list row: the binding's root becomes the row view, and the
 * binding and click listener stay public for the adapter to use.
 */
package ui.airport;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.Result;

import app.databinding.CardItemBinding3;

/** An airport card row; the adapter binds its CardViewModel. */
public class AirportViewHolder extends Result<Object> {
    public final CardItemBinding3 binding;
    public final CardViewModel.OnAirportClickListener listener;

    public AirportViewHolder(CardItemBinding3 binding, Context context, CardViewModel.OnAirportClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
    }
}
