/*
 * Abstract base of the binding for the one-day almanac layout. It keeps final references to the
 * two header icons, the root and top layouts, and the four header text lines, the third of which
 * is an ImpactFontTextView. setViewModel, which takes a LunarDayViewModel, is declared here and
 * implemented by the generated subclass.
 */
package app.almanac.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.almanac.ui.custom.ImpactFontTextView;

import almanac.viewmodel.LunarDayViewModel;

/** Binding of layout_yuno_lunar_display: the almanac of one day. */
public abstract class DisplayBinding extends ViewDataBinding {
    public final IconTextView iconTextStart;
    public final IconTextView iconTextEnd;
    public final LinearLayout rootLayout;
    public final RelativeLayout topPortion;
    public final TextView headerLineFourText;
    public final ImpactFontTextView headerLineThreeText;
    public final TextView headerLineTwoText;
    public final TextView headerLineOneText;
    /**
     * The bound day model, null until something assigns it.
     */
    public LunarDayViewModel mViewModel;

    protected DisplayBinding(DataBindingComponent component, View root, int localFieldCount, IconTextView iconTextStart,
                             IconTextView iconTextEnd, LinearLayout rootLayout, RelativeLayout topPortion,
                             TextView headerLineFourText, ImpactFontTextView headerLineThreeText, TextView headerLineTwoText,
                             TextView headerLineOneText) {
        // The superclass constructor must run first. Each view field is then assigned exactly
        // once, since all of them are final.
        super(component, root, localFieldCount);
        this.iconTextStart = iconTextStart;
        this.iconTextEnd = iconTextEnd;
        this.rootLayout = rootLayout;
        this.topPortion = topPortion;
        this.headerLineFourText = headerLineFourText;
        this.headerLineThreeText = headerLineThreeText;
        this.headerLineTwoText = headerLineTwoText;
        this.headerLineOneText = headerLineOneText;
    }

    public abstract void setViewModel(LunarDayViewModel viewModel);
}
