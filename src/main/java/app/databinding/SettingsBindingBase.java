/*
 * Holds the settings screen's toolbar, the frame that hosts the preferences, the banner frame and
 * bottom bar, a button and a plain View. The model is held in mViewModel, which is named
 * differently from most bindings here, and this class offers no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

/** Binding of activity_settings: toolbar, the preference frame, the banner slot and the screen's two actions. */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final Button button;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayoutAdview;
    public final LinearLayout linearLayoutBottomPortion;
    public final Toolbar toolbar;
    /**
     * Typed only as View, so code using it gets no widget-specific methods without a cast.
     */
    public final View view;
    public SettingsViewModel mViewModel;

    protected SettingsBindingBase(DataBindingComponent component, View root, int localFieldCount, Button button,
                                  FrameLayout frameLayout, FrameLayout frameLayoutAdview,
                                  LinearLayout linearLayoutBottomPortion, Toolbar toolbar, View view) {
        super(component, root, localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
        this.frameLayoutAdview = frameLayoutAdview;
        this.linearLayoutBottomPortion = linearLayoutBottomPortion;
        this.toolbar = toolbar;
        this.view = view;
    }
}
