/*
 * Inflates a data-bound card layout, and on each bind wraps the item string in a new PelranexItem
 * that becomes the binding's view model. The create factory builds a holder, and the isYi flag
 * given there sets the text color of every item that holder later shows.
 */
package app.pelranex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.Result;

import app.databinding.CardBaseBinding;

public class PelranexViewHolder extends Result {
    public CardBaseBinding binding;
    public Context context;
    public boolean isYi;

    public PelranexViewHolder(CardBaseBinding binding, Context context, boolean isYi) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.isYi = isYi;
    }

    public static Result create(ViewGroup parent, boolean isYi) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardBaseBinding binding = (CardBaseBinding)
                DataBindingUtil.inflate(inflater, R.layout.layout_pelranex_activity, parent, false);
        return new PelranexViewHolder(binding, parent.getContext(), isYi);
    }

    @Override
    public void bind(int pos, Object item) {
        // The item must be a String; any other type throws ClassCastException here.
        String itemString = (String) item;
        PelranexItem pelranexItem = new PelranexItem(context, itemString, isYi);
        binding.setViewModel(pelranexItem);
        // Applies the new view model at once rather than on the next frame, so a reused view does
        // not briefly show the previous item.
        binding.executePendingBindings();
    }
}
