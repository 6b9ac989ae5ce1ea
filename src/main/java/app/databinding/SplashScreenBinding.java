/*
 * Binds the splash layout to a SplashViewModel, showing its observable title in one text view.
 * Title changes and view model replacement set bits in dirtyFlags and request a rebind.
 * executeBindings then reads the title and writes it to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel;

public class SplashScreenBinding extends SplashScreenBindingBase {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Views with no binding expression are mapped by id to slots 2 to 4. Slot 0 is the root and slot
   * 1 the bound title view.
   */
  public static final SparseIntArray sViewIndexes = new SparseIntArray();
  static {
    sViewIndexes.put(R.id.relative_layout_center, 2);
    sViewIndexes.put(R.id.image_view, 3);
    sViewIndexes.put(R.id.text_view_app_name, 4);
  }

  public final FrameLayout rootLayout;

  /**
   * Bits: 1 title changed, 2 view model replaced, 4 full invalidation. The constructor's
   * invalidateAll replaces the initial -1 with 4.
   */
  public long dirtyFlags = -1L;

  public SplashScreenBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 5, includedLayouts, sViewIndexes));
  }

  // Views found by mapBindings, indexed by their binding position
  private SplashScreenBinding(DataBindingComponent bindings, View root, Object[] views) {
    // The 1 is the single observable slot, the title, used by updateRegistration and
    // onFieldChange.
    super(bindings, root, 1, (ImageView) views[3], (RelativeLayout) views[2], (TextView) views[4],
        (TextView) views[1]);

    this.rootLayout = ((FrameLayout) views[0]);
    this.rootLayout.setTag(null);
    this.textViewTitle.setTag(null);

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
      this.dirtyFlags = 4L;
    }

    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :{
        return onChangeVMTitle((ObservableField<String>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeVMTitle(ObservableField<String> VMTitle, int fieldId) {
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
    if (1 == variableId) {
      // Id 1 is the only variable accepted. The view model is assigned directly, and any other id
      // returns false.
      this.viewModel = (SplashViewModel) variable;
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
    SplashViewModel viewModel = this.viewModel;
    String vMTitleGet = null;

    // 7 covers every bit, so any change re-reads the title. With no view model, null is registered
    // in slot 0 and the text is set to null.
    if ((DirtyFlags & 7L) != 0) {

        ObservableField<String> vMTitle = null;
        if (viewModel != null) {
          vMTitle = viewModel.title;
        }
        updateRegistration(0, vMTitle);

        if (vMTitle != null) {
        vMTitleGet = vMTitle.get();
      }
    }

    // This uses the same mask as the read above, so the text is written exactly when the title was
    // re-read.
    if ((DirtyFlags & 7L) != 0) {

        TextViewBindingAdapter.setText(this.textViewTitle, vMTitleGet);
    }
  }
}
