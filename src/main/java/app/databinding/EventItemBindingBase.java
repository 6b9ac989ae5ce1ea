/*
 * Stores the views of one discovery event card, an image and nine text views, with the
 * EventViewModel they show. The concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import discovery.adapter.EventViewModel;

/** Binding of a discovery event row (EventItemBinding fills it). */
public abstract class EventItemBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView dateRangeText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView detailText;
    public final TextView linkText;
    /**
     * Both linkLayout and footerLayout are TextViews despite the suffix, so text calls reach them
     * directly.
     */
    public final TextView linkLayout;
    public final TextView extraText;
    public final TextView footerLayout;
    /**
     * Public and null until assigned.
     */
    public EventViewModel viewModel;

    protected EventItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
            MaterialCardView cardView, ImageView imageView, LinearLayout linearLayoutCategory,
            LinearLayout linearLayoutRightPortion, TextView nameText, TextView dateRangeText, TextView subtitleText,
            TextView titleText, TextView detailText, TextView linkText, TextView linkLayout, TextView extraText,
            TextView footerLayout) {
        // Thirteen view arguments arrive in the declared order, nine of them TextView. A swap
        // among those nine still compiles, so the subclass must pass them the same way.
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.dateRangeText = dateRangeText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.detailText = detailText;
        this.linkText = linkText;
        this.linkLayout = linkLayout;
        this.extraText = extraText;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(EventViewModel viewModel);
}
