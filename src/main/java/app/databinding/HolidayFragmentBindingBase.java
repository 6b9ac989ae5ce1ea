/*
 * Keeps the holiday list screen's header, icon, spinner row, list and two spinners as final
 * references set once by the constructor, with a public view-model field filled later. The
 * superclass gets the component, root and observed-value count first.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

/** Binding of fragment_holiday: a year's holiday list with its month filter. */
public abstract class HolidayFragmentBindingBase extends ViewDataBinding {
    public final View headerView;
    public final IconTextView iconView;
    public final LinearLayout spinnersLayout;
    public final RecyclerView recyclerView;
    /**
     * spinnerView and monthSpinner share the MaterialSpinner type, so their constructor order,
     * spinnerView before monthSpinner, is the only thing telling them apart.
     */
    public final MaterialSpinner spinnerView;
    public final MaterialSpinner monthSpinner;
    /**
     * Mutable and null until assigned; no setter is declared in this class.
     */
    public HolidayViewModel mHolidayViewModel;

    protected HolidayFragmentBindingBase(DataBindingComponent component, View root, int localFieldCount, View headerView,
                                         IconTextView iconView, LinearLayout spinnersLayout, RecyclerView recyclerView,
                                         MaterialSpinner spinnerView, MaterialSpinner monthSpinner) {
        super(component, root, localFieldCount);
        this.headerView = headerView;
        this.iconView = iconView;
        this.spinnersLayout = spinnersLayout;
        this.recyclerView = recyclerView;
        this.spinnerView = spinnerView;
        this.monthSpinner = monthSpinner;
    }
}
