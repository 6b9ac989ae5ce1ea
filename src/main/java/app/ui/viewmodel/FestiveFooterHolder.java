/*
 * Inflates and binds the footer row that FestiveDayAdapter places after its festive days. create
 * inflates the footer layout and wraps it in this holder. bind ignores both position and data and
 * gives the binding a fresh StartNotesViewModel built around the click handler captured at
 * creation.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.StartNotesScreenBindingBase;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.Result;

public class FestiveFooterHolder extends Result {
    public StartNotesScreenBindingBase binding;
    public StartNotesViewModel.ClickHandler listener;



    public FestiveFooterHolder( StartNotesScreenBindingBase binding,  Context context,StartNotesViewModel.ClickHandler listener) {
        super(binding.getRoot());
        this.binding=binding;
        this.listener=listener;
    }


    public static Result create(ViewGroup root, StartNotesViewModel.ClickHandler listener){
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        StartNotesScreenBindingBase binding= DataBindingUtil.inflate(inflater,R.layout.layout_festive_day_home_footer,root,false);
        return new FestiveFooterHolder(binding,root.getContext(),listener);
    }



    @Override
    public void bind(int position, Object data) {
        // A new view model is made on each bind from the handler captured in the constructor, so
        // reassigning the adapter's footerListener does not reach rows that already exist.
        StartNotesViewModel viewModel=new StartNotesViewModel(listener);
        binding.setViewModel(viewModel);
    }
}
