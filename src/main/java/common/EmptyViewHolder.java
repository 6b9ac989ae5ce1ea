package common;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.Result;

import databinding.ListItemEmptyViewWithoutReloadBinding;
import listeners.EventListeners;

/** The one row of an empty list: its message; a tap is the list's action. */
public class EmptyViewHolder extends Result<Object> {
    public final ListItemEmptyViewWithoutReloadBinding binding;

    public EmptyViewHolder(ListItemEmptyViewWithoutReloadBinding binding, Context context, EventListeners.EventActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> listener.onAction());
    }

    @Override
    public void bind(int position, Object item) {
    }
}
