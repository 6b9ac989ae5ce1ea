/*
 * Feeds a RecyclerView of category cards in which position 0 is a header card and each later
 * position shows categories[position - 1]. Card widths are fixed when holders are created, using
 * the screen width and a resource limit on cards per screen. Card holders report clicks to
 * childListener, which passes them on to the externally set listener.
 */
package ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunolibrary.ui.base.Result;

import java.util.ArrayList;

import listeners.EventListeners;
import common.ItemViewFactory;
import app.databinding.PlannerCardBaseBinding;
import app.databinding.GalleryItemBindingBase;
import categoryheader.CategoryHeaderHolder;
import section.SectionViewFactory;

public class CategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<Category> categories;
    public String languageCode;

    /**
     * Set from outside after construction, and while it is null childListener drops card clicks.
     */
    public ItemViewModel.CategoryAdapterListener listener;

    public CategoryAdapter(ArrayList<Category> categories, String languageCode) {
        this.categories = categories;
        this.languageCode = languageCode;
    }

    private final static int ITEM = 1;
    private final static int TITLE_SECTION = 2;
    private final static int HEADER = 3;

    @Override
    public int getItemViewType(int position) {
        // With a null or empty list the single remaining row reports ITEM instead of HEADER, so it
        // gets a category card holder and is bound with null.
        if (categories != null && !categories.isEmpty()) {
            if (position == 0) {
                return HEADER;
            } else {
                return ITEM;
            }
        } else {
            return ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TITLE_SECTION:
                return SectionViewFactory.create(parent);
            case HEADER: {
                // itemCount includes the header row, so 5 categories count as 6 cards here.
                int itemCount = getItemCount();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                PlannerCardBaseBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.item_discovery_category_header, parent, false);
                int maxCards = parent.getContext().getResources().getInteger(R.integer.max_horizontal_category_cards_per_screen);
                // When there are more cards than fit, half a card is left visible at the edge
                float widthFraction = 1.0F / (itemCount > maxCards ? maxCards + 0.5F : itemCount);
                View root = headerBinding.getRoot();
                // With 6 cards, a limit of 3 and a 1080-pixel screen, the fraction is 1/3.5 and
                // each card is 308 pixels wide. With 2 cards and the same limit, each card gets
                // half the screen, 540 pixels.
                int width = (int) (parent.getContext().getResources().getDisplayMetrics().widthPixels * widthFraction);
                // -1 is MATCH_PARENT, so each card fills the list's height.
                root.setLayoutParams(new ViewGroup.LayoutParams(width, -1));
                Context context = parent.getContext();
                return new CategoryHeaderHolder(headerBinding, context, childListener);
            }
            case ITEM: {
                int itemCount = getItemCount();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                GalleryItemBindingBase itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_discovery_category, parent, false);
                int maxCards = parent.getContext().getResources().getInteger(R.integer.max_horizontal_category_cards_per_screen);
                // When there are more cards than fit, half a card is left visible at the edge
                float widthFraction = 1.0F / (itemCount > maxCards ? maxCards + 0.5F : itemCount);
                View root = itemBinding.getRoot();
                int width = (int) (parent.getContext().getResources().getDisplayMetrics().widthPixels * widthFraction);
                root.setLayoutParams(new ViewGroup.LayoutParams(width, -1));
                Context context = parent.getContext();
                // Only item holders receive the language code; the header holder is not given it.
                return new CategoryItemHolder(itemBinding, context, childListener, this.languageCode);
            }
            default:
                return ItemViewFactory.create(parent, headerListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Result result = (Result) holder;
        if (position > 0) {
            // Shifts by one because position 0 is the header, so position 3 shows categories[2].
            result.bind(position, categories.get(position-1));
        } else {
            // The header row is always bound with null data.
            result.bind(position, null);
        }
    }

    @Override
    public int getItemCount() {
        // Counts one extra row for the header, and returns 1 even when the list is null, so the
        // header row is always present.
        return categories != null ? categories.size()+1 : 1;
    }

    /**
     * Holders get this fixed, non-null callback when they are created, and the real listener can
     * be set or replaced later without touching them.
     */
    public ItemViewModel.CategoryAdapterListener childListener = new ItemViewModel.CategoryAdapterListener() {
        @Override
        public void onActionClick() {
            if (listener != null) {
                listener.onActionClick();
            }
        }

        @Override
        public void onHeaderClick() {
            if (listener != null) {
                listener.onHeaderClick();
            }
        }

        @Override
        public void onItemClick(Category category, int position) {
            if (listener != null) {
                listener.onItemClick(category, position);
            }
        }
    };

    /**
     * Turns the single onAction event of a generic item view into onActionClick on the category
     * listener.
     */
    public EventListeners.EventActionListener headerListener = new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            childListener.onActionClick();
        }
    };
}
