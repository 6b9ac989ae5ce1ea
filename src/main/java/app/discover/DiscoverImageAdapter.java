/*
 * Adapts a list of DiscoverImage items for a RecyclerView, building square data-bound image cards
 * whose clicks reach whichever ImageListener is currently in the public listener field. Holders
 * get forwardingListener rather than listener itself, so the real listener can be set or replaced
 * after holders exist, and a null listener drops clicks. Binding hands each item and its position
 * to the holder's bind method.
 */
package app.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import app.databinding.ImageItemBindingBase;

import listeners.EventListeners;
import common.ItemViewFactory;

import section.SectionViewFactory;

public class DiscoverImageAdapter extends RecyclerView.Adapter {


    public ArrayList<DiscoverImage> images;

    public ImageViewModel.ImageListener listener;


    /**
     * Stable relay passed to every image holder; it reads listener when a click happens, not when
     * the holder is created.
     */
    public ImageViewModel.ImageListener forwardingListener = new ImageViewModel.ImageListener() {

        @Override
        public void onVideoClick(String videoId, int position) {
            if (listener != null) {
                listener.onVideoClick(videoId, position);
            }
        }

        @Override
        public void onImageClick(String pictureURL, int position) {
            if (listener != null) {
                listener.onImageClick(pictureURL, position);
            }
        }

        @Override
        public void onFooterClick() {
            if (listener != null) {
                listener.onFooterClick();
            }
        }
    };

    /**
     * Footer holders report a bare action, which is routed through forwardingListener into
     * listener.onFooterClick.
     */
    public EventListeners.EventActionListener footerListener = new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            forwardingListener.onFooterClick();
        }
    };


    public DiscoverImageAdapter(ArrayList<DiscoverImage> images) {
        this.images = images;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never asked for an item in that case.
        return  images == null ? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position, images.get(position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        // getItemViewType in this adapter returns 1 for every position, so new holders come from
        // the image branch.
        switch (viewType) {

            case 1: {
                getItemCount();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ImageItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_discovery_image, parent, false);
                // Square cards sized so the configured number of cards plus half a card fit across the screen
                float widthRatio = 1.0F / (parent.getContext().getResources()
                        .getInteger(R.integer.max_horizontal_category_cards_per_screen) + 0.5F);
                // For example, with three cards per screen the ratio is 1/3.5, about 0.286, so a
                // 1080-pixel-wide display gives (int) 308.57 = 308 pixels for both width and
                // height.
                int size = (int) (parent.getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
                binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(size, size));
                Context context = parent.getContext();
                holder = new ImageViewHolder(binding, context, forwardingListener);
                break;
            }

            case 2:
                holder = SectionViewFactory.create(parent);
                break;

            default:
                holder = ItemViewFactory.create(parent, footerListener);
        }

        return holder;
    }



    @Override
    public int getItemViewType(int position) {
        return 1;
    }



}
