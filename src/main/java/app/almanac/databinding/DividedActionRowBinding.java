/*
 * Abstract base of the binding for almanac detail rows that carry a divider view. It holds the
 * divider, icon and title views and the row's LunarItemViewModel, and leaves setItem to the
 * generated subclass.
 */
package app.almanac.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import app.lunar.LunarItemViewModel;

/**
 * Binding of an almanac details row: item_header_text (with its divider), item_sub_header_text and
 * item_description_text (no divider).
 */
public abstract class DividedActionRowBinding extends ViewDataBinding {
    public final View divider;
    public final IconTextView iconView;
    public final TextView titleView;
    public LunarItemViewModel item;

    protected DividedActionRowBinding(DataBindingComponent component, View root, int localFieldCount, View divider,
                                      IconTextView iconView, TextView titleView) {
        // Passes through to ViewDataBinding before the three final views are stored.
        super(component, root, localFieldCount);
        this.divider = divider;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setItem(LunarItemViewModel item);
}
