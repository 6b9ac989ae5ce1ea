/*
 * Holds the views of one holiday card so code can reach them without lookups, and offers a static
 * inflate that builds the card from its layout. The constructor only stores the view references it
 * is handed. Each concrete binding implements setViewModel, which is how the view model is passed
 * in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.mexicocalendar.R;

import app.holiday2.HolidayCellViewModel;

/** Binding of item_holiday: one holiday's card in a year's holiday list. */
public abstract class PageCardBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final LinearLayout rightPortion;
    public final TextView daysTextView;
    public final TextView detailsTextView;
    public final TextView nameTextView;
    public final TextView dateTextView;
    /**
     * Null until assigned; nothing in this class writes it.
     */
    public HolidayCellViewModel viewModel;

    protected PageCardBindingBase(DataBindingComponent component, View root, int localFieldCount, MaterialCardView cardView,
                                  ImageView imageView, LinearLayout rightPortion, TextView daysTextView,
                                  TextView detailsTextView, TextView nameTextView, TextView dateTextView) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.rightPortion = rightPortion;
        this.daysTextView = daysTextView;
        this.detailsTextView = detailsTextView;
        this.nameTextView = nameTextView;
        this.dateTextView = dateTextView;
    }

    public abstract void setViewModel(HolidayCellViewModel viewModel);

    /**
     * The generic result of DataBindingUtil.inflate is inferred as this type, so the layout's
     * binding class must extend this one or the call fails with a cast error. With attachToRoot
     * false, root only supplies layout parameters, which is how a RecyclerView adapter inflates
     * its rows.
     */
    public static PageCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_holiday, root, attachToRoot);
    }
}
