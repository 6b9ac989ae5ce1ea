/*
 * Binds one calendar note row to a NoteItemViewModel. Seven observable fields on the view model
 * fill the day labels, note text, countdown and bell icon, and three click listeners forward taps
 * to the view model's listener. A change to any observable arrives through onFieldChange, which
 * sets one bit in mDirtyFlags; setViewModel sets the view-model bit and invalidateAll sets the
 * rebind-all bit. requestRebind later leads to executeBindings, which snapshots and clears the
 * flags and pushes only the values whose bits are set into the views. The flags are read and
 * written under the binding's own lock, so field changes and a running bind can interleave without
 * losing bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.calendar.notes.NoteItemViewModel;
import callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class CalendarNoteBinding extends CalendarNoteBindingBase implements ClickHandler.ClickCallback {
    /**
     * Views that carry no binding expression but are referenced by id. The value is the slot each
     * one takes in the array mapBindings fills, after slots 0–7 used by the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.relative_layout_date, 9);
        sViewsWithIds.put(R.id.linear_layout_icons, 10);
    }

    // 0x1-0x40: observed fields, 0x80: view model, 0x100: rebind all
    public long mDirtyFlags = -1L;

    public final FrameLayout frameLayout;

    public final View.OnClickListener noteClickListener;

    public final View.OnClickListener reminderClickListener;

    public final View.OnClickListener longClickListener;

    public final RelativeLayout dateLayout;

    public CalendarNoteBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the slot array: eight bound views plus the three id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CalendarNoteBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 7 is the number of observable slots, matching local field ids 0–6 dispatched in
        // onFieldChange. The objects indices must agree with sViewsWithIds and the layout's tags,
        // or these casts throw.
        super(bindingComponent, root, 7, (MaterialCardView) objects[8], (IconTextView) objects[5],
                (IconTextView) objects[4], (LinearLayout) objects[10], (RelativeLayout) objects[9],
                (TextView) objects[7], (TextView) objects[3], (TextView) objects[2], (TextView) objects[6]);

        // Clears the tags that were used to locate each bound view, now that lookup is done.
        noteIcon.setTag(null);
        bellIcon.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) objects[0];
        this.frameLayout.setTag(null);
        this.dateLayout = (RelativeLayout) objects[1];
        this.dateLayout.setTag(null);
        dayOfMonthView.setTag(null);
        dayOfWeekView.setTag(null);
        notesView.setTag(null);
        countdownView.setTag(null);

        // Stores the binding on the root view so it can be fetched back from that view later.
        root.setTag(R.id.dataBinding, this);

        // The number given to each ClickHandler is the sourceId that _internalCallbackOnClick
        // switches on: 2 toggles the reminder, 3 reports a note click, 1 reports a long click.
        reminderClickListener = new ClickHandler(this, 2);
        noteClickListener = new ClickHandler(this, 3);
        longClickListener = new ClickHandler(this, 1);
        // Sets the rebind-all bit so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view is stale, including the initial -1 before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: every mask in executeBindings includes 0x100, so this bit alone
            // forces a full refresh and earlier bits add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // maps to one view-model observable; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountdownText((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelBellIconText((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelReminderOverdue((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelNotesText((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelReminderSupported((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelDayOfMonthText((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelDayOfWeekText((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observable, sets the countdown bit and returns true;
     * other property ids are ignored. The six handlers below follow the same pattern, each with
     * its own bit from 0x2 to 0x40.
     */
    private boolean onChangeViewModelCountdownText(ObservableField ViewModelCountdownText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBellIconText(ObservableField ViewModelBellIconText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelReminderOverdue(ObservableBoolean ViewModelReminderOverdue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNotesText(ObservableField ViewModelNotesText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelReminderSupported(ObservableBoolean ViewModelReminderSupported, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDayOfMonthText(ObservableField ViewModelDayOfMonthText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDayOfWeekText(ObservableField ViewModelDayOfWeekText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; for any other id, false tells the caller this binding
        // does not hold that variable.
        if (1 == variableId) {
            setViewModel((NoteItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NoteItemViewModel viewModel) {
        // The field is written before the bit is set, so the next bind reads the new view model. A
        // null view model is accepted and on the next bind empties the texts, hides the bell and
        // disables it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads this.viewModel once into a local and does nothing when the view model or
        // its listener is null, so a click on an unbound row is dropped.
        NoteItemViewModel viewModel;

        switch (sourceId) {
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    NoteItemViewModel.NoteListener listener = viewModel.listener;
                    if (listener != null) {
                        listener.onNoteLongClicked(viewModel.item, viewModel.position);
                    }
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    NoteItemViewModel.NoteListener listener = viewModel.listener;
                    if (listener != null) {
                        CalendarNotes2 item = viewModel.item;
                        // Passes the opposite of the item's current reminder state as the
                        // requested new state; item is dereferenced here, so it must be non-null
                        // whenever a listener is set.
                        listener.onReminderChanged(item, viewModel.position, !item.isReminderEnabled());
                    }
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    NoteItemViewModel.NoteListener listener = viewModel.listener;
                    if (listener != null) {
                        listener.onNoteClicked(viewModel.item, viewModel.position);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        String bellIconTextViewModelBellIconText;
        String notesTextViewModelNotesText;
        String dayOfMonthTextViewModelDayOfMonthText;
        int viewModelReminderOverdueViewVisibility;
        boolean viewModelReminderSupported;
        String countdownTextViewModelCountdownText;
        String dayOfWeekTextViewModelDayOfWeekText;
        synchronized (this) {
            // Snapshot and clear under the lock: a field change that lands during this bind sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NoteItemViewModel viewModel = this.viewModel;

        // 0x1ff covers every bit. With none set nothing is read, and the defaults below are never
        // applied because each setter is gated by the same mask as its value.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each block runs when its own field bit, the view-model bit 0x80 or rebind-all 0x100
            // is set. For example, a countdownText change sets only 0x1: 0x1 & 0x181 is non-zero
            // while 0x182 through 0x1c0 all miss, so only countdownView is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField temp = null;
                if (viewModel != null) {
                    temp = viewModel.countdownText;
                }
                // Points slot 0 at the current view model's observable, or clears it when null, so
                // later changes come back through onFieldChange with id 0.
                updateRegistration(0, temp);
                countdownTextViewModelCountdownText = temp != null ? (String) temp.get() : null;
            } else {
                countdownTextViewModelCountdownText = null;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField temp = null;
                if (viewModel != null) {
                    temp = viewModel.bellIconText;
                }
                updateRegistration(1, temp);
                bellIconTextViewModelBellIconText = temp != null ? (String) temp.get() : null;
            } else {
                bellIconTextViewModelBellIconText = null;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean temp = null;
                if (viewModel != null) {
                    temp = viewModel.reminderOverdue;
                }
                updateRegistration(2, temp);
                boolean viewModelReminderOverdue = temp != null ? temp.get() : false;

                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelReminderOverdue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // Overdue shows the bell; false, or a missing view model or observable, hides it
                // with GONE.
                viewModelReminderOverdueViewVisibility = (viewModelReminderOverdue) ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelReminderOverdueViewVisibility = 0;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField temp = null;
                if (viewModel != null) {
                    temp = viewModel.notesText;
                }
                updateRegistration(3, temp);
                notesTextViewModelNotesText = temp != null ? (String) temp.get() : null;
            } else {
                notesTextViewModelNotesText = null;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                ObservableBoolean temp = null;
                if (viewModel != null) {
                    temp = viewModel.reminderSupported;
                }
                updateRegistration(4, temp);
                // A missing observable counts as unsupported, which disables the bell below.
                viewModelReminderSupported = temp != null ? temp.get() : false;
            } else {
                viewModelReminderSupported = false;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField temp = null;
                if (viewModel != null) {
                    temp = viewModel.dayOfMonthText;
                }
                updateRegistration(5, temp);
                dayOfMonthTextViewModelDayOfMonthText = temp != null ? (String) temp.get() : null;
            } else {
                dayOfMonthTextViewModelDayOfMonthText = null;
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField temp = null;
                if (viewModel != null) {
                    temp = viewModel.dayOfWeekText;
                }
                updateRegistration(6, temp);
                dayOfWeekTextViewModelDayOfWeekText = temp != null ? (String) temp.get() : null;
            } else {
                dayOfWeekTextViewModelDayOfWeekText = null;
            }
        } else {
            viewModelReminderOverdueViewVisibility = 0;
            dayOfWeekTextViewModelDayOfWeekText = null;
            notesTextViewModelNotesText = null;
            viewModelReminderSupported = false;
            bellIconTextViewModelBellIconText = null;
            dayOfMonthTextViewModelDayOfMonthText = null;
            countdownTextViewModelCountdownText = null;
        }

        // The listeners do not depend on the view model, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.noteIcon.setOnClickListener(noteClickListener);
            this.bellIcon.setOnClickListener(reminderClickListener);
            // A click anywhere on the date area goes to case 1 of _internalCallbackOnClick.
            this.dateLayout.setOnClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.bellIcon.setEnabled(viewModelReminderSupported);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.bellIcon, bellIconTextViewModelBellIconText);
        }
        // The bell's enabled state, text and visibility are each set under their own field's mask,
        // so a change to one leaves the other two untouched.
        if ((0x184L & dirtyFlags) != 0) {
            this.bellIcon.setVisibility(viewModelReminderOverdueViewVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.dayOfMonthView, dayOfMonthTextViewModelDayOfMonthText);
        }
        if ((0x1c0L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dayOfWeekView, dayOfWeekTextViewModelDayOfWeekText);
        }
        if ((0x188L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.notesView, notesTextViewModelNotesText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.countdownView, countdownTextViewModelCountdownText);
        }
    }
}
