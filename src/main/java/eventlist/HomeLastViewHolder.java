/*
 * Holds the footer row that follows the event list. create inflates the footer layout through data
 * binding and stores the action listener and permission flag given by the adapter. bind builds a
 * fresh HomeLastViewModel from those stored values each time and ignores both the position and the
 * passed model, so every rebind shows the same state.
 */
package eventlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.EventHomeLastBinding;

public class HomeLastViewHolder extends BaseViewHolder {
    public HomeLastViewModel.EventActionListener listener;
    public EventHomeLastBinding binding;
    /**
     * Fixed at construction; bind always uses this value, not a current one.
     */
    public boolean permissionNotGranted;


    public HomeLastViewHolder(EventHomeLastBinding binding,
                              Context context,
                              HomeLastViewModel.EventActionListener listener,
                              boolean permissionNotGranted) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        this.permissionNotGranted = permissionNotGranted;
    }


    public static BaseViewHolder create(
            ViewGroup parent,
            HomeLastViewModel.EventActionListener listener,
            boolean permissionNotGranted
    ) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        final EventHomeLastBinding binding =
                (EventHomeLastBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                        R.layout.layout_calendar_event_home_last_view, parent, false, null);
        return new HomeLastViewHolder(binding, parent.getContext(), listener, permissionNotGranted);
    }

    @Override
    public void bind(int position, Object viewModel) {
        // The viewModel argument, null from the adapter, is not used; the footer's model is
        // rebuilt from the stored listener and flag.
        final HomeLastViewModel homeLastViewModel =
                new HomeLastViewModel(listener, permissionNotGranted);

        binding.setViewModel(homeLastViewModel);

    }
}
