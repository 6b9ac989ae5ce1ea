/*
 * Adapts a flat list of solar terms to a RecyclerView in which entries without a key act as month
 * headers and keyed entries are term cards. The StickyHeaderItemDecoration methods apply the same
 * rule. isHeader marks header rows, getHeaderPositionForItem finds the header above any row, and
 * bindHeader writes its month name, so the sticky month shown is that of the nearest keyless entry
 * above.
 */
package ui.solarterm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.uiutil.StickyHeaderItemDecoration;
import com.velrobex.yunolibrary.ui.base.Result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import listeners.EventListeners;
import common.ItemViewFactory;
import app.databinding.DateCardBindingBase;
import bindings.SolarTermHeaderBindingBase;
import solartermheader.SolarTermHeaderHolder;

public class SolarTermAdapter extends RecyclerView.Adapter implements StickyHeaderItemDecoration.StickyHeaderAdapter {
    public ArrayList<SolarTerm> solarTerms;
    /**
     * Starts as "en" and is public, so callers can change it, but holders created earlier keep the
     * code they were given.
     */
    public String languageCode;

    public SolarTermItem.Listener listener;

    public SolarTermAdapter(ArrayList<SolarTerm> solarTerms) {
        this.solarTerms = solarTerms;
        this.languageCode = "en";
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // A null or empty key means header, and getItemViewType applies the same test.
        return solarTerms.get(itemPosition).getKey() == null || TextUtils.isEmpty(solarTerms.get(itemPosition).getKey());
    }

    @Override
    public void bindHeader(View view, int headerPosition) {
        SimpleDateFormat headerDateFormat;
        // Any code containing "zh" shows the numeric month followed by 月, while every other
        // language gets the full month name in a Locale built from the code.
        if (languageCode.contains("zh")) {
            headerDateFormat = new SimpleDateFormat("M月", new Locale(languageCode));
        } else {
            headerDateFormat = new SimpleDateFormat("MMMM", new Locale(languageCode));
        }

        TextView headerText = view.findViewById(R.id.text_view_month_name);
        // The month comes from the header entry's own calendar, so header entries must carry a
        // date.
        headerText.setText(headerDateFormat.format(solarTerms.get(headerPosition).getCalendar().getTime()));
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks back to the nearest header, so with headers at 0 and 4, item 6 maps to 4. If there
        // is no header at or before the item, it returns 0 even when position 0 is not a header.
        while (!isHeader(itemPosition)) {
            itemPosition--;
            if (itemPosition < 0) {
                itemPosition = 0;
                break;
            }
        }
        return itemPosition;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return solarTerms == null ? 0 : solarTerms.size();
    }

    private final static int HEADER = 0;
    private final static int ITEM = 1;

    @Override
    public int getItemViewType(int position) {
        if (solarTerms.get(position).getKey() == null || TextUtils.isEmpty(solarTerms.get(position).getKey())) {
            return HEADER;
        } else {
            return ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Result result;
        switch (viewType) {
            case HEADER: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                SolarTermHeaderBindingBase headerBinding = DataBindingUtil.inflate(inflater, R.layout.item_solar_term_header, parent, false);
                // Header holders receive a null listener, unlike item holders.
                result = new SolarTermHeaderHolder(headerBinding, parent.getContext(), null, languageCode);
                break;
            }
            case ITEM: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                DateCardBindingBase itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_solar_term, parent, false);
                result = new SolarTermItemHolder(itemBinding, parent.getContext(), childListener, languageCode);
                break;
            }
            default:
                result = ItemViewFactory.create(parent, headerListener);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Result result = (Result) holder;
        // Header and item holders both receive the SolarTerm at their own position, with no
        // offset.
        result.bind(position, solarTerms.get(position));
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Every sticky header uses this one layout, and bindHeader looks up text_view_month_name
        // inside it.
        return R.layout.item_calendar_notes_2_header;
    }

    /**
     * Holders get this fixed callback when they are created, so the real listener can be set
     * later. Events are dropped while the listener is null.
     */
    public SolarTermItem.Listener childListener = new SolarTermItem.Listener() {
        @Override
        public void onAction() {
            if (listener != null) {
                listener.onAction();
            }
        }

        @Override
        public void onItemClicked(SolarTerm solarTerm, int position) {
            if (listener != null) {
                listener.onItemClicked(solarTerm, position);
            }
        }
    };

    public EventListeners.EventActionListener headerListener = new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            // Routes a generic item view's onAction into the same path as item actions.
            childListener.onAction();
        }
    };
}
