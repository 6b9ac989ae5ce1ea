/*
 * Binds a layout that holds only a root LinearLayout and a message TextView. It accepts an
 * EventListeners variable but neither stores nor applies it, so s() only clears the dirty flags.
 * The constructor tags the root with this binding and calls M() to mark a full rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;
import androidx.databinding.DataBindingComponent;
import listeners.EventListeners;

public class MessageBinding extends MessageLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // The mapped array has 2 slots: slot 0 is the root layout, slot 1 the message view.
    sViewsWithIds.put(R.id.tv_message, 1);
  }

  public MessageBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  private MessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (LinearLayout) bindings[0],
        (TextView) bindings[1]);
    // Starts fully dirty; M() below narrows it to 2.
    dirtyFlags = -1L;
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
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
      // Bit 1 alone; J() stays true until s() runs.
      dirtyFlags = 2L;
    }
    T();
  }

  @Override
  public boolean setVariable(int variables, Object object) {
    boolean variableSet = true;
    // Id 1 returns true even though nothing is stored; other ids return false.
    if (1 == variables) {
      // The layout does not use the listeners, so they are only type-checked.
      EventListeners eventListeners = (EventListeners) object;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override public void s() {
    synchronized (this) {
      // With no views to update, clearing the flags is all a pass does, so J() returns false until
      // M() runs again.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Does nothing, whereas setVariable still casts its argument and can throw for a
   * non-EventListeners object.
   */
  @Override public void setViewModel(EventListeners EventListeners) {}
}
