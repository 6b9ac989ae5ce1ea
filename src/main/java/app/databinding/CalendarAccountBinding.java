/*
 * Abstract holder for the calendar account dialog: the constructor forwards component, root and
 * local field count to ViewDataBinding, then fixes the bottom layout, list and title in final
 * fields. The view model field, vm, is public and starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;

/** Binding of dialog_fragment_calendar_account (the calendar account dialog); CalendarAccountBinding2 fills it. */
public abstract class CalendarAccountBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final TextView titleTextView;
    /**
     * Neither final nor set by the constructor, so any holder of the binding can assign or replace
     * it.
     */
    public CalendarAccountViewModel vm;

    protected CalendarAccountBinding(DataBindingComponent component, View root, int localFieldCount,
                                     LinearLayout bottomLayout, RecyclerView recyclerView, TextView titleTextView) {
        super(component, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }
}
