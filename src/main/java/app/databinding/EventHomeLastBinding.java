package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import eventlist.HomeLastViewModel;

/**
 * Binding of layout_calendar_event_home_last_view (PermissionAndPlannerBinding fills it): the footer of the home
 * tab's device events, the calendar permission card or the planner card.
 */
public abstract class EventHomeLastBinding extends ViewDataBinding {
    public final MaterialCardView plannerCardView;
    public final MaterialCardView permissionCardView;
    public HomeLastViewModel viewModel;

    protected EventHomeLastBinding(DataBindingComponent component, View root, int localFieldCount,
            MaterialCardView plannerCardView, MaterialCardView permissionCardView, IconTextView iconTextViewPermission,
            IconTextView iconTextViewStartPlanner) {
        super(component, root, localFieldCount);
        this.plannerCardView = plannerCardView;
        this.permissionCardView = permissionCardView;
    }

    public abstract void setViewModel(HomeLastViewModel viewModel);
}
