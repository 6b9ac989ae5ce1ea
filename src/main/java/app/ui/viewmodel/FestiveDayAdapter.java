/*
 * Adapts a list of FestDay records to a RecyclerView and appends one footer row after them. Item
 * rows are built as FestiveDayHolder with forwardingListener. forwardingListener relays each
 * callback to the public listener field only when that field is set, so the listener can be
 * assigned or swapped after holders exist. The footer row is present even when the list is null or
 * empty, and it is bound with null data. getItemViewType and onBindViewHolder use the same test to
 * find footer positions, so the two must stay in step.
 */
package app.ui.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.data.DataManager;
import app.databinding.CardItemBindingBase6;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.Result;

import java.util.ArrayList;

public class FestiveDayAdapter extends RecyclerView.Adapter {
    public FestiveDayItem.Listener listener;
    /**
     * Holders receive this stable relay instead of listener itself, so the listener can change
     * later; while listener is null, callbacks are dropped.
     */
    public FestiveDayItem.Listener forwardingListener=new FestiveDayItem.Listener() {
        @Override
        public void onDismiss() {
            if(listener!=null){
                listener.onDismiss();
            }
        }

        @Override
        public void onDayClicked(FestDay data, int position) {
            if(listener!=null){
                listener.onDayClicked(data,position);
            }
        }

        @Override
        public void onAction() {
            if(listener!=null){
                listener.onAction();
            }
        }
    };
    /**
     * Empty handler given to each footer holder at creation; assign a real one before footers are
     * created for clicks to reach other code.
     */
    public StartNotesViewModel.ClickHandler footerListener=new StartNotesViewModel.ClickHandler() {};
    public ArrayList<FestDay> festDays;
    public DataManager dataManager;

    public FestiveDayAdapter(ArrayList<FestDay> festDays, DataManager dataManager) {
        this.festDays = festDays;
        this.dataManager = dataManager;
    }


    @Override
    public int getItemCount() {
       // One extra slot for the footer: 3 days give 4 rows, and a null list gives 1.
       return festDays!=null?festDays.size()+1:1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the footer, meaning any position past the last day or any position when there
        // are no days; with 3 days, only position 3 is type 1.
        if(festDays==null||festDays.isEmpty()||position>festDays.size()-1){
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder types this adapter creates extend Result, so the cast holds.
        Result result= (Result) holder;
        if(festDays==null||festDays.isEmpty()||position>festDays.size()-1){
            result.bind(position,null);

        }else {
            result.bind(position, festDays.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                int type = FestiveDayHolder.TYPE;
                CardItemBindingBase6 binding = (CardItemBindingBase6) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_festive_day_home, parent, false);
                return new FestiveDayHolder(binding,parent.getContext(),dataManager,forwardingListener);
            case 1:
                return FestiveFooterHolder.create(parent,footerListener);
             // Unknown view types fall back to the footer.
             default:
                 return FestiveFooterHolder.create(parent,footerListener);
        }
    }
}
