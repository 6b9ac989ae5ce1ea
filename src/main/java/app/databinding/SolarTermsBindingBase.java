/*
 * Holds the solar-terms screen's list, toolbar, icon, bottom bar and ad frame, each stored once by
 * the constructor in a final field. The view model is a public field with no setter here, so
 * within this class it is only ever assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel;

/** Binding of activity_solar_terms: a year's solar terms under the toolbar. */
public abstract class SolarTermsBindingBase extends ViewDataBinding {
    public final FrameLayout adFrame;
    public final IconTextView iconTextView;
    public final LinearLayout bottomPortion;
    /**
     * No adapter or layout manager is set here; the binding only exposes the RecyclerView.
     */
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public SolarTermsViewModel viewModel;

    protected SolarTermsBindingBase(DataBindingComponent component, View root, int localFieldCount, FrameLayout adFrame,
                                    IconTextView iconTextView, LinearLayout bottomPortion, RecyclerView recyclerView,
                                    Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.adFrame = adFrame;
        this.iconTextView = iconTextView;
        this.bottomPortion = bottomPortion;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
