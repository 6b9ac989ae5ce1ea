/*
 * Binds a Birthday row of a list: each bind wraps the item in a fresh BirthdayCellModel with the
 * holder's context, calendar, position and click listener, and sets it on the layout binding.
 */
package app.birthday.ui;

import android.content.Context;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.Calendar;

import app.databinding.HolidayCardBindingBase;

/** A birthday card of the day details: the name and the age reached on the day shown. */
public class BirthdayViewHolder extends BaseViewHolder<Birthday> {
    private final HolidayCardBindingBase binding;
    private final Context context;
    /**
     * Shared by every cell model this holder creates.
     */
    private final Calendar calendar;
    private final BirthdayCellModel.OnBirthdayClickListener listener;

    public BirthdayViewHolder(HolidayCardBindingBase binding, Context context, Calendar calendar,
                              BirthdayCellModel.OnBirthdayClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.calendar = calendar;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Birthday item) {
        binding.setViewModel(new BirthdayCellModel(context, item, calendar, position, listener));
        // Applies the new model at once rather than on the next frame, so a recycled card does not
        // briefly show the previous birthday.
        binding.executePendingBindings();
    }
}
