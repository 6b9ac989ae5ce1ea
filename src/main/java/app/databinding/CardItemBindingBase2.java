/*
 * Holds the three views of one square action card and the action model behind it: its picture, its
 * self-sizing title and the square layout around them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.SquareRelativeLayout;

import app.mainscreen.ActionItemViewModel;
import me.grantland.widget.AutofitTextView;

/** Binding of layout_square_action_item: one card of a year's actions (a month, the long weekends, ...). */
public abstract class CardItemBindingBase2 extends ViewDataBinding {
    public final ImageView imageView;
    public final SquareRelativeLayout rootLayout;
    /**
     * AutofitTextView from the me.grantland library shrinks its text to fit its bounds, so long
     * titles need no trimming before they are set.
     */
    public final AutofitTextView titleText;
    public ActionItemViewModel viewModel;

    protected CardItemBindingBase2(DataBindingComponent component, View root, int localFieldCount, ImageView imageView,
                                   SquareRelativeLayout rootLayout, AutofitTextView titleText) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ActionItemViewModel viewModel);
}
