/*
 * Every bind builds a new FestDayViewModel from the context, the data manager, the item, its
 * position and the listener, then sets it on a generic ViewDataBinding by numeric variable id and
 * flushes the binding at once.
 */
package festival;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunolibrary.ui.base.Result;

import app.data.DataManager;

/**
 * One festival row of a day's details (item_calendar_cell_details_festival): binds a
 * FestDayViewModel of the row's FestDay as the layout's variable 1.
 */
public class FestDayCellViewHolder extends Result<FestDay> {

    public static final int TYPE_ID = 1;

    public final ViewDataBinding binding;
    public final Context context;
    public final DataManager dataManager;
    public final FestDayViewModel.FestDayListener listener;

    public FestDayCellViewHolder(ViewDataBinding binding, Context context, DataManager dataManager,
                                 FestDayViewModel.FestDayListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.dataManager = dataManager;
        this.listener = listener;
    }

    @Override
    public void bind(int position, FestDay item) {
        // setVariable returns false and sets nothing when the layout declares no variable with
        // this id.
        binding.setVariable(1, new FestDayViewModel(context, dataManager, item, position, listener));
        binding.executePendingBindings();
    }
}
