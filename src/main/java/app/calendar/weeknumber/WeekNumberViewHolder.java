package app.calendar.weeknumber;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.WeekNumberBinding;

/** One week-number label; the first row (view type 0) is the month's name on its own background. */
public class WeekNumberViewHolder extends BaseViewHolder<String> {
    private final WeekNumberBinding binding;
    private final Context context;
    private final int viewType;

    public WeekNumberViewHolder(WeekNumberBinding binding, Context context, int viewType) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public void bind(int position, String item) {
        binding.setViewModel(new WeekNumberCell(context, viewType, item));
        binding.executePendingBindings();
    }
}
