/*
 * Binds a calendar cell layout (a square relative layout holding one image) to a
 * CalendarCellViewModel. setVariable and onFieldChange only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits in one step
 * and applies the image visibility. Bit 0x1 marks an observable change, 0x2 a new view model and
 * 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cell.CalendarCellViewModel;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;

public class CalendarCellBinding6 extends CalendarCellBindingBase {

    // views
    public final ImageView imageView;

    public CalendarCellBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a two-slot array: index 0 is the root
        // layout and index 1 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CalendarCellBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, 1);
        ((CalendarCellSquareRelativeLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones, and this narrows it to
        // 0x4, which still matches every mask in executeBindings, so the first pass sets
        // everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only id ever registered, so any other id returns false and
                // causes no rebind.
                return onChangeVmObservableVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableVisible(ObservableBoolean VmObservableVisible, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean.set
        // reports; other property ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (CalendarCellViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            CalendarCellViewModel viewModel = (CalendarCellViewModel) this.viewModel;
        int vmObservableVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers all three dirty bits, so a new view model, an observable change or a
        // full invalidation each re-run this block.
        if ((dirtyFlags & 0x7L) != 0) {
                // the observed value is always null here, so the image stays hidden
                updateRegistration(0, (ObservableBoolean) null);
            if((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= 0x8L;
            }


                vmObservableVisibleViewVISIBLEViewGONE = View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written only when some bit was dirty, so a pass with no changes leaves the image
            // visibility untouched.
            this.imageView.setVisibility(vmObservableVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
