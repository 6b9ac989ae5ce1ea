/*
 * Binds a CardView and its title TextView to a CardViewModel, showing the observable title and
 * sending card clicks to the view model's presenter. setViewModel sets bit 1, onFieldChange sets
 * bit 0 when the title changes, and M() sets bit 2. s() takes and clears the flags. When any of
 * the three bits is set it re-reads viewModel.title, passes it to W(0, ...) and sets the text; it
 * attaches the click listener only for bit 2. A click reads whichever view model is current at
 * that moment.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import cards.CardViewModel;
import com.velrobex.mexicocalendar.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class ViewModelCardBinding extends ViewModelCardLayoutBinding
    implements ClickHandler.ClickCallback {

  public final TextView titleView;

  public final View.OnClickListener clickListener;

  // Bit 0: title changed, bit 1: view model set, bit 2: full rebind.
  public long dirtyFlags;

  public ViewModelCardBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private ViewModelCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 1, (CardView) bindings[0]);
    dirtyFlags = -1L;
    cardView.setTag(null);
    // titleView is assigned after the super call because this class declares it rather than the
    // superclass.
    titleView = (TextView) bindings[1];
    titleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Source id 1 is returned on click and ignored.
    clickListener = new ClickHandler(this, 1);
    M();
  }

  @Override
  public boolean J() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override public void M() {
    synchronized (this) {
      // 4 is bit 2; because the 0x7 mask in s() includes it, a full rebind also refreshes the
      // title text.
      dirtyFlags = 4L;
    }
    T();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 with field id 0 marks anything dirty; every other combination returns
    // false.
    switch (localFieldId) {
      case 0: {
        // Field 0 is the view model's title.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      default: {
        return false;
      }
    }
  }

  @Override public boolean setVariable(int variables, Object object) {
    boolean variableSet = true;
    if (1 == variables) {
      // A non-CardViewModel argument throws ClassCastException here.
      setViewModel((CardViewModel) object);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override public void setViewModel(CardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    k(1);
    T();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    CardViewModel viewModel =
        this.viewModel;
    boolean showViewModelCard = (viewModel != null);
    if (showViewModelCard) {
      CardViewModel.Presenter presenter = viewModel.presenter;
      // Either a null view model or a null presenter makes the click a no-op.
      if (presenter != null) {
        presenter.onCardClick(viewModel.item, viewModel.extra);
      }
    }
  }

  @Override
  public void s() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelTitleGet = null;
    ObservableField viewModelTitle = null;
    CardViewModel viewModel =
        this.viewModel;

    // 0x7 covers all three bits, so a title change, a new view model or a full rebind each reach
    // this block; for example, flags 0x1 refresh the title but skip the click listener.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.title;
      }

      // Called even when viewModelTitle is null, that is when there is no view model or it has no
      // title field.
      W(0, viewModelTitle);

      if (viewModelTitle != null) {
        // read viewModel.title.get()
        viewModelTitleGet = (String) viewModelTitle.get();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.cardView.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no view model or an empty field, null is passed as the text.
      TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
    }
  }
}
