/*
 * Abstract holder for a month grid footer cell: the constructor forwards component, root and local
 * field count to ViewDataBinding, then fixes the cell root and its label in final fields, and the
 * protected view model stays null until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

import footer.CalendarFooterViewModel;

/** Binding of a one-label footer cell of the month grid; CalendarFooterBindingImpl fills it. */
public abstract class CalendarFooterBinding extends ViewDataBinding {
    public final CalendarCellSquareRelativeLayout mCellRoot;
    public final TextView mFooterLabel;
    protected CalendarFooterViewModel mViewModel;

    protected CalendarFooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    CalendarCellSquareRelativeLayout mCellRoot, TextView mFooterLabel) {
        super(bindingComponent, root, localFieldCount);
        this.mCellRoot = mCellRoot;
        this.mFooterLabel = mFooterLabel;
    }
}
