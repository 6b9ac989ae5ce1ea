/*
 * Binds an empty-state layout (a button, an icon, a root LinearLayout and a message text) to an
 * EventListeners object and forwards button clicks to that object's callback. The constructor maps
 * the four views and tags the root with this binding. It then calls M(), which marks only bit 1
 * dirty. s() takes and clears the flags under the instance lock and attaches clickListener only
 * when bit 1 is set. setVariable stores the listeners and sets bit 0, which s() does not act on,
 * so the installed listener reads the listeners field at click time.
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

public class EmptyMessageBinding extends EmptyMessageLayoutBinding
    implements ClickHandler.ClickCallback {

  public static final SparseIntArray sViewsWithIds;

  public final View.OnClickListener clickListener;

  // Bit 0: view model set, bit 1: full rebind.
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1, the root layout and the button, are not in this map; all four slots are cast
    // from the mapped array in the private constructor.
    sViewsWithIds.put(R.id.imageViewEmpty, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
  }

  public EmptyMessageBinding(DataBindingComponent bindingComponent, View view) {
    // The array has 4 slots, and the casts below expect slot 0 LinearLayout, 1 Button, 2
    // IconTextView and 3 TextView, so these indices must match the layout.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private EmptyMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (Button) bindings[1],
        (IconTextView) bindings[2],
        (LinearLayout) bindings[0],
        (TextView) bindings[3]);
    // Every bit starts set so J() reports pending work before any pass; M() below then replaces
    // this with 2.
    dirtyFlags = -1L;
    actionButton.setTag(null);
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The id 1 returns as sourceId in _internalCallbackOnClick, which ignores it because there is
    // only one clickable view.
    clickListener = new ClickHandler(this, 1);
    M();
  }

  @Override
  public boolean J() {
    synchronized (this) {
      // Any set bit counts as pending, including bit 0, which s() never acts on.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override public void M() {
    synchronized (this) {
      // Assigns rather than ORs, so any earlier bits are discarded in favour of the full-rebind
      // bit.
      dirtyFlags = 2L;
    }
    T();
  }

  @Override public boolean setVariable(int variables, Object object) {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false and leaves the state unchanged.
    if (1 == variables) {
      listeners = (EventListeners) object;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      k(1);
      T();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId,
      View view) {
    EventListeners viewModel =
        this.listeners;
    // With no listeners set a click does nothing; the callback field itself is not null-checked.
    boolean showViewModelCard = (viewModel != null);
    if (showViewModelCard) {
      viewModel.callback.onAction();
    }
  }

  @Override public void s() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing inside one synchronized block keeps flags set by other threads after
      // this point for the next pass.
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
