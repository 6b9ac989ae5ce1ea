/*
 * Feeds the zoneName field of a RegionAdditionalInfoZonePickerViewModel into a RecyclerView
 * through ViewBindingAdapters.addStringItems. It also holds references to the screen's toolbar and
 * layout containers. A new view model, a change to zoneName or invalidateAll sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then reads and clears the bits, re-registers
 * the observer on zoneName and hands the current value to the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel;

import app.binding.ViewBindingAdapters;

public class ZonePickerBinding extends ZonePickerBaseBinding {
    /**
     * Gives views that have ids but no expressions their slots in the bindings array: toolbar at
     * 2, linear_layout_bottom_portion at 3 and frame_layout_adview at 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 3);
        sViewsWithIds.put(R.id.frame_layout_adview, 4);
    }

    public ZonePickerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 5 views are collected; the root frame at 0 and the RecyclerView at 1 are tagged, and the
        // rest come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ZonePickerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (LinearLayout) bindings[3],
                (RecyclerView) bindings[1], (Toolbar) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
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
        // Slot 0, zoneName, is the only observed field; fieldId 0 means the whole object changed
        // and sets 1L.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.g_2 zoneName = (androidx.databinding.g_2) object;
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
            // Stored here without a separate setter; 2L forces the next pass to read zoneName from
            // the new view model.
            this.viewModel = (RegionAdditionalInfoZonePickerViewModel) variable;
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

    // Bit 0 marks the zone list, bit 1 the view model and bit 2 a full rebind.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final RegionAdditionalInfoZonePickerViewModel viewModel = this.viewModel;
        androidx.databinding.g_2<String> zoneName = null;
        // 7L covers every bit, so any pending change passes zoneName again; with no view model,
        // null is registered and passed to addStringItems.
        long zoneDirty = dirty & 7L;
        if (zoneDirty != 0L) {
            if (viewModel != null) {
                zoneName = viewModel.zoneName;
            }
            // Moves observer slot 0 to the current zoneName so later changes return through
            // onFieldChange.
            this.updateRegistration(0, zoneName);
        }
        if (zoneDirty != 0L) {
            ViewBindingAdapters.addStringItems(this.recyclerView, zoneName);
        }
    }
}
