/*
 * Holds the views of the main holiday screen: the toolbar, bottom portion, ad frame, tabs and view
 * pager found by id, plus the FrameLayout in slot 0 kept as adContainer. It carries no data
 * bindings. No observable is registered, onFieldChange always returns false, and executeBindings
 * only clears dirtyFlags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel;

import androidx.databinding.DataBindingComponent;

public class MainHolidayBinding extends MainHolidayBindingBase {

    /**
     * Places the five views matched by id into slots 1 to 5; slot 0 comes from a binding tag.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();

        viewIdToIndex.put(
            R.id.toolbar,
            1);

        viewIdToIndex.put(
            R.id.linear_layout_bottom_portion,
            2);

        viewIdToIndex.put(
            R.id.frame_layout_adview,
            3);

        viewIdToIndex.put(
            R.id.tabs,
            4);

        viewIdToIndex.put(
            R.id.view_pager,
            5);
    }

    public long dirtyFlags = -1;
    public final FrameLayout adContainer;

    public MainHolidayBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the array size, covering slots 0 through 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    private MainHolidayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (LinearLayout) bindings[2],
                (TabLayout) bindings[4], (Toolbar) bindings[1], (ViewPager) bindings[5]);

        adContainer = (FrameLayout) bindings[0];
        this.adContainer.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so code holding the view
        // can get it back.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, which executeBindings clears with nothing else to apply.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for id 1, so callers treat the variable as handled; a non-null value of
        // another type fails the cast with ClassCastException.
        if (1 == variableId) {
            MainHolidayViewModel model = (MainHolidayViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing every bit makes hasPendingBindings report false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
