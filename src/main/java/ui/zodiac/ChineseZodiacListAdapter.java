/*
 * Shows one card per ChineseZodiac, or a single empty-state row when the list is null or empty.
 * getItemCount, getItemViewType and onBindViewHolder all apply the same null-or-empty test, so the
 * row count, holder type and bound item stay consistent. Binding is left to each holder's bind
 * method.
 */
package ui.zodiac;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunolibrary.ui.base.Result;

import java.util.ArrayList;

import app.databinding.AgeInfoBinding;
import bindings.LayoutZodiacEmptyViewSmallBinding;
import com.velrobex.yunocalendar.uiutil.FeedbackListener;

import section.SectionViewFactory;

public class ChineseZodiacListAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, not a copy, and may be null. Because it is public, it can be
     * replaced.
     */
    public ArrayList<ChineseZodiac> zodiacs;

    public ChineseZodiacItem.OnZodiacClickListener itemListener = new ChineseZodiacItem.OnZodiacClickListener() {
        @Override
        public void onZodiacClick(ChineseZodiac chineseZodiac) {

        }

        @Override
        public void onAction() {

        }
    };

    public FeedbackListener.Listener emptyListener = new FeedbackListener.Listener() {
    };

    public ChineseZodiacListAdapter(ArrayList<ChineseZodiac> zodiacs) {
        this.zodiacs = zodiacs;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, for the empty view.
        if (zodiacs != null && !zodiacs.isEmpty())
            return zodiacs.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 leads to the default branch of onCreateViewHolder, the empty view; 1 leads to a
        // ChineseZodiacViewHolder.
        if (zodiacs == null || zodiacs.isEmpty()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Result baseViewHolder = (Result) holder;
        // The empty row is bound with a null item at position 0, its only position.
        if (zodiacs == null || zodiacs.isEmpty())
            baseViewHolder.bind(position, null);
        else
            baseViewHolder.bind(position, zodiacs.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Result viewHolder;
        switch (viewType) {
            case 1: {
                // Each card inflates layout_monthly_chinese_zodiac and gets itemListener for its
                // clicks.
                AgeInfoBinding binding = DataBindingUtil.inflate(
                      LayoutInflater.from(parent.getContext()),
                        R.layout.layout_monthly_chinese_zodiac,
                        parent,
                        false,
                        null
                );
                viewHolder = new ChineseZodiacViewHolder(binding, parent.getContext(), itemListener);
                break;
            }

            case 2:
                viewHolder = SectionViewFactory.create(parent);
                break;

            default: {
                LayoutZodiacEmptyViewSmallBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.layout_zodiac_empty_view_small,
                        parent,
                        false,
                        null
                );
                viewHolder = new ZodiacEmptyViewHolder(binding, parent.getContext(), emptyListener);
            }
        }

        return viewHolder;

    }

}
