/*
 * Binds an empty-state layout (button, icon, root LinearLayout, message text) to an EventListeners
 * object and sends button clicks to its callback. Construction maps the four views, tags the root
 * and calls M() to request a full rebind (bit 1). setVariable routes through setViewModel, which
 * stores the listeners and sets bit 0. s() clears all flags but acts only on bit 1, installing the
 * click listener once. That listener looks up the current listeners only when a click happens.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import androidx.databinding.DataBindingComponent;
import listeners.EventListeners;

public class EmptyStateBinding extends EmptyStateLayoutBinding
    implements ClickHandler.ClickCallback {

  public static final SparseIntArray sViewsWithIds;

  public final View.OnClickListener clickListener;

  // Bit 0: view model set, bit 1: full rebind.
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are found by id; slots 0 and 1 (root and button) are cast from the array
    // without an entry here.
    sViewsWithIds.put(R.id.imageViewEmpty, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
  }

  public EmptyStateBinding(DataBindingComponent bindingComponent, View view) {
    // The slot count 4 and the casts in the private constructor must agree with the inflated
    // layout.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private EmptyStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (Button) bindings[1],
        (IconTextView) bindings[2],
        (LinearLayout) bindings[0],
        (TextView) bindings[3]);
    // All bits set so J() is true before the first pass; M() then narrows this to 2.
    dirtyFlags = -1L;
    actionButton.setTag(null);
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Source id 1 is passed back on click but not inspected.
    clickListener = new ClickHandler(this, 1);
    M();
  }

  @Override
  public boolean J() {
    synchronized (this) {
      // Returns true for any set bit, even bit 0 alone, which s() does not act on.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override public void M() {
    synchronized (this) {
      // Overwrites rather than ORs, so a pending bit 0 is dropped.
      dirtyFlags = 2L;
    }
    T();
  }

  @Override public boolean setVariable(int variables, Object object) {
    boolean variableSet = true;
    // Id 1 is the only accepted variable; other ids return false with no change, and a
    // non-EventListeners object throws ClassCastException on the cast.
    if (1 == variables) {
      setViewModel((EventListeners) object);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override public void setViewModel(EventListeners EventListeners) {
    // Replacing the listeners needs no rebind because the click listener reads this field at click
    // time.
    listeners = EventListeners;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    k(1);
    T();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    EventListeners viewModel =
        this.listeners;
    // A null view model turns the click into a no-op.
    boolean showViewModelCard =
        (viewModel != null);
    if (showViewModelCard) {
      viewModel.callback.onAction();
    }
  }

  @Override
  public void s() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags together under the lock keeps bits set later by other threads
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
