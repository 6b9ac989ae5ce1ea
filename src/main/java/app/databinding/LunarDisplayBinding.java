/*
 * Keeps the almanac page's root layout, scroll view and ZoomLayout in final fields set once by the
 * constructor, with a public view-model field assigned later.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel;

/** Binding of fragment_yuno_lunar_display: a day's almanac page (the day's layout is included in the scroll view). */
public abstract class LunarDisplayBinding extends ViewDataBinding {
    public final RelativeLayout lunarRoot;
    public final ScrollView scrollView;
    /**
     * The zoom container comes from the ZoomLayout library, which keeps its own pan and zoom
     * state; this binding only holds the reference.
     */
    public final ZoomLayout zoomLayout;
    /**
     * Null until assigned; no setter is declared here.
     */
    public YunoLunarDisplayViewModel viewModel;

    protected LunarDisplayBinding(DataBindingComponent component, View root, int localFieldCount, RelativeLayout lunarRoot,
                                  ScrollView scrollView, ZoomLayout zoomLayout) {
        super(component, root, localFieldCount);
        this.lunarRoot = lunarRoot;
        this.scrollView = scrollView;
        this.zoomLayout = zoomLayout;
    }
}
