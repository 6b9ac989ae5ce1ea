/*
 * Holds the splash screen's logo, centre layout, app name and title views. The view model is
 * protected, so only subclasses and classes in this package can read or set it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel;

/** Binding of activity_splash: the centred logo and app name, and the title that follows the view model. */
public abstract class SplashScreenBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout relativeLayoutCenter;
    public final TextView textViewAppName;
    public final TextView textViewTitle;
    /**
     * Unlike most bindings here, this field is protected rather than public and has no setter in
     * this class, so code outside the package and its subclasses can't supply the model.
     */
    protected SplashViewModel viewModel;

    protected SplashScreenBindingBase(DataBindingComponent component, View root, int localFieldCount, ImageView imageView,
                                      RelativeLayout relativeLayoutCenter, TextView textViewAppName, TextView textViewTitle) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.relativeLayoutCenter = relativeLayoutCenter;
        this.textViewAppName = textViewAppName;
        this.textViewTitle = textViewTitle;
    }
}
