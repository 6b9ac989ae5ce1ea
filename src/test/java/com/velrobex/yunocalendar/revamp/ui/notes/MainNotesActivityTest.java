/*
 * Runs the notes screen as it is reached from the home tab's Notes card, using
 * StartApp.toMainScreen and the HomeTabTest helpers, and inspects its year pager. The first test
 * adds a note through the toolbar action, waits for it in the current year's NotesFragment list,
 * searches for it through the view model and deletes it through the confirmation dialog. The
 * second test recreates the activity and checks that the year pages are built again, with the
 * current year selected and its fragment attached. Waits poll until the background loads have
 * delivered.
 */
package com.velrobex.yunocalendar.revamp.ui.notes;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.home.HomeTabTest;
import app.calendar.notes.CalendarNotesAdapter;
import app.notes.NotesFragment;
import start.StartApp;
import yearpager.YearPagerAdapter;

/** Notes from the home tab, as installed: a note added on a day shows on its year's page, search finds it, and a confirmed tap deletes it. */
@RunWith(RobolectricTestRunner.class)
public class MainNotesActivityTest {

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    /**
     * Gathers the non-empty note texts from the list's CalendarNotesAdapter; if the adapter or its
     * notes are not set yet it returns an empty list, so that polling can start before the data
     * has loaded.
     */
    private static ArrayList<String> texts(RecyclerView list) {
        ArrayList<String> texts = new ArrayList<>();
        CalendarNotesAdapter adapter = (CalendarNotesAdapter) list.getAdapter();
        if (adapter != null && adapter.notes != null) {
            for (CalendarNotes2 note : adapter.notes) {
                if (!note.getNotes().isEmpty()) {
                    texts.add(note.getNotes());
                }
            }
        }
        return texts;
    }

    @Test
    public void addSearchAndDeleteANote() throws Exception {
        Activity main = StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        // The year is taken from the device clock; the pager is expected to open on that year's
        // page.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        MainNotesActivity activity = Robolectric.buildActivity(MainNotesActivity.class,
                HomeTabTest.tap(main, HomeTabTest.footer(main, "Notes", R.id.card_view_start_notes_screen))).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        YearPagerAdapter pages = (YearPagerAdapter) pager.getAdapter();
        // Holds the fragment of the current page; its binding may be null until the view exists,
        // which is why the wait below also checks for null.
        NotesFragment page = (NotesFragment) pages.fragments.get(pager.getCurrentItem());
        assertEquals(String.valueOf(year), pages.titles.get(pager.getCurrentItem()));

        // add a note on today's date
        shadowOf(activity).clickMenuItem(R.id.action_add_notes);
        ((EditText) activity.findViewById(R.id.edit_text_note)).setText("Dentist");
        activity.findViewById(R.id.text_view_save_note).performClick();
        waitFor(() -> page.binding != null && texts(page.binding.recyclerView).contains("Dentist"));

        // search across years
        activity.getViewModel().searchNotes("dent");
        // The search for "dent" must return "Dentist", so matching works on part of the text and
        // ignores case.
        waitFor(() -> activity.getViewModel().getNotesList().getValue() != null
                && activity.getViewModel().getNotesList().getValue().stream().anyMatch(n -> "Dentist".equals(n.getNotes())));
        activity.getViewModel().searchNotes("zzz");
        // A search that matches nothing leaves an empty list rather than null.
        waitFor(() -> activity.getViewModel().getNotesList().getValue().isEmpty());

        // a tap on the note asks, OK deletes it
        CalendarNotesAdapter adapter = (CalendarNotesAdapter) page.binding.recyclerView.getAdapter();
        int position = 0;
        // Finds the note's position in the adapter; if it is missing, the loop runs past the end
        // and the test fails.
        while (!"Dentist".equals(adapter.notes.get(position).getNotes())) {
            position++;
        }
        // Calls the adapter's listener directly with the note and its position instead of tapping
        // a row; it opens the confirmation dialog that is accepted next.
        adapter.listener.onNoteClicked(adapter.notes.get(position), position);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once OK is pressed, the note disappears from the page's list.
        waitFor(() -> !texts(page.binding.recyclerView).contains("Dentist"));
    }

    @Test
    public void theNotesScreenShowsItsYearsAgainWhenMadeAgain() throws Exception {
        Activity main = StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        ActivityController<MainNotesActivity> controller = Robolectric.buildActivity(MainNotesActivity.class,
                HomeTabTest.tap(main, HomeTabTest.footer(main, "Notes", R.id.card_view_start_notes_screen))).setup();
        waitFor(() -> ((ViewPager) controller.get().findViewById(R.id.view_pager)).getAdapter() != null);
        // After the first load, this gives background work time to post its results and then runs
        // them on the main looper, so the recreation starts from a settled screen.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // a configuration change (the device turned) makes the screen again: its year pages show, today's year shown
        controller.recreate().visible();
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        YearPagerAdapter pages = (YearPagerAdapter) pager.getAdapter();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), pages.titles.get(pager.getCurrentItem()));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The current page's fragment must be attached to the new activity, not just present in
        // the adapter.
        assertTrue(pages.fragments.get(pager.getCurrentItem()).isAdded());
    }
}
