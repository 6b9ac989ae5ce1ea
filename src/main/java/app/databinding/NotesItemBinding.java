/*
 * Drives a note-editing screen from a NotesViewModel. Observable slots feed the text and
 * visibility of the editor, title, progress bar, list and sync icon, and text typed into
 * noteEditText flows back into noteBody through textListener. Four click listeners built in the
 * constructor send source ids 1 to 4 into _internalCallbackOnClick. Depending on the id, that
 * method switches edit mode, hides the keyboard, or shows loading and launches SaveNotesCoroutine
 * in the model's viewModelScope. setVariable and onFieldChange only set bits in mDirtyFlags under
 * this object's lock and request a rebind; executeBindings snapshots the bits and writes only the
 * views whose mask matches.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.notes.SaveNotesCoroutine;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class NotesItemBinding extends NotesItemBindingBase implements ClickHandler.ClickCallback {
  // listeners
  public InverseBindingListener textListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Pushes the edited text back into viewModel.noteBody
      String noteBodyValue = TextViewBindingAdapter.getTextString(noteEditText);
      // viewModel
      NotesViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // viewModel.noteBody
        ObservableField<String> viewModelNoteBody = viewModel.noteBody;
        if (viewModelNoteBody != null) {
          viewModelNoteBody.set(noteBodyValue);
        }
      }
    }
  };
  /**
   * Starts at -1, so hasPendingBindings is true until the constructor's invalidateAll replaces it
   * with the full-rebind bit 0x100.
   */
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;
  public final LinearLayout contentLayout;
  public final TextView titleText;
  public final TextView dateText;
  public final TextView subtitleText;
  public final ProgressBar loadingBar;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback4;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;

  public NotesItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the layout's ten tagged views into an array by tag index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
  }
  private NotesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 sizes the observable slots, ids 0 to 6 in onFieldChange. Three of the ten views go to
    // the base class and the others are kept in fields here.
    super(bindingComponent, root, 7
      , (IconTextView) bindings[2]
      , (RecyclerView) bindings[1]
      , (EditText) bindings[6]
      );
    // Each view's binding tag is cleared once the view has been taken from the array.
    this.syncingIcon.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.rootLayout = (RelativeLayout) bindings[3];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[4];
    this.contentLayout.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    this.dateText = (TextView) bindings[7];
    this.dateText.setTag(null);
    this.subtitleText = (TextView) bindings[8];
    this.subtitleText.setTag(null);
    this.loadingBar = (ProgressBar) bindings[9];
    this.loadingBar.setTag(null);
    this.recyclerView.setTag(null);
    this.noteEditText.setTag(null);
    // Storing this instance on the root view lets a later lookup from that view find this binding.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback3 = new ClickHandler(this, 2);
    mCallback4 = new ClickHandler(this, 4);
    mCallback1 = new ClickHandler(this, 3);
    mCallback2 = new ClickHandler(this, 1);
    // Starting from the full-rebind bit lets the first pass attach every click listener and the
    // text watcher.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 lies inside every mask executeBindings tests, so assigning it alone still
        // refreshes every view.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets bit 1 << n only when fieldId is 0. Per executeBindings, 0 is noteBody, 2
    // noteTitle, 3 isEditMode, 4 isLoading, 5 isLoaded and 6 isRefreshing. For example, an
    // isEditMode change sets 0x8, which reruns the 0x188 block and toggles rootLayout.
    switch (localFieldId) {
        case 0: {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        case 1: {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        case 2: {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        case 3: {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        case 4: {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        case 5: {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        case 6: {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        // Unknown slots mark nothing and return false, so no rebind is requested.
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted. Bit 0x80 is inside every per-slot mask, so a new model makes
    // the next pass re-read and re-register every observable.
    if (1 == variableId) {
      this.mViewModel = (NotesViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      // Tells listeners of this binding that property 1 changed, then schedules executeBindings.
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 2, from contentLayout, turns edit mode on.
            case 2: {
                // viewModel
                NotesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setIsEditMode(true);
                }
                break;
            }
            // Source id 3, from dateText, hides the keyboard through the navigator when one is
            // set, then leaves edit mode.
            case 3: {
                // viewModel
                NotesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // navigator may be null, so the keyboard step is skipped then, but edit mode
                    // is still switched off.
                    NotesItemView iView = viewModel.navigator;
                    if (iView != null) {
                        iView.clearFocusAndHideKeyboard();
                    }
                    viewModel.setIsEditMode(false);
                }
                break;
            }
            // Source id 4, from subtitleText: the keyboard is hidden and loading is shown before
            // the body is checked, and the save is launched only for a non-empty body.
            case 4: {
                // viewModel
                NotesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    NotesItemView iView = viewModel.navigator;
                    if (iView != null) {
                        iView.clearFocusAndHideKeyboard();
                    }
                    BaseView iView1 = viewModel.navigator;
                    if (iView1 != null) {
                        iView1.showLoading();
                    }
                    // viewModel.noteBody.get()
                    String viewModelNoteBodyGet = viewModel.noteBody.get();
                    // The body is read once here and passed to the coroutine, so later typing
                    // doesn't change the text being saved.
                    if (viewModelNoteBodyGet != null && !TextUtils.isEmpty(viewModelNoteBodyGet)) {
                        // Saves the note within the view model's coroutine scope
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new SaveNotesCoroutine(viewModel, viewModelNoteBodyGet, null));
                    }
                }
                break;
            }
            // Source id 1, from rootLayout, leaves edit mode only when it is on, so a click
            // outside edit mode changes nothing.
            case 1: {
                // viewModel
                NotesViewModel viewModel = mViewModel;
                if (viewModel != null && viewModel.isEditMode.get()) {
                    viewModel.setIsEditMode(false);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change made during this pass, even
        // one from textListener, sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotesViewModel viewModel = mViewModel;
        String viewModelNoteBodyGet;
        ObservableList<CalendarNotes2> viewModelContainerListSelectedItem;
        String viewModelNoteTitleGet;
        int viewModelIsEditModeViewVISIBLEViewGONE;
        int viewModelIsLoadingTopViewVISIBLEViewGONE;
        int viewModelIsLoadingBottomViewVISIBLEViewGONE;
        int viewModelIsSyncingViewVISIBLEViewGONE;

        // 0x1ff covers the nine tracked bits. When none is set, every value stays at its default
        // and each setter below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0L) {

                // 0x181 is full rebind, new model or slot 0. For example, a loading change alone
                // (0x10) gives 0x10 & 0x181 = 0, so the editor text is left as typed.
                if ((dirtyFlags & 0x181L) != 0L) {
                        // read viewModel.noteBody
                        ObservableField<String> viewModelNoteBody;
                        if (viewModel != null) {
                            viewModelNoteBody = viewModel.noteBody;
                        } else {
                            viewModelNoteBody = null;
                        }
                        // Watching the current noteBody means a set() from textListener comes back
                        // as a slot 0 change, and the editor text is reapplied on the next pass.
                        updateRegistration(0, viewModelNoteBody);
                        if (viewModelNoteBody != null) {
                            // read viewModel.noteBody.get()
                            viewModelNoteBodyGet = viewModelNoteBody.get();
                        } else {
                            viewModelNoteBodyGet = null;
                        }
                } else {
                        viewModelNoteBodyGet = null;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                        // read viewModel.containerListSelectedItem
                        if (viewModel != null) {
                            viewModelContainerListSelectedItem = null; // the rows come from NotesFragment, which observes viewModel.notes
                        } else {
                            viewModelContainerListSelectedItem = null;
                        }
                        updateRegistration(1, viewModelContainerListSelectedItem);
                } else {
                        viewModelContainerListSelectedItem = null;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                        // read viewModel.noteTitle
                        ObservableField<String> viewModelNoteTitle;
                        if (viewModel != null) {
                            viewModelNoteTitle = viewModel.noteTitle;
                        } else {
                            viewModelNoteTitle = null;
                        }
                        // Slot 2 watches noteTitle, whose value goes to titleText.
                        updateRegistration(2, viewModelNoteTitle);
                        if (viewModelNoteTitle != null) {
                            // read viewModel.noteTitle.get()
                            viewModelNoteTitleGet = viewModelNoteTitle.get();
                        } else {
                            viewModelNoteTitleGet = null;
                        }
                } else {
                        viewModelNoteTitleGet = null;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                        // read viewModel.isEditMode
                        ObservableBoolean viewModelIsEditMode;
                        if (viewModel != null) {
                            viewModelIsEditMode = viewModel.isEditMode;
                        } else {
                            viewModelIsEditMode = null;
                        }
                        updateRegistration(3, viewModelIsEditMode);
                        boolean viewModelIsEditModeGet;
                        if (viewModelIsEditMode != null) {
                            viewModelIsEditModeGet = viewModelIsEditMode.get();
                        } else {
                            // With no model, or no isEditMode field, edit mode reads as false and
                            // rootLayout is hidden with GONE.
                            viewModelIsEditModeGet = false;
                        }
                        if((dirtyFlags & 0x188L) != 0L) {
                            if(viewModelIsEditModeGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        // read viewModel.isEditMode.get() ? View.VISIBLE : View.GONE
                        viewModelIsEditModeViewVISIBLEViewGONE = ((viewModelIsEditModeGet) ? (View.VISIBLE) : (View.GONE));
                } else {
                        viewModelIsEditModeViewVISIBLEViewGONE = 0;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                        // read viewModel.isLoadingTop
                        ObservableBoolean viewModelIsLoadingTop;
                        if (viewModel != null) {
                            // Slot 4 watches isLoading, which decides whether loadingBar is shown.
                            viewModelIsLoadingTop = viewModel.isLoading;
                        } else {
                            viewModelIsLoadingTop = null;
                        }
                        updateRegistration(4, viewModelIsLoadingTop);
                        boolean viewModelIsLoadingTopGet;
                        if (viewModelIsLoadingTop != null) {
                            viewModelIsLoadingTopGet = viewModelIsLoadingTop.get();
                        } else {
                            viewModelIsLoadingTopGet = false;
                        }
                        if((dirtyFlags & 0x190L) != 0L) {
                            if(viewModelIsLoadingTopGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        // read viewModel.isLoadingTop.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingTopViewVISIBLEViewGONE = ((viewModelIsLoadingTopGet) ? (View.VISIBLE) : (View.GONE));
                } else {
                        viewModelIsLoadingTopViewVISIBLEViewGONE = 0;
                }
                if ((dirtyFlags & 0x1a0L) != 0L) {
                        // read viewModel.isLoadingBottom
                        ObservableBoolean viewModelIsLoadingBottom;
                        if (viewModel != null) {
                            // Slot 5 watches isLoaded, which decides recyclerView's visibility:
                            // the list stays GONE until isLoaded is true.
                            viewModelIsLoadingBottom = viewModel.isLoaded;
                        } else {
                            viewModelIsLoadingBottom = null;
                        }
                        updateRegistration(5, viewModelIsLoadingBottom);
                        boolean viewModelIsLoadingBottomGet;
                        if (viewModelIsLoadingBottom != null) {
                            viewModelIsLoadingBottomGet = viewModelIsLoadingBottom.get();
                        } else {
                            viewModelIsLoadingBottomGet = false;
                        }
                        if((dirtyFlags & 0x1a0L) != 0L) {
                            if(viewModelIsLoadingBottomGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // read viewModel.isLoadingBottom.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingBottomViewVISIBLEViewGONE = ((viewModelIsLoadingBottomGet) ? (View.VISIBLE) : (View.GONE));
                } else {
                        viewModelIsLoadingBottomViewVISIBLEViewGONE = 0;
                }
                if ((dirtyFlags & 0x1c0L) != 0L) {
                        // read viewModel.isSyncing
                        ObservableBoolean viewModelIsSyncing;
                        if (viewModel != null) {
                            // Slot 6 watches isRefreshing, which decides whether syncingIcon is
                            // shown.
                            viewModelIsSyncing = viewModel.isRefreshing;
                        } else {
                            viewModelIsSyncing = null;
                        }
                        updateRegistration(6, viewModelIsSyncing);
                        boolean viewModelIsSyncingGet;
                        if (viewModelIsSyncing != null) {
                            viewModelIsSyncingGet = viewModelIsSyncing.get();
                        } else {
                            viewModelIsSyncingGet = false;
                        }
                        if((dirtyFlags & 0x1c0L) != 0L) {
                            if(viewModelIsSyncingGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        // read viewModel.isSyncing.get() ? View.VISIBLE : View.GONE
                        viewModelIsSyncingViewVISIBLEViewGONE = ((viewModelIsSyncingGet) ? (View.VISIBLE) : (View.GONE));
                } else {
                        viewModelIsSyncingViewVISIBLEViewGONE = 0;
                }
        } else {
            // These defaults never reach a view, since every setter below uses a mask inside the
            // 0x1ff this branch found clear.
            viewModelNoteBodyGet = null;
            viewModelContainerListSelectedItem = null;
            viewModelIsEditModeViewVISIBLEViewGONE = 0;
            viewModelIsLoadingTopViewVISIBLEViewGONE = 0;
            viewModelNoteTitleGet = null;
            viewModelIsLoadingBottomViewVISIBLEViewGONE = 0;
            viewModelIsSyncingViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            this.syncingIcon.setVisibility(viewModelIsSyncingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // The listeners never change, so they are set only on a full rebind: rootLayout sends
            // id 1, contentLayout id 2, dateText id 3 and subtitleText id 4.
            this.rootLayout.setOnClickListener(mCallback2);
            this.contentLayout.setOnClickListener(mCallback3);
            this.dateText.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback4);
            // No before, on or after callbacks are given; textListener is passed as the inverse
            // listener, so each text change of noteEditText is copied into noteBody.
            TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, textListener);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.rootLayout.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNoteTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.loadingBar.setVisibility(viewModelIsLoadingTopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.recyclerView.setVisibility(viewModelIsLoadingBottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // TextViewBindingAdapter.setText leaves the EditText alone when its contents already
            // match, so the value textListener just stored doesn't loop back into another change.
            TextViewBindingAdapter.setText(this.noteEditText, viewModelNoteBodyGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.noteBody
        flag 1 (0x2L): viewModel.containerListSelectedItem
        flag 2 (0x4L): viewModel.noteTitle
        flag 3 (0x8L): viewModel.isEditMode
        flag 4 (0x10L): viewModel.isLoadingTop
        flag 5 (0x20L): viewModel.isLoadingBottom
        flag 6 (0x40L): viewModel.isSyncing
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
