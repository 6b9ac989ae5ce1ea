/*
 * Feeds a list of exhibitions to a RecyclerView as data-bound cards. Clicks and retries from rows
 * go through itemListener, which forwards them to the replaceable clickListener, and the retry
 * row's reload action is routed into that same path. Because getItemViewType returns 1 for every
 * position, every row is created as an exhibition card; the section and loading-row branches of
 * onCreateViewHolder apply only to other view types.
 */
package app.exhibition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunolibrary.ui.base.Result;

import java.util.ArrayList;

import app.databinding.MainCardItemBindingBase;
import listeners.EventListeners;
import common.ItemViewFactory;
import section.SectionViewFactory;

public class ExhibitionAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, used as given; getItemCount treats null as empty.
     */
    public ArrayList<Exhibition>            exhibitions;
    /**
     * Language handed to each new card holder. It defaults to "en", and changing it affects only
     * holders created afterwards.
     */
    public String                           language;
    public CardListViewModel.OnItemClickListener   clickListener;

    /**
     * Fixed wrapper given to the holders. It checks clickListener on every event, so the listener
     * can be set, swapped or cleared after holders exist.
     */
    public CardListViewModel.OnItemClickListener itemListener = new CardListViewModel.OnItemClickListener() {
        @Override
        public void onItemClick(Exhibition exhibition, int position, View sharedView) {
            if (clickListener != null) {
                clickListener.onItemClick(exhibition, position, sharedView);
            }
        }

        @Override
        public void onRetryClick() {
            if (clickListener != null) {
                clickListener.onRetryClick();
            }
        }
    };

    /**
     * A reload from a loading or error row ends in the same onRetryClick as a card's retry.
     */
    public EventListeners.EventActionListener reloadListener = new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            itemListener.onRetryClick();
        }
    };

    public ExhibitionAdapter(ArrayList<Exhibition> exhibitions) {
        this.exhibitions = exhibitions;
        this.language    = "en";
    }

    @Override
    public int getItemCount() {
        int nearbyCount = (exhibitions == null) ? 0 : exhibitions.size();

        return (nearbyCount);
    }

    /**
     * Every holder is cast to Result without a check, so each one must implement it; position
     * indexes the list directly.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Result) holder).bind(position, exhibitions.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType != 1) {
            // 2 is a section row, anything else falls back to the loading/error row
            holder = viewType != 2 ? ItemViewFactory.create(parent, reloadListener) : SectionViewFactory.create(parent);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            MainCardItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_exhibition, parent, false);
            holder = new ExhibitionViewHolder(binding, parent.getContext(), itemListener, language);
        }

        return (holder);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
