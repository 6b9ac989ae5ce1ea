/*
 * Feeds main-screen action items to a RecyclerView, with a fallback for a null or empty list. In
 * that case the adapter reports one row of view type 0, which ItemViewFactory builds with
 * footerListener and which is bound with a null item. A non-empty list gives one square data-bound
 * card per item. Card clicks and footer actions go through forwardingListener, which looks up the
 * assignable listener when the event happens and ignores events while it is null.
 */
package app.mainscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import app.databinding.CardItemBindingBase2;

import listeners.EventListeners;
import common.ItemViewFactory;

import section.SectionViewFactory;

public class MainScreenActionAdapter extends RecyclerView.Adapter {

    public ArrayList<MainScreenActionItem> actionItems;
    public ActionItemViewModel.ActionItemListener listener;

    public ActionItemViewModel.ActionItemListener forwardingListener = new ActionItemViewModel.ActionItemListener() {
        @Override
        public void onItemClick(MainScreenActionItem item, int position) {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        }

        @Override
        public void onAction() {
            if (listener != null) {
                listener.onAction();
            }
        }
    };

    public EventListeners.EventActionListener footerListener = new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            forwardingListener.onAction();
        }
    };

    public MainScreenActionAdapter(ArrayList<MainScreenActionItem> actionItems) {
        this.actionItems = actionItems;
    }

    @Override
    public int getItemCount() {
        // A single placeholder row is shown when there are no items
        if (actionItems == null || actionItems.isEmpty()) {
            // Returning 1 rather than 0 keeps a row on screen. getItemViewType and
            // onBindViewHolder test the same condition, so this row gets type 0 and a null item.
            return 1;
        }
        return actionItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (actionItems == null || actionItems.isEmpty()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position, (actionItems == null || actionItems.isEmpty()) ? null : actionItems.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        switch(viewType) {
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                CardItemBindingBase2 binding = DataBindingUtil.inflate(inflater, R.layout.layout_square_action_item, parent, false);
                holder = new ActionItemViewHolder(binding, parent.getContext(), forwardingListener);
                break;
            }

            case 2:
                holder = SectionViewFactory.create(parent);
                break;
            default:
                // View type 0 lands here, and footerListener forwards its onAction to
                // listener.onAction.
                holder = ItemViewFactory.create(parent, footerListener);
        }
        return holder;
    }


}
