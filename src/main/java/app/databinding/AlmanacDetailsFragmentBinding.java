/*
 * Binds a fragment layout whose FrameLayout root contains one included details layout, and hands
 * the view model's detailsItem down to that included binding. The included binding is watched as
 * local field 0, so its changes mark bit 1; setVariable marks bit 2, and invalidateAll resets the
 * flags to bit 4. executeBindings clears the flags under the lock and pushes the item into the
 * child only when bit 2 or 4 is set. It then flushes the child with executeBindingsOn in every
 * case. hasPendingBindings, invalidateAll and setLifecycleOwner also forward to the child.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsViewModel;

import app.almanac.model.AlmanacDetailsItem;
import app.almanac.databinding.AlmanacItemViewModel;

public class AlmanacDetailsFragmentBinding extends AlmanacDetailsFragmentBindingBase {

    /**
     * Two view slots: slot 0 is the root FrameLayout, and slot 1 holds the included layout, as the
     * static block records for group 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        String[] layoutNames = {"layout_fragment_details"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.layout_fragment_details};
        sIncludes.layouts[0] = layoutNames;
        sIncludes.indexes[0] = indexes;
        sIncludes.layoutIds[0] = layoutIds;
    }

    public AlmanacDetailsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private AlmanacDetailsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding under local id 0.
        super(bindingComponent, root, 1, (AlmanacItemViewModel) bindings[1]);
        // The all-ones value is overwritten by invalidateAll at the end of the constructor, which
        // leaves only bit 4 set.
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.detailsLayout;
        if (viewDataBinding != null) {
            // The child is registered as a contained binding, so its rebind requests are routed
            // through this binding.
            setContainedBinding(viewDataBinding);
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onDetailsLayoutChange(int fieldId, AlmanacItemViewModel detailsLayout, int localFieldId) {
        // Only fieldId 0 marks bit 1; any other field id is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        AlmanacDetailsItem almanacDetailsItem;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlmanacDetailsViewModel almanacDetailsViewModel = this.viewModel;
        // Mask 6 is bits 2 and 4: a new view model or a full invalidation. A change of the child
        // alone (bit 1) skips this, and the child is only flushed below. With a dirty mask but no
        // view model, the child is given null.
        if ((6 & flags) == 0 || almanacDetailsViewModel == null) {
            almanacDetailsItem = null;
        } else {
            almanacDetailsItem = almanacDetailsViewModel.detailsItem;
        }
        if ((flags & 6) != 0) {
            this.detailsLayout.setViewModel(almanacDetailsItem);
        }
        executeBindingsOn(this.detailsLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.detailsLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.detailsLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onDetailsLayoutChange(fieldId, (AlmanacItemViewModel) object, localFieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (AlmanacDetailsViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
