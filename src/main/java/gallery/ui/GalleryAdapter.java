/*
 * Shows gallery items in a RecyclerView and keeps a single placeholder row when there is nothing
 * to show. If items is null or empty, the count is 1, the view type is 0 and the holder is bound
 * with a null item; onCreateViewHolder sends type 0 to ItemViewFactory with headerListener.
 * Otherwise each item gets type 1 and a card from layout_gallery_item. Row clicks go through
 * internalListener, which forwards to the public listener only when that listener is set.
 */
package gallery.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SquareCardItemBindingBase;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;
import listeners.EventListeners;
import common.ItemViewFactory;
import section.SectionViewFactory;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter {

    public EventListeners.EventActionListener headerListener;
    public GalleryItemViewModel.Listener internalListener;
    /**
     * Kept as passed in. A null or empty list switches the adapter into placeholder mode.
     */
    public ArrayList<GalleryItem> items;
    public GalleryItemViewModel.Listener listener;

    public GalleryAdapter(ArrayList<GalleryItem> items) {
        // Reads listener at call time, so the owner may set it after the adapter is created.
        this.internalListener = new GalleryItemViewModel.Listener() {
            @Override
            public void onAction() {
                if (listener != null) {
                    listener.onAction();
                }
            }

            @Override
            public void onItemClick(GalleryItem item, int position) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        };
        this.headerListener = new EventListeners.EventActionListener() {
            @Override
            public void onAction() {
                internalListener.onAction();
            }
        };

        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives one row at position 0, and a list of three items gives
        // three rows.
        if (items == null || items.isEmpty()) {
            return 1; //placeholder
        }
        return items.size();

    }


    @Override
    public int getItemViewType(int position) {
        // Uses the same emptiness test as getItemCount and onBindViewHolder. The three must agree
        // so that position 0 of an empty list is created and bound as a placeholder.
        if (items == null || items.isEmpty()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder masterViewHolder = (BaseViewHolder) holder;
        if (items == null || items.isEmpty()) {
            // The placeholder holder receives a null item, so no items.get call is made on an
            // empty list.
            masterViewHolder.bind(position, null);
        } else {
            masterViewHolder.bind(position, items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Type 0, the placeholder, falls to the default branch. Type 2 goes to the section view
        // and is not produced by getItemViewType.
        switch (viewType) {
            case 1:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                SquareCardItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.layout_gallery_item, parent, false);
                viewHolder = new GalleryItemViewHolder(binding, parent.getContext(), internalListener);
                break;
            case 2:
                viewHolder = SectionViewFactory.create(parent);
                break;
            default:
                viewHolder = ItemViewFactory.create(parent, headerListener);
                break;
        }
        return viewHolder;
    }
}
