/*
 * Holds the year-actions tab's TabLayout and ViewPager. There is no view model, so connecting the
 * tabs to the pager's pages happens outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_main_year_action_items: the year-actions tab, a page per year under year tabs. */
public abstract class YearActionItemsBindingBase extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected YearActionItemsBindingBase(DataBindingComponent component, View root, int localFieldCount, TabLayout tabLayout,
                                         ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
