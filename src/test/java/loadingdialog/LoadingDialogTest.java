/*
 * Drives LoadingDialogFragment with EventBus progress events under Robolectric. It checks that the
 * dialog follows only the month given in its arguments, shows the reached day as its message, and
 * dismisses itself once loading ends. The post helper posts an event and drains the main looper,
 * so subscribers have run before any assertion; binding changes still need executePendingBindings
 * to reach the views.
 */
package loadingdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;
import java.util.Locale;

import app.databinding.LoadingDialogBinding;

/** The loading dialog: progress of the followed month, the day as its message, closing when the load ends. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /** Progress of loading a month of 2026, on one of its days. */
    private static void post(int progress, int month, int day, boolean display) {
        // The first calendar is the month being loaded and the second is the day reached; the
        // month - 1 converts to Calendar's zero-based months. The 365 becomes the bar's maximum,
        // so progress 64 reads as 64 of 365.
        EventBus.getDefault().post(new LoadingProgressBarEvent(365, progress, new GregorianCalendar(2026, month - 1, 1),
                new GregorianCalendar(2026, month - 1, day), display));
        // Draining the main looper lets any main-thread delivery of the event run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followsItsMonthShowsTheDayAndClosesWhenTheLoadEnds() {
        // Fixes the month abbreviation, so the expected message reads "Mar" on any host locale.
        Locale.setDefault(Locale.ENGLISH);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("year", 2026);
        arguments.putInt("month", 3);
        dialog.setArguments(arguments);
        // The fragment's view must exist and be subscribed before events are posted, hence the
        // idle right after show.
        dialog.show(activity.getSupportFragmentManager(), "loading");
        shadowOf(Looper.getMainLooper()).idle();

        post(64, 3, 5, true);
        // Month 4 differs from the argument month 3, so the assertions below must still see the
        // first event's values.
        post(90, 4, 1, true);   // another month's load: not followed
        LoadingDialogBinding binding = (LoadingDialogBinding) dialog.viewDataBinding;
        // Data binding applies changes later; this pushes them into the views now.
        binding.executePendingBindings();
        ProgressBar bar = binding.mProgressBar;
        assertEquals(365, bar.getMax());
        assertEquals(64, bar.getProgress());
        // Day 5 of March 2026 becomes a two-digit day, a short month name and the year.
        assertEquals("05 Mar 2026", binding.textViewLoadingMessage.getText().toString());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // an early hide request only hides the bar; once far enough the dialog closes
        post(10, 3, 6, false);
        // At progress 10 a false display flag only hides the bar; the dialog itself must still be
        // showing.
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertTrue(dialog.getDialog().isShowing());
        // Progress 31 with display false removes the fragment, so isAdded turns false.
        post(31, 3, 31, false);
        assertFalse(dialog.isAdded());
    }
}
