/*
 * Binds one FestDay to a card: the holder keeps the card's binding, context, data manager and
 * click listener, and each bind builds a HolidayCellViewModel from them and the position.
 */
package app.holiday2;

import android.content.Context;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunolibrary.ui.base.Result;

import app.data.DataManager;
import app.databinding.PageCardBindingBase;

/** A holiday's card in a year's holiday list. */
public class HolidayViewHolder extends Result<FestDay> {
    private final PageCardBindingBase binding;
    private final Context context;
    private final DataManager dataManager;
    private final HolidayCellViewModel.HolidayClickListener listener;

    public HolidayViewHolder(PageCardBindingBase binding, Context context, DataManager dataManager,
                             HolidayCellViewModel.HolidayClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.dataManager = dataManager;
        this.listener = listener;
    }

    @Override
    public void bind(int position, FestDay festDay) {
        // A fresh view model on each bind means a recycled card keeps no state or position from
        // its previous holiday.
        binding.setViewModel(new HolidayCellViewModel(context, dataManager, festDay, position, listener));
        // Applies the bindings at once rather than on the next frame, so a recycled card does not
        // briefly show old values.
        binding.executePendingBindings();
    }
}
