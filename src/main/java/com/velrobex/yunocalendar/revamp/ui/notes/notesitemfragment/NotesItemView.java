package com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment;

import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.Calendar;

/** One year's page of the notes screen (NotesFragment), as its view model and list listener see it. */
public interface NotesItemView extends BaseView {
    void onDateChanged(Calendar calendar);

    void scrollToPosition(int position);

    /** Hands the note's day back to the screen that opened the notes. */
    void onDateClick(Calendar calendar);

    /** A save or reminder change has finished. */
    default void onTaskCompleted() {
        hideLoading();
    }

    default void clearFocusAndHideKeyboard() {
        hideKeyboard();
    }
}
