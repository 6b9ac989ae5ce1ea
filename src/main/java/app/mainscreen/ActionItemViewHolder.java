/*
 * Binds one MainScreenActionItem to a card by building an ActionItemViewModel from the item, its
 * position, the listener and context on every bind.
 */
package app.mainscreen;

import android.content.Context;

import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.CardItemBindingBase2;

/** One card of a year's actions. */
public class ActionItemViewHolder extends BaseViewHolder<MainScreenActionItem> {
    private final CardItemBindingBase2 binding;
    private final Context context;
    private final ActionItemViewModel.ActionItemListener listener;

    public ActionItemViewHolder(CardItemBindingBase2 binding, Context context, ActionItemViewModel.ActionItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, MainScreenActionItem item) {
        // A new view model per bind keeps a recycled card from holding the previous item or
        // position.
        binding.setViewModel(new ActionItemViewModel(item, position, listener, context));
        // Flushes bindings immediately so the recycled view shows the new item right away.
        binding.executePendingBindings();
    }
}
