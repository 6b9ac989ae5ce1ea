/*
 * Tests the calendar account dialog end to end under Robolectric. A test content provider
 * registered at the calendar authority answers every query with two calendar rows, and the main
 * activity hosts the dialog. The test waits for the view model to load those rows, binds the
 * second row by hand, clicks it to untick it, then presses done. Calendar 1 must stay selected in
 * CalendarStore and calendar 2 must not, and the dialog must be gone. The provider is registered
 * before the activity and dialog are created so that the dialog's query reaches it.
 */
package calendar.account;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.CalendarAccountBinding2;
import app.databinding.FestDayItemBinding;
import calendar.account.dialog.CalendarAccountDialog;
import calendar.account.list.CalendarAccountAdapter;
import calendar.account.list.DayItemViewHolder;
import storage.CalendarStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The calendar account dialog lists the device calendars; an unticked one is left out of the saved choice. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAccountDialogTest {

    /** The device's calendars: 1 "Work" (synced), 2 "Holidays". */
    public static class DeviceCalendars extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor uses the caller's projection as its column names, so the five values of
            // each row fill the asked columns in order. MatrixCursor.addRow throws if a projection
            // has a length other than five.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Selection, arguments and sort order are ignored, so every query gets both rows.
            cursor.addRow(new Object[]{1L, "Work", "me@example.com", 0xFF3F51B5, 1});
            cursor.addRow(new Object[]{2L, "Holidays", "me@example.com", 0xFF4CAF50, 0});
            return cursor;
        }

        /**
         * Only query returns data; getType, insert, delete and update answer null or zero rows
         * changed.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void untickingACalendarAndSavingLeavesItOutOfTheChoice() throws Exception {
        // Registering under CalendarContract.AUTHORITY sends the app's resolver queries on
        // calendar URIs to this provider.
        Robolectric.setupContentProvider(DeviceCalendars.class, CalendarContract.AUTHORITY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        CalendarAccountDialog.Companion.show(fm, null);
        CalendarAccountDialog dialog = (CalendarAccountDialog) fm.findFragmentByTag("CalendarAccountDFragment");
        CalendarAccountViewModel viewModel = dialog.getViewModel();
        // The list may fill asynchronously. The loop tries up to 100 times, 20 ms apart, which is
        // about two seconds. Each pass idles the main looper so posted results are delivered, and
        // the loop stops as soon as the list is non-empty.
        for (int i = 0; i < 100 && viewModel.calendarList.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, viewModel.calendarList.size());
        // The second calendar starts ticked, so the click below turns it off rather than on.
        assertTrue(viewModel.calendarList.get(1).checked);

        CalendarAccountBinding2 binding = (CalendarAccountBinding2) dialog.binding;
        CalendarAccountAdapter adapter = (CalendarAccountAdapter) binding.recyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Row 1 is created and bound directly through the adapter, so the RecyclerView needs no
        // measure or layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(binding.recyclerView, 1);
        adapter.bindViewHolder(row, 1);
        FestDayItemBinding rowBinding = (FestDayItemBinding) ((DayItemViewHolder) row).binding;
        assertEquals("Holidays", rowBinding.titleText.getText().toString());
        // The two asserts after this click check that it reached the view model, not just the
        // row's own view.
        rowBinding.mboundView5.performClick();
        assertTrue(viewModel.hasChanges);
        assertFalse(viewModel.itemsLiveData.getValue().get(1).checked);

        // Done saves the choice and dismisses the dialog. Idling runs the dismissal so the
        // fragment lookup below sees it removed.
        binding.doneText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Calendar 1 was never touched, so only calendar 2 is dropped from the saved choice.
        assertTrue(CalendarStore.isSelected(main, 1L));
        assertFalse(CalendarStore.isSelected(main, 2L));
        assertNull(fm.findFragmentByTag("CalendarAccountDFragment"));
    }
}
