/*
 * Binds the interactive screens layout to an InteractiveScreensViewModel. The details frame and
 * its background are shown or hidden together, driven by the single observable showCellDetails.
 * onFieldChange and setVariable set bits in dirtyFlags and request a rebind. executeBindings then
 * re-reads the flag and applies the same visibility to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

public class InteractiveScreensBinding extends InteractiveScreensBindingBase {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Views with no binding expression are mapped by id to array slots 3 to 9. Slots 0 to 2 are the
   * root, the details background and the details frame.
   */
  public static final SparseIntArray sViewIndexes = new SparseIntArray();
  static {
    sViewIndexes.put(R.id.toolbar, 3);
    sViewIndexes.put(R.id.tabs, 4);
    sViewIndexes.put(R.id.linear_layout_bottom_portion, 5);
    sViewIndexes.put(R.id.frame_layout_adview, 6);
    sViewIndexes.put(R.id.linear_layout_content, 7);
    sViewIndexes.put(R.id.view_pager, 8);
    sViewIndexes.put(R.id.image_view_pinch_zoom, 9);
  }

  public final FrameLayout rootFrame;

  /**
   * Bits: 1 showCellDetails changed, 2 view model replaced, 4 full invalidation.
   */
  public long dirtyFlags = -1L;

  public InteractiveScreensBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 10, includedLayouts, sViewIndexes));
  }

  // Views found by mapBindings, indexed by their binding position
  private InteractiveScreensBinding(DataBindingComponent bindings, View root, Object[] views) {
    // The 1 is the single observable slot used by updateRegistration and onFieldChange.
    super(bindings, root, 1, (FrameLayout) views[6], (FrameLayout) views[2], (ImageView) views[9],
        (LinearLayout) views[5], (LinearLayout) views[7], (TabLayout) views[4], (Toolbar) views[3],
        (View) views[1], (ViewPagerFixed) views[8]);

    this.frameLayoutDetails.setTag(null);
    this.rootFrame = ((FrameLayout) views[0]);
    this.rootFrame.setTag(null);
    this.viewDetailsBackground.setTag(null);

    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 alone is enough, because the only mask in executeBindings is 7, which includes it.
      this.dirtyFlags = 4L;
    }

    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :{
        return onChangeVMShowCellDetails((ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeVMShowCellDetails(ObservableBoolean VMShowCellDetails, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Other ids return false and leave the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      return true;
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 is the only variable accepted. The view model is stored directly rather than through a
    // setter. Any other id returns false and changes nothing.
    if (1 == variableId) {
      this.viewModel = (InteractiveScreensViewModel) variable;
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void executeBindings() {
    long DirtyFlags = 0L;
    synchronized (this) {
      DirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    InteractiveScreensViewModel viewModel = this.viewModel;
    ObservableBoolean vMShowCellDetails =null;
    boolean vMShowCellDetailsGet = false;
    int viewVisibility = 0;

    // 7 covers every bit, so any change re-reads showCellDetails. A null view model or field
    // registers null in slot 0 and counts as false.
    if ((DirtyFlags & 7L) != 0) {

        if (viewModel != null) {
          vMShowCellDetails = viewModel.showCellDetails;
        }
        updateRegistration(0, vMShowCellDetails);


        if (vMShowCellDetails != null) {
        vMShowCellDetailsGet = vMShowCellDetails.get();
      } else {
        vMShowCellDetailsGet = false;
      }
      if ((DirtyFlags & 7L) != 0) {
        if (vMShowCellDetailsGet) {
            DirtyFlags |= 16L;
        } else {
            DirtyFlags |= 8L;
        }
      }
      // viewVisibility starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) when details are off.
      // For example, a new view model with showCellDetails false gives 8 for both views.
      if (!vMShowCellDetailsGet) {
          viewVisibility |= 8;
      }
    }

    if ((DirtyFlags & 7L) != 0) {
        // Both views get the same value, so the background is never shown without the frame.
        this.frameLayoutDetails.setVisibility(viewVisibility);
        this.viewDetailsBackground.setVisibility(viewVisibility);
    }
  }
}
