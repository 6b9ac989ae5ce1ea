/*
 * Holds an exhibition card's card view, rounded image and five text views, all set once in the
 * constructor, plus a view-model field; concrete subclasses must implement setViewModel to accept
 * a CardListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.exhibition.ui.CardListViewModel;

/** Binding of item_exhibition: one exhibition card of the exhibitions tab. */
public abstract class MainCardItemBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    /**
     * Typed RoundedImageView, so its corner radius is set through that library's methods.
     */
    public final RoundedImageView imageView;
    /**
     * The five TextViews arrive in alphabetical order (caption, date, footer, subtitle, title), so
     * a caller must follow exactly that order; a swap still compiles.
     */
    public final TextView textViewCaption;
    public final TextView textViewDate;
    public final TextView textViewFooter;
    public final TextView textViewSubtitle;
    public final TextView textViewTitle;
    /**
     * Public, mutable and null until set.
     */
    public CardListViewModel viewModel;

    protected MainCardItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                      MaterialCardView cardView, RoundedImageView imageView, TextView textViewCaption,
                                      TextView textViewDate, TextView textViewFooter, TextView textViewSubtitle,
                                      TextView textViewTitle) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textViewCaption = textViewCaption;
        this.textViewDate = textViewDate;
        this.textViewFooter = textViewFooter;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setViewModel(CardListViewModel viewModel);
}
