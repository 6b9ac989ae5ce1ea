/*
 * Holds the footer row of the birthday list, inflated through data binding from
 * layout_birthday_home_footer. Each bind makes a new StartBirthdayViewModel around the stored
 * listener and sets it on the binding. Position and item are ignored, so the adapter's null item
 * causes no problem.
 */
package app.birthday2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.StartBirthdayCardBindingBase;

public class FooterViewHolder extends BaseViewHolder {
    public StartBirthdayCardBindingBase binding;
    public StartBirthdayViewModel.Listener listener;

    public FooterViewHolder(StartBirthdayCardBindingBase binding, Context context, StartBirthdayViewModel.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        // A fresh view model on every bind, so a recycled footer never keeps an earlier view
        // model.
        StartBirthdayViewModel viewModel = new StartBirthdayViewModel(listener);
        binding.setViewModel(viewModel);
    }


    /**
     * Method that creates the footer ViewHolder.
     *
     * @param parent parent view group of the footer.
     * @param listener listener passed to the footer view model.
     */
    public static BaseViewHolder createFooter(ViewGroup parent, StartBirthdayViewModel.Listener listener) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        StartBirthdayCardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_birthday_home_footer, parent, false);
        return new FooterViewHolder(binding, parent.getContext(), listener);
    }
}
