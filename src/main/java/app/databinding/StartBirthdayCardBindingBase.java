/*
 * Holds the birthday footer card and its icon, and a StartBirthdayViewModel that reaches the
 * concrete binding through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import app.birthday2.StartBirthdayViewModel;

/** Binding of layout_birthday_home_footer (the footer card of the home tab's birthdays); StartBirthdayCardBinding fills it. */
public abstract class StartBirthdayCardBindingBase extends ViewDataBinding {
    public final MaterialCardView cardViewStartBirthdayScreen;
    public final IconTextView iconTextViewStartBirthdayScreen;
    /**
     * Named mViewModel, while the setter's parameter is viewModel; the field is public, so code
     * can read it directly, and it is null until set.
     */
    public StartBirthdayViewModel mViewModel;

    /**
     * Both views are stored once; ViewDataBinding keeps the root view and the observed-field
     * count.
     */
    protected StartBirthdayCardBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                           MaterialCardView cardViewStartBirthdayScreen,
                                           IconTextView iconTextViewStartBirthdayScreen) {
        super(component, root, localFieldCount);
        this.cardViewStartBirthdayScreen = cardViewStartBirthdayScreen;
        this.iconTextViewStartBirthdayScreen = iconTextViewStartBirthdayScreen;
    }

    public abstract void setViewModel(StartBirthdayViewModel viewModel);
}
