/*
 * Row holder for the home holiday list. It keeps the binding and the dependencies a FestiveDayItem
 * needs, and on each bind builds a new item and applies it to the binding at once.
 */
package app.ui.viewmodel;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunolibrary.ui.base.Result;

import app.data.DataManager;

/**
 * One upcoming holiday card of the home screen (item_festive_day_home): binds a FestiveDayItem of the row's
 * FestDay as the layout's variable 1.
 */
public class FestiveDayHolder extends Result<FestDay> {

    public static final int TYPE = 0;

    public final ViewDataBinding binding;
    public final Context context;
    public final DataManager dataManager;
    public final FestiveDayItem.Listener listener;

    public FestiveDayHolder(ViewDataBinding binding, Context context, DataManager dataManager,
                            FestiveDayItem.Listener listener) {
        // The binding's root view becomes the holder's item view.
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.dataManager = dataManager;
        this.listener = listener;
    }

    @Override
    public void bind(int position, FestDay item) {
        // A null row returns early, so the binding keeps whatever item it showed before.
        if (item == null) {
            return;
        }
        binding.setVariable(1, new FestiveDayItem(context, dataManager, item, position, listener));
        // The binding applies the new variable now rather than at the next frame, so a recycled
        // row does not briefly show its old item.
        binding.executePendingBindings();
    }
}
