/*
 * Shows either a list of Airport records or a list of CometariAirport records, with a single
 * empty-state row when both lists are empty. getItemCount and getItemViewType both check airports
 * first, so when both lists hold data only airports appear. onCreateViewHolder builds a holder for
 * the chosen type, and onBindViewHolder wraps the item at that position in a fresh CardViewModel.
 * Clicks from any row or from the empty view pass through itemListener to the optional outside
 * listener.
 */
package ui.airport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport;
import com.velrobex.yunolibrary.ui.base.Result;

import java.util.ArrayList;

import app.databinding.CardItemBinding3;

import common.EmptyViewHolder;
import listeners.EventListeners;

import databinding.ListItemEmptyViewWithoutReloadBinding;

import section.SectionViewFactory;

public class AirportListAdapter extends RecyclerView.Adapter {

    public final ArrayList<CometariAirport> cometariAirports;
    public final ArrayList<Airport> airports;

    /**
     * Optional receiver of clicks. It may be null, or set after rows exist, because holders keep
     * itemListener rather than this field.
     */
    public CardViewModel.OnAirportClickListener listener;

    /**
     * Rows get this forwarder instead of listener, so each event reads listener at click time and
     * is dropped while listener is null.
     */
    public CardViewModel.OnAirportClickListener itemListener = new CardViewModel.OnAirportClickListener() {

        @Override
        public void onAirportClick(Airport airport, int pos) {
            if(listener != null){
                listener.onAirportClick(airport, pos);
            }
        }

        @Override
        public void onCometariAirportClick(CometariAirport cometariAirport, int pos) {
            if(listener != null){
                listener.onCometariAirportClick(cometariAirport, pos);
            }
        }

        @Override
        public void onAction() {
            if(listener != null){
                listener.onAction();
            }
        }
    };

    public EventListeners.EventActionListener emptyListener = new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            itemListener.onAction();
        }
    };

    public AirportListAdapter() {
        this.airports = new ArrayList<>();
        this.cometariAirports = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Airports take priority over cometari airports: with 3 airports and 5 cometari airports
        // the count is 3. With both lists empty the count is 1, for the empty row.
        if (!airports.isEmpty()) {
            return airports.size();
        } else if (!cometariAirports.isEmpty()) {
            return cometariAirports.size();
        } else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 builds an AirportViewHolder, type 1 a CometariAirportViewHolder, and type 0 the
        // empty view. This uses the same priority as getItemCount, so the type matches the list
        // that get(position) reads.
        if (!airports.isEmpty()) {
            return 2;
        } else if(!cometariAirports.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder is a Result, so the cast holds. The empty-state
        // holder matches neither branch and gets no binding.
        Result baseHolder = (Result) holder;
        if (baseHolder instanceof CometariAirportViewHolder) {
            CometariAirportViewHolder cometariAirportViewHolder = (CometariAirportViewHolder) baseHolder;
            CometariAirport cometariAirport = cometariAirports.get(position);
            CardViewModel cardViewModel = new CardViewModel(cometariAirport, position, cometariAirportViewHolder.listener);
            cometariAirportViewHolder.binding.setViewModel(cardViewModel);
            // executePendingBindings applies the new view model at once rather than on the next
            // frame, so a recycled row is not drawn with the previous item's data.
            cometariAirportViewHolder.binding.executePendingBindings();
        } else if(baseHolder instanceof AirportViewHolder) {
            AirportViewHolder airportViewHolder = (AirportViewHolder) baseHolder;
            Airport airport = airports.get(position);
            CardViewModel cardViewModel = new CardViewModel(airport, position, airportViewHolder.listener);
            airportViewHolder.binding.setViewModel(cardViewModel);
            airportViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Result baseViewHolder;
            switch (viewType) {
                case 1: {
                    // Both item types inflate the same item_airport layout; only the holder class,
                    // and so how the item is bound, differs.
                    CardItemBinding3 binding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_airport, parent, false, null
                    );
                    baseViewHolder = new CometariAirportViewHolder(binding, parent.getContext(), itemListener);
                    break;
                }

                case 2: {
                    CardItemBinding3 binding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_airport, parent, false, null
                    );
                    baseViewHolder = new AirportViewHolder(binding, parent.getContext(), itemListener);
                    break;
                }

                case 3:
                    baseViewHolder = SectionViewFactory.create(parent);
                    break;

                default: {
                    ListItemEmptyViewWithoutReloadBinding binding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_empty_view_without_reload, parent, false, null
                    );
                    baseViewHolder = new EmptyViewHolder(binding, parent.getContext(), emptyListener);
                    break;
                }

            }

        return baseViewHolder;
    }

}
