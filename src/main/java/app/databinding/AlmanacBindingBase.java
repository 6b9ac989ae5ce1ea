/*
 * Abstract holder for the almanac screen: the constructor passes component, root and local field
 * count to ViewDataBinding, then stores the app bar, ad frame, toolbar and pager in final public
 * fields. The view model is a public, non-final field that starts null and that any code holding
 * the binding can replace.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel;

/** Binding of activity_almanac: the almanac screen, a pager of days under its toolbar. */
public abstract class AlmanacBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout adFrame;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    /**
     * Unlike the views, the constructor does not set it.
     */
    public AlmanacViewModel viewModel;

    protected AlmanacBindingBase(DataBindingComponent component, View root, int localFieldCount, AppBarLayout appBarLayout,
                                 FrameLayout adFrame, Toolbar toolbar, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.adFrame = adFrame;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
