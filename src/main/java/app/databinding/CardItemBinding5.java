/*
 * Binds a card item layout to a CardViewModel. Four observable fields supply the display text,
 * hours text, icon and hours visibility, and a click on the card goes to the view model's
 * listener. Field changes and setViewModel set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the fields whose bits are set,
 * and updates only their views. The constructor ends with invalidateAll so that the first pass
 * binds everything, including the click listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;

import calendar.events.CardViewModel;
import callback.ClickHandler;

public class CardItemBinding5 extends CardItemBindingBase5
  implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewIndexes = null;

  public final View.OnClickListener clickCallback;

  /**
   * Bits: 1 display text, 2 hours text, 4 icon, 8 hours visibility, 16 view model replaced, 32
   * full invalidation. It starts at -1 (all bits) until the constructor's invalidateAll narrows it
   * to 32. Every write shown holds the lock on this.
   */
  public long dirtyFlags = -1L;

  public CardItemBinding5(DataBindingComponent bindings, View root) {
    // The 4 is the number of bound views placed in the array. Both lookup tables are null because
    // no view here is looked up by id and no layout is included.
    this(bindings, root, mapBindings(bindings, root, 4, includedLayouts, sViewIndexes));
  }

  // Views found by mapBindings, indexed by their binding position
  private CardItemBinding5(DataBindingComponent bindings, View root, Object[] views) {
    // The 4 is the number of observable slots, 0 to 3 in onFieldChange. The array order is not the
    // parameter order: views[3] is the hours text and views[2] the display text.
    super(bindings, root, 4, (CardView) views[0], (RoundedImageView) views[1], (TextView) views[3],
        (TextView) views[2]);

    this.cardView.setTag(null);
    this.imageViewIcon.setTag(null);
    this.textViewHours.setTag(null);
    this.textViewDisplay.setTag(null);

    // Stores this binding on its root view so that it can be found from the view later.
    root.setTag(R.id.dataBinding, this);
    // ClickHandler is given source id 1, but _internalCallbackOnClick never reads the id, as there
    // is only one click source.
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
      // This assigns rather than ORs. Bit 32 alone is enough because every mask in executeBindings
      // includes it.
      this.dirtyFlags = 32L;
    }

    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 display text, 1 hours text, 2 icon,
    // 3 hours visibility. Any other id returns false.
    switch (localFieldId) {
      case 0 :{
        return onChangeVMDisplayText((ObservableField<String>) object, fieldId);
      }
      case 1 :{
        return onChangeVMHoursText((ObservableField<String>) object, fieldId);
      }
      case 2 :{
        return onChangeVMIcon((ObservableField<Drawable>) object, fieldId);
      }
      case 3 :{
        return onChangeVMIsHoursVisible((ObservableBoolean) object, fieldId);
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
  private boolean onChangeVMHoursText(ObservableField<String> VMHoursText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    }

    return false;
  }
  private boolean onChangeVMIcon(ObservableField<Drawable> VMIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }

      return true;
    }

    return false;
  }
  private boolean onChangeVMIsHoursVisible(ObservableBoolean VMIsHoursVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 8L;
      }

      return true;
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((CardViewModel) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(CardViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 16 is in every field mask (49, 50, 52, 56). A new view model therefore re-reads all
      // four fields and moves the listeners to its observables.
      this.dirtyFlags |= 16L;
    }

    notifyPropertyChanged(1);

    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // viewModel is read once, so the null check and the call see the same object. With no view
    // model set, the click is ignored.
    CardViewModel logicView = this.viewModel;

    if (logicView != null) {

      logicView.listener.onEventClicked(logicView.item, logicView.extra);
    }
  }

  @Override
  public void executeBindings() {
    long DirtyFlags = 0L;
    synchronized (this) {
      // The bits are taken and cleared in one locked step. A change that arrives during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      DirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CardViewModel viewModel = this.viewModel;
    Drawable viewModelIcon = null;
    String vMDisplayTextGet = null;
    String vMHoursTextGet = null;
    boolean vMIsHoursVisibleGet = false;
    int viewVisibility = 0;

    if ((DirtyFlags & 63L) != 0) {

        // 49 = 32 | 16 | 1: full invalidation, a new view model or a display-text change. With a
        // null view model, null is registered in slot 0, which drops the earlier listener, and the
        // text becomes null.
        if ((DirtyFlags & 49L) != 0) {

            ObservableField<String> vMDisplayText = (viewModel == null) ? (null) : (viewModel.displayText);
            updateRegistration(0, vMDisplayText);


            if (vMDisplayText != null) {
            vMDisplayTextGet = vMDisplayText.get();
            }
        }
        if ((DirtyFlags & 50L) != 0) {

            ObservableField<String> vMHoursText = (viewModel == null) ? (null) : (viewModel.hoursText);
            updateRegistration(1, vMHoursText);


            if (vMHoursText != null) {
            vMHoursTextGet = vMHoursText.get();
            }
        }
        if ((DirtyFlags & 52L) != 0) {

            ObservableField<Drawable> vMIcon = (viewModel == null) ? (null) : (viewModel.icon);
            updateRegistration(2, vMIcon);


            if (vMIcon != null) {
            viewModelIcon = vMIcon.get();
            }
        }
        if ((DirtyFlags & 56L) != 0) {

            ObservableBoolean vMIsHoursVisible = (viewModel == null) ? (null) : (viewModel.isHoursVisible);
            updateRegistration(3, vMIsHoursVisible);


            // A missing view model or field counts as hidden.
            if (vMIsHoursVisible != null) {
            vMIsHoursVisibleGet = vMIsHoursVisible.get();
          } else {
            vMIsHoursVisibleGet = false;
          }
          if ((DirtyFlags & 56L) != 0) {
            if (vMIsHoursVisibleGet) {
                DirtyFlags |= 128L;
            } else {
                DirtyFlags |= 64L;
            }
          }
          // 0 is View.VISIBLE and 8 is View.GONE. For example, flags 16 with isHoursVisible false
          // give 8, so the hours text takes no space.
          if (vMIsHoursVisibleGet) {
              viewVisibility = 0;
          } else {
              viewVisibility = 8;
          }
        }
    }

    if ((DirtyFlags & 32L) != 0) {

        // This runs only on full invalidation. The listener set in the first pass stays through
        // later partial rebinds.
        this.cardView.setOnClickListener(this.clickCallback);
    }
    if ((DirtyFlags & 52L) != 0) {

        this.imageViewIcon.setImageDrawable(viewModelIcon);
    }
    if ((DirtyFlags & 50L) != 0) {

        TextViewBindingAdapter.setText(this.textViewHours, vMHoursTextGet);
    }
    // The visibility uses the same mask as its field read, so it is applied only when it was
    // computed in this pass.
    if ((DirtyFlags & 56L) != 0) {

        this.textViewHours.setVisibility(viewVisibility);
    }
    if ((DirtyFlags & 49L) != 0) {

        TextViewBindingAdapter.setText(this.textViewDisplay, vMDisplayTextGet);
    }
  }
}
