/*
 * Shows birthday entries in a RecyclerView, followed by one footer row at the end. Positions below
 * items.size() get an item card bound to that BirthdayListItem. The last position gets the footer,
 * and so does the only position when items is null or empty. Item-card clicks go through
 * internalListener and footer taps through footerListener. Both forward to cellListener, which the
 * owner may set or clear at any time, even after the holders were created.
 */
package app.birthday2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import app.databinding.CardItemBindingBase4;

import app.birthday.BirthdayListItem;

public class BirthdayAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference as passed to the constructor; may be null, which leaves only the footer
     * row.
     */
    public ArrayList<BirthdayListItem> items;

    /**
     * Set by the owner; while it is null, item, footer and action events are dropped.
     */
    public CellDetails.CellListener cellListener;

    public BirthdayAdapter(ArrayList<BirthdayListItem> items) {
        this.items = items;
    }

    /**
     * Internal variable which wraps {@link #cellListener}.
     */
    public CellDetails.CellListener internalListener = new CellDetails.CellListener() {
        @Override
        public void onItemClick(BirthdayListItem item, int position) {
            if (cellListener != null) {
                cellListener.onItemClick(item, position);
            }
        }

        @Override
        public void onFooterClick() {
            if (cellListener != null) {
                cellListener.onFooterClick();
            }
        }

        @Override
        public void onAction() {
            if (cellListener != null) {
                cellListener.onAction();
            }
        }
    };

    /**
     * Listener handed to the footer view model: a tap on the footer is the list's footer click.
     */
    public StartBirthdayViewModel.Listener footerListener = new StartBirthdayViewModel.Listener() {
        @Override
        public void onContinueButtonClicked() {
            internalListener.onFooterClick();
        }
    };

    @Override
    public int getItemCount() {
        // Always one more row than items for the footer, e.g. 3 items give 4 rows and a null list
        // gives 1.
        return items != null ? 1 + items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the footer and type 0 an item, e.g. with 3 items position 3 is past index 2
        // and becomes the footer.
        if (items == null || (items != null && items.isEmpty()) || position > items.size() - 1)
            return 1;
        
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = ((BaseViewHolder)holder);

        // Mirrors the test in getItemViewType, so the footer holder is the one that receives a
        // null item.
        if (items == null || (items != null && items.isEmpty()) || position > items.size() - 1){
            viewHolder.bind(position, null);
        } else {
            viewHolder.bind(position, items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        
        // Only type 0 inflates an item card; every other value falls through to the footer.
        switch (viewType) {
            case 0:
                CardItemBindingBase4 binding = (CardItemBindingBase4) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_birthday_home, parent, false);
                viewHolder = new BirthdayItemViewHolder(binding, parent.getContext(), internalListener);
                break;
            default:
                viewHolder = FooterViewHolder.createFooter(parent, footerListener);
        }
        
        return viewHolder;
    }
}
