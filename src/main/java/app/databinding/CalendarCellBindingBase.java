package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cell.CalendarCellViewModel;
import me.grantland.widget.AutofitTextView;

/**
 * Binding of a one-view square cell: the date label (CalendarCellBinding3) or, through the second constructor,
 * a cell whose binding keeps its own view (CalendarCellBinding5's date text, CalendarCellBinding6's image); the
 * int then tells the variant (0 date, 1 image) and dateText stays null.
 */
public abstract class CalendarCellBindingBase extends ViewDataBinding {
    public final AutofitTextView dateText;
    protected CalendarCellViewModel viewModel;

    protected CalendarCellBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, AutofitTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
    }

    protected CalendarCellBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, int variant) {
        this(bindingComponent, root, localFieldCount, (AutofitTextView) null);
    }
}
