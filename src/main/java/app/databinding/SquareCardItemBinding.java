/*
 * Binds a square gallery card to a GalleryItemViewModel. An observable text fills the label and an
 * observable int supplies the image, and a click on the inner card goes to the view model's
 * listener with the item and its position. Field changes and setViewModel set bits in dirtyFlags
 * and request a rebind. executeBindings then re-reads only the affected field and updates only its
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.widget.SquareRelativeLayout;

import app.binding.ViewBindingAdapters;
import callback.ClickHandler;
import gallery.ui.GalleryItemViewModel;
import me.grantland.widget.AutofitTextView;

public class SquareCardItemBinding extends SquareCardItemBindingBase
  implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewIndexes = null;

  /**
   * This is the inner MaterialCardView, held here and given the click listener. The square layout
   * is the root.
   */
  public final MaterialCardView cardView;
  public final View.OnClickListener clickCallback;

  /**
   * Bits: 1 display text, 2 thumbnail, 4 view model replaced, 8 full invalidation.
   */
  public long dirtyFlags = -1L;

  public SquareCardItemBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 4, includedLayouts, sViewIndexes));
  }

  // Views found by mapBindings, indexed by their binding position
  private SquareCardItemBinding(DataBindingComponent bindings, View root, Object[] views) {
    // The 2 is the number of observable slots: 0 display text, 1 the view model's thumbnail field.
    super(bindings, root, 2, (RoundedImageView) views[2], (SquareRelativeLayout) views[0],
        (AutofitTextView) views[3]);

    this.imageView.setTag(null);
    this.cardView = ((MaterialCardView) views[1]);
    this.cardView.setTag(null);
    this.squareLayout.setTag(null);
    this.textView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    this.clickCallback = new ClickHandler(this, 1);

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
      // Bit 8 appears in every mask in executeBindings, so it alone rebinds both fields and
      // attaches the click listener.
      this.dirtyFlags = 8L;
    }

    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :{
        return onChangeVMDisplayText((ObservableField<String>) object, fieldId);
      }
      case 1 :{
        return onChangeVMImageResource((ObservableInt) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeVMDisplayText(ObservableField<String> VMDisplayText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      return true;
    }

    return false;
  }
  private boolean onChangeVMImageResource(ObservableInt VMImageResource, int fieldId) {
    // Only fieldId 0 marks bit 2. Other ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((GalleryItemViewModel) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(GalleryItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 4 is in both field masks (13 and 14), so a new view model re-reads both fields.
      this.dirtyFlags |= 4L;
    }

    notifyPropertyChanged(1);

    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // viewModel is read once, so the check and the call use the same object. item and position are
    // taken when the click happens, and with no view model the click is ignored.
    GalleryItemViewModel logicView = this.viewModel;

    if (logicView != null) {

      logicView.listener.onItemClick(logicView.item, logicView.position);
    }
  }

  @Override
  public void executeBindings() {
    long DirtyFlags = 0L;
    synchronized (this) {
      DirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GalleryItemViewModel viewModel = this.viewModel;
    String vMDisplayTextGet = null;
    int vMImageResourceGet = 0;

    if ((DirtyFlags & 15L) != 0) {

        // 13 = 8 | 4 | 1 and 14 = 8 | 4 | 2. For example, a thumbnail change alone gives flags 2,
        // which matches only 14, so the text is left untouched.
        if ((DirtyFlags & 13L) != 0) {

            ObservableField<String> vMDisplayText = (viewModel == null) ? (null) : (viewModel.displayText);
            updateRegistration(0, vMDisplayText);


            if (vMDisplayText != null) {
            vMDisplayTextGet = vMDisplayText.get();
            }
        }
        if ((DirtyFlags & 14L) != 0) {

            ObservableInt vMImageResource = (viewModel == null) ? (null) : (viewModel.thumbnail);
            updateRegistration(1, vMImageResource);


            // When the view model or field is missing, the value stays 0.
            if (vMImageResource != null) {
            vMImageResourceGet = vMImageResource.get();
            }
        }
    }

    if ((DirtyFlags & 14L) != 0) {

        // The image comes from the int value with a null URL; MainCardItemBinding uses the same
        // adapter with a URL and 0.
        ViewBindingAdapters.loadRoundedImage(this.imageView, null, vMImageResourceGet);
    }
    if ((DirtyFlags & 8L) != 0) {

        // This runs only on full invalidation, which the constructor performs.
        this.cardView.setOnClickListener(this.clickCallback);
    }
    if ((DirtyFlags & 13L) != 0) {

        TextViewBindingAdapter.setText(this.textView, vMDisplayTextGet);
    }
  }
}
