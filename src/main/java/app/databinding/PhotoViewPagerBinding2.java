/*
 * Binds a photo pager layout to a PhotoViewPagerViewModel for one effect: the circle indicator is
 * VISIBLE while the view model's showIndicator ObservableBoolean is true and GONE otherwise.
 * dirtyFlags uses 0x1 for a change to that boolean, 0x2 for a new view model and 0x4 for a full
 * rebind. Any of these makes executeBindings re-read the boolean, re-register it and reapply the
 * visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerViewModel;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

import me.relex.circleindicator.CircleIndicator;

public class PhotoViewPagerBinding2 extends PhotoViewPagerBinding  {

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 2);
        viewIdIndexes.put(R.id.linear_layout_bottom_portion, 3);
        viewIdIndexes.put(R.id.frame_layout_adview, 4);
        viewIdIndexes.put(R.id.view_pager, 5);
        viewIdIndexes.put(R.id.image_view_pinch_zoom, 6);
    }
    /**
     * Replaced by 0x4 in the constructor's invalidateAll before the first bind.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout frameLayoutRoot;

    public PhotoViewPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the circle indicator, and 2 to 6 the views listed in
        // viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }
    private PhotoViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, showIndicator, is used.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (CircleIndicator) bindings[1]
            , (LinearLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (ViewPagerFixed) bindings[5]
            );
        this.circleIndicator.setTag(null);
        this.frameLayoutRoot = (FrameLayout) bindings[0];
        this.frameLayoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingOverlayVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingOverlayVisible(ObservableBoolean ViewModelLoadingOverlayVisible, int fieldId) {
        // Only the whole-value change (fieldId 0) marks the indicator dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Stores the view model directly, with no typed setter; a non-null value of another
            // type fails this cast, while null is accepted.
            this.viewModel = (PhotoViewPagerViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        ObservableBoolean ViewModelLoadingOverlayVisible = null;
        PhotoViewPagerViewModel viewModel = this.viewModel;
        boolean viewModelLoadingOverlayVisibleGet = false;
        int viewModelLoadingOverlayVisibleViewVISIBLEViewGONE = 0;

        // 0x7 is every bit, so any pass with a pending change re-reads the flag. A null view model
        // or null field reads as false, so the indicator stays GONE, taking no layout space, until
        // a view model with showIndicator true is bound.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.loadingOverlayVisible
                ViewModelLoadingOverlayVisible = (viewModel != null) ? viewModel.showIndicator : null;
                // Points slot 0 at the current view model's field so its later changes reach
                // onFieldChange as localFieldId 0.
                updateRegistration(0, ViewModelLoadingOverlayVisible);

                // read the value of viewModel.loadingOverlayVisible
                viewModelLoadingOverlayVisibleGet = ViewModelLoadingOverlayVisible != null ? ViewModelLoadingOverlayVisible.get() : false;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingOverlayVisibleGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.loadingOverlayVisible ? View.VISIBLE : View.GONE
                viewModelLoadingOverlayVisibleViewVISIBLEViewGONE = viewModelLoadingOverlayVisibleGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.circleIndicator.setVisibility(viewModelLoadingOverlayVisibleViewVISIBLEViewGONE);
        }
    }
}
