/*
 * Keeps the holidays screen's ad frame, bottom layout, tab row, toolbar and pager as final fields
 * set once by the constructor; unlike most bindings here it has no view-model field. Tabs and
 * pager are separate references, and nothing here links them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding of activity_holidays: the holidays screen, a page per year under year tabs. */
public abstract class MainHolidayBindingBase extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final LinearLayout bottomPortion;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    /**
     * A plain androidx ViewPager, not the ViewPagerFixed used by the interactive screens binding.
     */
    public final ViewPager viewPager;

    protected MainHolidayBindingBase(DataBindingComponent component, View root, int localFieldCount, FrameLayout adFrame,
                                     LinearLayout bottomPortion, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.adFrame = adFrame;
        this.bottomPortion = bottomPortion;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
