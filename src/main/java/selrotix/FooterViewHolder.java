/*
 * Shows the notes list's footer row from layout_note_home_footer, binding a StartNotesViewModel
 * built around the click handler passed to create. CalendarNotesAdapter supplies a handler that
 * turns a footer tap into its view-all event.
 */
package selrotix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.StartNotesBindingBase;
import app.ui.viewmodel.StartNotesViewModel;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

public class FooterViewHolder extends BaseViewHolder {

    public StartNotesBindingBase binding;
    public StartNotesViewModel.ClickHandler listener;

    public FooterViewHolder(StartNotesBindingBase binding,Context context, StartNotesViewModel.ClickHandler listener){
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static BaseViewHolder create(ViewGroup parent, StartNotesViewModel.ClickHandler listener){
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new FooterViewHolder(
                DataBindingUtil.inflate(layoutInflater, R.layout.layout_note_home_footer, parent, false),
                parent.getContext(),
                listener
        );
    }

    @Override
    public void bind(int position, Object item) {
        // Each bind builds a fresh view model from the stored handler and ignores position and
        // item, so the null item the adapter passes is fine.
        StartNotesViewModel startNotesViewModel = new StartNotesViewModel(listener);

        binding.setViewModel(startNotesViewModel);
    }
}
