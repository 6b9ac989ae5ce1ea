/*
 * Keeps the notice dialog's close icon, bottom layout, card and two texts as final fields set once
 * in the constructor, plus a public view-model field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel;

/** Binding of dialog_fragment_notification: a notice with its image and website. */
public abstract class NotificationDialogBindingBase extends ViewDataBinding {
    /** The close icon. */
    public final IconTextView activity_main_picker_calendar;
    public final LinearLayout bottomPortion;
    public final MaterialCardView cardView;
    /**
     * secondTextView is passed before firstTextView; both are TextViews, so a swapped call
     * compiles and shows each text in the other's place.
     */
    public final TextView secondTextView;
    public final TextView firstTextView;
    public NotificationViewModel mViewModel;

    protected NotificationDialogBindingBase(DataBindingComponent component, View root, int localFieldCount, IconTextView closeIcon,
                                            LinearLayout bottomPortion, MaterialCardView cardView, TextView secondTextView,
                                            TextView firstTextView) {
        super(component, root, localFieldCount);
        // The constructor's closeIcon argument is what ends up in the field named
        // activity_main_picker_calendar, so code must look for the close icon under that name.
        this.activity_main_picker_calendar = closeIcon;
        this.bottomPortion = bottomPortion;
        this.cardView = cardView;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
    }
}
