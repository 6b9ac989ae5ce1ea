package selrotix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.StartNotesBindingBase;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

/**
 * Footer row of the notes list, bound to a StartNotesViewModel.
 */
public class FooterViewHolder extends BaseViewHolder {

    public StartNotesBindingBase binding;
    public StartNotesViewModel.Listener listener;

    public FooterViewHolder(StartNotesBindingBase binding,Context context, StartNotesViewModel.Listener listener){
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static BaseViewHolder create(ViewGroup parent, StartNotesViewModel.Listener listener){
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new FooterViewHolder(
                (StartNotesBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_note_home_footer, parent, false, null),
                parent.getContext(),
                listener
        );
    }

    @Override
    public void bind(int position, Object item) {
        // A new view model on each bind. Position and item, null for the footer, are not used.
        StartNotesViewModel startNotesViewModel = new StartNotesViewModel(listener);

        binding.setViewModel(startNotesViewModel);
    }
}
