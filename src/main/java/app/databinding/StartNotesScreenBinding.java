/*
 * Binds the start-notes screen to a StartNotesViewModel only for its click: the content layout
 * gets a click listener that forwards to the view model. There are no observable fields, so
 * dirtyFlags holds just a view-model bit and a full-invalidation bit, and executeBindings only
 * attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import app.ui.viewmodel.StartNotesViewModel;
import callback.ClickHandler;

public class StartNotesScreenBinding extends StartNotesScreenBindingBase
  implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots 2 and 3 are the card and the icon view, found by id. Slots 0 and 1 are the root and the
   * content layout.
   */
  public static final SparseIntArray sViewIndexes = new SparseIntArray();
  static {
    sViewIndexes.put(R.id.card_view_start_notes_screen, 2);
    sViewIndexes.put(R.id.icon_text_view_start_notes_screen, 3);
  }

  public final LinearLayout contentLayout;
  public final View.OnClickListener clickCallback;

  /**
   * Bits: 1 view model replaced, 2 full invalidation.
   */
  public long dirtyFlags = -1L;

  public StartNotesScreenBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 4, includedLayouts, sViewIndexes));
  }

  // Views found by mapBindings, indexed by their binding position
  private StartNotesScreenBinding(DataBindingComponent bindings, View root, Object[] views) {
    // There are 0 observable slots, which is why onFieldChange always returns false.
    super(bindings, root, 0, (MaterialCardView) views[2], (IconTextView) views[3]);

    ((LinearLayout) views[0]).setTag(null);
    this.contentLayout = ((LinearLayout) views[1]);
    this.contentLayout.setTag(null);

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
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((StartNotesViewModel) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(StartNotesViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 1 requests a rebind, but executeBindings does nothing for it. The click handler reads
      // viewModel at click time, so a new model takes effect without rebinding.
      this.dirtyFlags |= 1L;
    }

    notifyPropertyChanged(1);

    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // With no view model set, the click is ignored.
    StartNotesViewModel logicView = this.viewModel;

    if (logicView != null) {
      // The click goes to the view model's listener (the list's footer listener).
      logicView.listener.onStartNotesClicked();
    }
  }

  @Override
  public void executeBindings() {
    long DirtyFlags = 0L;
    synchronized (this) {
      DirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }


    // Only full invalidation attaches the listener. A view-model change alone leaves the views
    // untouched.
    if ((DirtyFlags & 2L) != 0) {

      this.contentLayout.setOnClickListener(this.clickCallback);
    }
  }
}
