/*
 * Binds a BirthdayListItem row: each bind wraps the item and its position in a new CellDetails
 * with the holder's context and listener and hands it to the layout binding.
 */
package app.birthday2;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.birthday.BirthdayListItem;
import app.databinding.CardItemBindingBase4;

/** One upcoming birthday card of the home tab, bound to its CellDetails. */
public class BirthdayItemViewHolder extends BaseViewHolder<BirthdayListItem> {
    private final CardItemBindingBase4 binding;
    private final Context context;
    private final CellDetails.CellListener listener;

    public BirthdayItemViewHolder(CardItemBindingBase4 binding, Context context, CellDetails.CellListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, BirthdayListItem item) {
        binding.setViewModel(new CellDetails(context, item, position, listener));
        // Runs the binding now, so a recycled card shows the new item before it is next drawn.
        binding.executePendingBindings();
    }
}
