package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.calendar.weeknumber.WeekNumberCell;

/** Binding of layout_week_number (one week-number label of the month page); ItemBannerBinding fills it. */
public abstract class WeekNumberBinding extends ViewDataBinding {
    public final TextView textView;
    public WeekNumberCell viewModel;

    protected WeekNumberBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(WeekNumberCell viewModel);
}
