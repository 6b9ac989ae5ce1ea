package com.velrobex.yunocalendar.revamp.ui.notes;

import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.Calendar;
import java.util.List;

/** What MainNotesViewModel, its binding and the coroutines ask of the notes screen (MainNotesActivity). */
public interface NotesView extends BaseView {
    void refreshNotesForDate(int year, int currentItem, String dateKey);

    void showYears(List<Integer> years, int currentYear, String dateKey);

    void setSearchVisible(boolean isVisible);

    void selectYearPage(int initialPage);

    void showDatePicker(Calendar calendar);

    /** Hands the chosen note's date back to the screen that opened the notes. */
    void onDateSelected(Calendar calendar);

    void onReminderSettingsClicked();

    void openLogin();
}
