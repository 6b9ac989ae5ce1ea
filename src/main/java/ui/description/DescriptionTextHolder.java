/*
 * Row holder that shows one details item through a data-bound lunar item view model. The static
 * create factory inflates it, and bind refills it each time the row is recycled.
 */
package ui.description;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velrobex.mexicocalendar.R;

import app.almanac.databinding.DividedActionRowBinding;
import details.DetailsItem;
import holder.ItemHolder;
import app.lunar.LunarItemViewModel;

public class DescriptionTextHolder extends ItemHolder {

    public DividedActionRowBinding binding;
    public LunarItemViewModel.LunarItemListener listener;

    public DescriptionTextHolder(DividedActionRowBinding binding, LunarItemViewModel.LunarItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static ItemHolder create(ViewGroup parent, LunarItemViewModel.LunarItemListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DividedActionRowBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_description_text, parent, false);
        return new DescriptionTextHolder(dataBinding, listener);
    }

    @Override
    public void bind(int position, Object data) {
        // A non-null data value that is not a DetailsItem throws ClassCastException.
        DetailsItem item = (DetailsItem) data;
        // A new view model is built on every bind, so the row never keeps the previous item's
        // position or text.
        LunarItemViewModel viewModel = new LunarItemViewModel(item, position, listener);
        binding.setItem(viewModel);
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show old content.
        binding.executePendingBindings();
    }
}
