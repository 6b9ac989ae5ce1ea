/*
 * Abstract holder for one festival row: the constructor stores the image, description and title
 * views, and each subclass must supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import festival.FestDayViewModel;

/** Binding of item_calendar_cell_details_festival: one festival of the day details. */
public abstract class CalendarItemBindingBase extends ViewDataBinding {
    public final RoundedImageView eventImage;
    public final TextView descriptionText;
    public final TextView titleText;
    /**
     * Public, so code can write it directly, which skips whatever the subclass's setViewModel
     * does.
     */
    public FestDayViewModel viewModel;

    protected CalendarItemBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                      RoundedImageView eventImage, TextView descriptionText, TextView titleText) {
        super(component, root, localFieldCount);
        this.eventImage = eventImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    /**
     * Abstract, so each subclass decides how a FestDayViewModel is stored and applied to the
     * views.
     */
    public abstract void setViewModel(FestDayViewModel viewModel);
}
