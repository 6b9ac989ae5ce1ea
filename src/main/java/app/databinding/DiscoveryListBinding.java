/*
 * Binds a screen's toolbar title to the observable title of a DiscoveryListViewModel, and also
 * holds fixed references to its tab strip, pager and layout containers. Setting the view model, a
 * change to its title field or invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes the bits, re-registers the observer on the title field and writes the
 * toolbar title.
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
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel;

public class DiscoveryListBinding extends DiscoveryListBaseBinding {
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding
     * expression; mapBindings fills those slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 2);
        sViewsWithIds.put(R.id.frame_layout_tab, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public DiscoveryListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 6 views are collected: the root frame at 0, the toolbar at 1, and the id-mapped views at
        // 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DiscoveryListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the single observer slot, used for the title field.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (LinearLayout) bindings[2],
                (TabLayout) bindings[4], (Toolbar) bindings[1], (ViewPager) bindings[5]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Slot 0, the title field, is the only one this binding observes; a fieldId of 0 marks a
        // change to the whole field and sets 1L.
        if (localFieldId != 0) {
            return false;
        }
        
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (1 == variableId) {
            // Stored here without a separate setter; the 2L bit makes the next pass re-read the
            // title from the new view model.
            this.viewModel = (DiscoveryListViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(1);
            requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    // Bit 0 marks the title field, bit 1 the view model and bit 2 a full rebind.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final DiscoveryListViewModel viewModel = this.viewModel;
        String s = null;
        // 7L covers every bit, so any pending change re-reads the title, even one that only
        // swapped the view model. A null view model or field sets the title to null.
        long titleDirty = dirty & 7L;
        if (titleDirty != 0L) {
            androidx.databinding.ObservableField<String> titleField;
            if (viewModel != null) {
                titleField = viewModel.title;
            } else {
                titleField = null;
            }
            // Re-points observer slot 0 at the current title field so later changes reach
            // onFieldChange.
            this.updateRegistration(0, titleField);
            if (titleField != null) {
                s = (String) titleField.get();
            }
        }
        if (titleDirty != 0L) {
            this.toolbar.setTitle(s);
        }
    }
}
