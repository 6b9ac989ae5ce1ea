/*
 * Binds one note card to a NoteItemViewModel, watching six of its observables and writing each one
 * to a view only when its own bit, the new-model bit 0x40 or the full-rebind bit 0x80 is set.
 * Going by the reads in executeBindings, dateText feeds the date label, title the title label and
 * countdownText the content label. bellIcon, reminderFunctionSupported and bellVisible drive the
 * reminder button's text, enabled state and visibility. setNoteItemViewModel and onFieldChange
 * only set bits under this object's lock and request a rebind; executeBindings then snapshots the
 * bits and does the reads and writes. A click on the card container forwards the model's note and
 * position to its listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import selrotix.NoteItemViewModel;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

public class CardItemBinding extends CardItemBindingBase implements ClickHandler.ClickCallback {
  /**
   * Bits 0x1 to 0x20 are the six observable slots, 0x40 a new model and 0x80 a full rebind. The
   * initial -1 keeps hasPendingBindings true until invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout cardContainer;
  // listeners
  public final View.OnClickListener mCallback19;

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the layout's six tagged views into an array by tag index. The private
    // constructor splits them between the base class and cardContainer.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }
  private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 given to the base sizes the observable slots, matching local field ids 0 to 5 in
    // onFieldChange.
    super(bindingComponent, root, 6
      , (MaterialCardView) bindings[0]
      , (IconTextView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      );
    this.cardView.setTag(null);
    this.reminderButton.setTag(null);
    // cardContainer is the one view held here rather than in the base, and it is the view that
    // carries the click listener.
    this.cardContainer = (LinearLayout) bindings[1];
    this.cardContainer.setTag(null);
    this.noteContentText.setTag(null);
    this.calendarDateText.setTag(null);
    this.noteTitleText.setTag(null);
    // Storing this instance on the root view lets a later lookup from that view find this binding.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback19 = new ClickHandler(this, 1);
    // Starting from the full-rebind bit makes the first pass fill all five views and attach the
    // click listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, from a field change, a new model or a full rebind, means
      // executeBindings still has work.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask executeBindings tests, so assigning it alone still forces
        // every view to update.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the registrations in executeBindings: 0 dateText, 1 title, 2 bellIcon, 3
    // reminderFunctionSupported, 4 bellVisible, 5 countdownText. Each slot n sets bit 1 << n only
    // when fieldId is 0; for example, slot 4 sets 0x10, which reruns the 0xd0 block and the
    // button's visibility.
    switch (localFieldId) {
        case 0 :
            // noteItemViewModel.masterCalendarDate
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            // noteItemViewModel.noteTitle
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        case 2 :
            // noteItemViewModel.noteCountdownText
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        case 3 :
            // noteItemViewModel.isReminderEnabled
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        case 4 :
            // noteItemViewModel.shouldShowReminderBtn
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        case 5 :
            // noteItemViewModel.noteContent
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
    }
    // An unknown slot marks nothing and returns false, so no rebind follows.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; other ids return false without touching the binding.
    if (1 == variableId) {
        setNoteItemViewModel((NoteItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoteItemViewModel(NoteItemViewModel ViewModel) {
    this.mNoteItemViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in every per-field mask, from 0xc1 to 0xe0, so a new model re-reads and
      // re-registers all six observables on the next pass.
      mDirtyFlags |= 0x40L;
    }
    // Tells listeners of this binding that property 1 changed before the rebind is scheduled.
    notifyPropertyChanged(1);
    requestRebind();
  }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // NoteItemViewModel
        NoteItemViewModel noteItemViewModel = mNoteItemViewModel;

        // mNoteItemViewModel is read into a local once so the null check and the call use the same
        // instance. With no model bound the click is dropped; otherwise the model's note and
        // position go to its listener's onNoteClick.
        if (noteItemViewModel != null) {
            noteItemViewModel.listener.onNoteClick(noteItemViewModel.note, noteItemViewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a field change during this pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NoteItemViewModel noteItemViewModel = mNoteItemViewModel;
        String noteItemViewModelNoteTitleGet;
        String noteItemViewModelMasterCalendarDateGet;
        String noteItemViewModelNoteContentGet;
        int noteItemViewModelShouldShowReminderBtnViewVISIBLEViewGONE;
        String noteItemViewModelNoteCountdownTextGet;
        boolean noteItemViewModelIsReminderEnabledGet;

        // 0xff covers all eight tracked bits. When none is set, every value falls to its default
        // and every setter below is skipped.
        if ((dirtyFlags & 0xffL) != 0L) {

                // 0xc1 is full rebind 0x80, new model 0x40 or slot 0 bit 0x1. For example, a title
                // change alone (0x2) gives 0x2 & 0xc1 = 0, so the date label is not touched.
                if ((dirtyFlags & 0xc1L) != 0L) {
                        // read NoteItemViewModel.masterCalendarDate
                        ObservableField<String> noteItemViewModelMasterCalendarDate;
                        if (noteItemViewModel != null) {
                            noteItemViewModelMasterCalendarDate = noteItemViewModel.dateText;
                        } else {
                            noteItemViewModelMasterCalendarDate = null;
                        }
                        // updateRegistration moves slot 0's listener to the current model's
                        // dateText, or removes it when the model is null, so only the bound
                        // model's changes reach onFieldChange.
                        updateRegistration(0, noteItemViewModelMasterCalendarDate);
                        if (noteItemViewModelMasterCalendarDate != null) {
                            noteItemViewModelMasterCalendarDateGet = noteItemViewModelMasterCalendarDate.get();
                        } else {
                            // A null model or field leaves the date label with null text.
                            noteItemViewModelMasterCalendarDateGet = null;
                        }
                } else {
                        noteItemViewModelMasterCalendarDateGet = null;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                        // read NoteItemViewModel.noteTitle
                        ObservableField<String> noteItemViewModelNoteTitle;
                        if (noteItemViewModel != null) {
                            noteItemViewModelNoteTitle = noteItemViewModel.title;
                        } else {
                            noteItemViewModelNoteTitle = null;
                        }
                        // Slot 1 watches title, whose value goes to noteTitleText.
                        updateRegistration(1, noteItemViewModelNoteTitle);
                        if (noteItemViewModelNoteTitle != null) {
                            noteItemViewModelNoteTitleGet = noteItemViewModelNoteTitle.get();
                        } else {
                            noteItemViewModelNoteTitleGet = null;
                        }
                } else {
                        noteItemViewModelNoteTitleGet = null;
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                        // read NoteItemViewModel.noteCountdownText
                        ObservableField<String> noteItemViewModelNoteCountdownText;
                        if (noteItemViewModel != null) {
                            noteItemViewModelNoteCountdownText = noteItemViewModel.bellIcon;
                        } else {
                            noteItemViewModelNoteCountdownText = null;
                        }
                        // Slot 2 watches bellIcon, whose string becomes the reminder button's
                        // text.
                        updateRegistration(2, noteItemViewModelNoteCountdownText);
                        if (noteItemViewModelNoteCountdownText != null) {
                            noteItemViewModelNoteCountdownTextGet = noteItemViewModelNoteCountdownText.get();
                        } else {
                            noteItemViewModelNoteCountdownTextGet = null;
                        }
                } else {
                        noteItemViewModelNoteCountdownTextGet = null;
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                        // read NoteItemViewModel.isReminderEnabled
                        ObservableBoolean noteItemViewModelIsReminderEnabled;
                        if (noteItemViewModel != null) {
                            noteItemViewModelIsReminderEnabled = noteItemViewModel.reminderFunctionSupported;
                        } else {
                            noteItemViewModelIsReminderEnabled = null;
                        }
                        updateRegistration(3, noteItemViewModelIsReminderEnabled);
                        if (noteItemViewModelIsReminderEnabled != null) {
                            noteItemViewModelIsReminderEnabledGet = noteItemViewModelIsReminderEnabled.get();
                        } else {
                            // With no observable to read, the reminder button falls back to
                            // disabled.
                            noteItemViewModelIsReminderEnabledGet = false;
                        }
                } else {
                        noteItemViewModelIsReminderEnabledGet = false;
                }
                if ((dirtyFlags & 0xd0L) != 0L) {
                        // read NoteItemViewModel.shouldShowReminderBtn
                        ObservableBoolean noteItemViewModelShouldShowReminderBtn;
                        if (noteItemViewModel != null) {
                            noteItemViewModelShouldShowReminderBtn = noteItemViewModel.bellVisible;
                        } else {
                            noteItemViewModelShouldShowReminderBtn = null;
                        }
                        updateRegistration(4, noteItemViewModelShouldShowReminderBtn);
                        boolean noteItemViewModelShouldShowReminderBtnGet;
                        if (noteItemViewModelShouldShowReminderBtn != null) {
                            noteItemViewModelShouldShowReminderBtnGet = noteItemViewModelShouldShowReminderBtn.get();
                        } else {
                            // A missing bellVisible counts as false and hides the reminder button.
                            noteItemViewModelShouldShowReminderBtnGet = false;
                        }
                        if((dirtyFlags & 0xd0L) != 0L) {
                            if(noteItemViewModelShouldShowReminderBtnGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // read NoteItemViewModel.shouldShowReminderBtn.get() ? View.VISIBLE : View.GONE
                        noteItemViewModelShouldShowReminderBtnViewVISIBLEViewGONE = ((noteItemViewModelShouldShowReminderBtnGet) ? (View.VISIBLE) : (View.GONE));
                } else {
                        // These zeros are used only when the mask is clear, and then the
                        // visibility setter is skipped as well.
                        noteItemViewModelShouldShowReminderBtnViewVISIBLEViewGONE = 0;
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                        // read NoteItemViewModel.noteContent
                        ObservableField<String> noteItemViewModelNoteContent;
                        if (noteItemViewModel != null) {
                            noteItemViewModelNoteContent = noteItemViewModel.countdownText;
                        } else {
                            noteItemViewModelNoteContent = null;
                        }
                        // Slot 5 watches countdownText, whose value is written to noteContentText.
                        updateRegistration(5, noteItemViewModelNoteContent);
                        if (noteItemViewModelNoteContent != null) {
                            noteItemViewModelNoteContentGet = noteItemViewModelNoteContent.get();
                        } else {
                            noteItemViewModelNoteContentGet = null;
                        }
                } else {
                        noteItemViewModelNoteContentGet = null;
                }
        } else {
            // These defaults never reach a view, because every setter below is guarded by a mask
            // that lies inside the 0xff this branch has already found clear.
            noteItemViewModelShouldShowReminderBtnViewVISIBLEViewGONE = 0;
            noteItemViewModelNoteContentGet = null;
            noteItemViewModelMasterCalendarDateGet = null;
            noteItemViewModelIsReminderEnabledGet = false;
            noteItemViewModelNoteCountdownTextGet = null;
            noteItemViewModelNoteTitleGet = null;
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The enabled state comes from reminderFunctionSupported; whether the button shows at
            // all is decided separately by bellVisible.
            this.reminderButton.setEnabled(noteItemViewModelIsReminderEnabledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.reminderButton, noteItemViewModelNoteCountdownTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // True maps to VISIBLE and false to GONE, so a hidden button takes no space in the
            // card.
            this.reminderButton.setVisibility(noteItemViewModelShouldShowReminderBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.cardContainer.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // noteContentText shows countdownText, read through slot 5.
            TextViewBindingAdapter.setText(this.noteContentText, noteItemViewModelNoteContentGet);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.calendarDateText, noteItemViewModelMasterCalendarDateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.noteTitleText, noteItemViewModelNoteTitleGet);
        }
    }
}
