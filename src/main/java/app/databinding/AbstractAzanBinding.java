/*
 * Holds the views of the prayer-times dialog layout as final fields, plus the AzanViewModel that
 * the layout works with. The subclass passes every view to the constructor once. The constructor
 * first sets up ViewDataBinding with the component, the root and the local field count. After that
 * the view fields never change, while viewModel stays an ordinary mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

/** Binding of dialog_fragment_azan (the prayer-times dialog). */
public abstract class AbstractAzanBinding extends ViewDataBinding {
    public final View divider;
    public final FrameLayout adContainer;
    public final IconTextView locationButton;
    public final IconTextView refreshButton;
    public final ImageView mapImage;
    public final LinearLayout bottomPortion;
    public final RelativeLayout contentLayout;
    public final MaterialSpinner azanMethodSpinner;
    public final TextView retryButton;
    public final TextView backButton;
    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public AzanViewModel viewModel;

    protected AbstractAzanBinding(DataBindingComponent component, View root, int localFieldCount, View divider,
                                  FrameLayout adContainer, IconTextView locationButton, IconTextView refreshButton,
                                  ImageView mapImage, LinearLayout bottomPortion, RelativeLayout contentLayout,
                                  MaterialSpinner azanMethodSpinner, TextView retryButton, TextView backButton) {
        // Java requires this call first. localFieldCount tells ViewDataBinding how many observable
        // values the binding tracks for change callbacks.
        super(component, root, localFieldCount);
        this.divider = divider;
        this.adContainer = adContainer;
        this.locationButton = locationButton;
        this.refreshButton = refreshButton;
        this.mapImage = mapImage;
        this.bottomPortion = bottomPortion;
        this.contentLayout = contentLayout;
        this.azanMethodSpinner = azanMethodSpinner;
        this.retryButton = retryButton;
        this.backButton = backButton;
    }
}
