/*
 * Abstract holder for the main screen's ten views, each stored once in a final field by the
 * constructor, plus a view-model field left for subclasses. Java requires every final field to be
 * assigned in the constructor, so adding a view means adding both a field and a parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;
import com.velrobex.yunocalendar.widget.NonSwipeableViewPager;

/** The main screen's views (activity_main) that ActivityMainBindingImpl binds to a MainViewModel. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigationView;
    /**
     * The three toolbar buttons share the Button type and sit side by side in the parameter list,
     * so swapping two arguments still compiles; the caller's order must match this one.
     */
    public final Button leadingToolbarButton;
    public final Button textToolbarButton;
    public final Button trailingToolbarButton;
    public final FrameLayout frameLayoutAdview;
    public final FrameLayout frameLayoutNativeAds;
    public final LinearLayout linearLayoutBottomPortion;
    public final TextView textViewBottomText;
    public final Toolbar toolbar;
    public final NonSwipeableViewPager viewPager;

    /**
     * Not set by the constructor; it stays null until a subclass assigns it.
     */
    protected MainViewModel viewModel;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  BottomNavigationView bottomNavigationView, Button leadingToolbarButton,
                                  Button textToolbarButton, Button trailingToolbarButton, FrameLayout frameLayoutAdview,
                                  FrameLayout frameLayoutNativeAds, LinearLayout linearLayoutBottomPortion,
                                  TextView textViewBottomText, Toolbar toolbar, NonSwipeableViewPager viewPager) {
        // Java makes the super call come first, so ViewDataBinding is built with its root before
        // any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.leadingToolbarButton = leadingToolbarButton;
        this.textToolbarButton = textToolbarButton;
        this.trailingToolbarButton = trailingToolbarButton;
        this.frameLayoutAdview = frameLayoutAdview;
        this.frameLayoutNativeAds = frameLayoutNativeAds;
        this.linearLayoutBottomPortion = linearLayoutBottomPortion;
        this.textViewBottomText = textViewBottomText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
