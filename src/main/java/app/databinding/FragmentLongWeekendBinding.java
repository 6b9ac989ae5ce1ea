/*
 * Keeps the views of the long-weekends screen and the LongWeekendViewModel. These are a flow
 * layout for the month blocks, a photo view, a nested scroll and a zoom layout, plus the title and
 * selected-region texts. A region prompt with its button completes the set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binding of fragment_long_weekend (LongWeekendBinding fills it): the year's long weekends in a flow of months inside
 * a zoomable scroll, the legend and the region prompt.
 */
public abstract class FragmentLongWeekendBinding extends ViewDataBinding {
    public final Button buttonSelectRegion;
    /**
     * FlowLayout from org.apmem.tools places children in rows and wraps to a new row when one is
     * full, so how many fit per row follows the available width.
     */
    public final FlowLayout flowLayout;
    public final LinearLayout linearLayoutContent;
    public final NestedScrollView nestedScrollView;
    /**
     * PhotoView from the chrisbanes library is an ImageView with its own pinch-zoom and panning.
     */
    public final PhotoView photoView;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout relativeLayoutPromptRegion;
    public final TextView selectedRegionTextView;
    public final TextView textViewTitle;
    /**
     * ZoomLayout from the otaliastudios library lets its content be pinched and panned, separately
     * from the PhotoView's own zoom.
     */
    public final ZoomLayout zoomLayout;
    /**
     * Public and null until assigned; no setter is declared here.
     */
    public LongWeekendViewModel viewModel;

    protected FragmentLongWeekendBinding(DataBindingComponent component, View root, int localFieldCount,
            Button buttonSelectRegion, FlowLayout flowLayout, LinearLayout linearLayoutContent,
            NestedScrollView nestedScrollView, PhotoView photoView, RelativeLayout relativeLayout,
            RelativeLayout relativeLayoutPromptRegion, TextView selectedRegionTextView,
            TextView textViewLegendHoliday, TextView textViewLegendLeave, TextView textViewLegendWeekend,
            TextView textViewTitle, View viewLegendHoliday, View viewLegendLeave, View viewLegendWeekend,
            ZoomLayout zoomLayout) {
        // Sixteen view arguments follow in the declared order. Several share the types TextView,
        // View and RelativeLayout, so a swapped pair still compiles.
        super(component, root, localFieldCount);
        this.buttonSelectRegion = buttonSelectRegion;
        this.flowLayout = flowLayout;
        this.linearLayoutContent = linearLayoutContent;
        this.nestedScrollView = nestedScrollView;
        this.photoView = photoView;
        this.relativeLayout = relativeLayout;
        this.relativeLayoutPromptRegion = relativeLayoutPromptRegion;
        this.selectedRegionTextView = selectedRegionTextView;
        this.textViewTitle = textViewTitle;
        this.zoomLayout = zoomLayout;
    }
}
