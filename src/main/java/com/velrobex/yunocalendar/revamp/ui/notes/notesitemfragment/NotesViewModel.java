package com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import java.util.Calendar;
import java.util.List;

import app.data.DataManager;
import formatter.DateFormatter;
import app.notes.ReloadNotesBlock;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import rx.SchedulerProvider;

/** One year's notes page (NotesFragment): its notes with month headers, the note being written and its day. */
public class NotesViewModel extends BasePresenter<NotesItemView> {
    /** The year this page shows. */
    public int year;
    /** The year is outside the calendar data, so its notes don't open a day. */
    public boolean yearUnavailable;
    public final MutableLiveData<List<CalendarNotes2>> notes = new MutableLiveData<>();
    /** The id of the last save, -1 when it failed. */
    public final MutableLiveData<Long> savedResult = new MutableLiveData<>();
    /** The day a new note is saved on. */
    public Calendar calendar = Calendar.getInstance();
    public final ObservableField<String> noteBody = new ObservableField<>("");
    /** The day of the note being written. */
    public final ObservableField<String> noteTitle = new ObservableField<>("");
    /** The form to write a note is open. */
    public final ObservableBoolean isEditMode = new ObservableBoolean(false);

    public NotesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setIsEditMode(boolean editMode) {
        if (editMode) {
            noteTitle.set(DateFormatter.format(calendar, "EEEE, d MMMM yyyy"));
        }
        isEditMode.set(editMode);
    }

    /** Loads the year's notes; the note of dateKey (yyyyMMdd), if any, is scrolled to. */
    public void loadNotes(int year, String dateKey) {
        this.year = year;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReloadNotesBlock(this, dateKey == null ? "" : dateKey, null));
    }
}
