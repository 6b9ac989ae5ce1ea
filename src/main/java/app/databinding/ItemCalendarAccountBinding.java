/*
 * Holds one calendar-account row's card, checkbox, two icons, rounded image, button row and two
 * texts, each stored once in a final field, plus a view-model field. Every concrete subclass must
 * implement setViewModel, which takes the row's DayItemViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import calendar.account.list.DayItemViewModel;

/**
 * Binding of item_calendar_account (a device calendar row of the account dialog); FestDayItemBinding fills it.
 */
public abstract class ItemCalendarAccountBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CheckBox checkBox;
    /**
     * firstIconView and thirdIconView are both IconTextViews and arrive next to each other, so
     * swapping them in the constructor call compiles but wires the wrong icon.
     */
    public final IconTextView firstIconView;
    public final IconTextView thirdIconView;
    public final RoundedImageView imageView;
    public final LinearLayout linearLayoutButtons;
    /**
     * subtitleText comes before titleText in the constructor, which makes a swap of these two
     * same-typed arguments easy to miss.
     */
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Public, mutable and null until set; the abstract setViewModel below takes the same type.
     */
    public DayItemViewModel mViewModel;

    protected ItemCalendarAccountBinding(DataBindingComponent component, View root, int localFieldCount,
                                         CardView cardView, CheckBox checkBox, IconTextView firstIconView,
                                         IconTextView thirdIconView, RoundedImageView imageView,
                                         LinearLayout linearLayoutButtons, TextView subtitleText, TextView titleText) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.firstIconView = firstIconView;
        this.thirdIconView = thirdIconView;
        this.imageView = imageView;
        this.linearLayoutButtons = linearLayoutButtons;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(DayItemViewModel viewModel);
}
