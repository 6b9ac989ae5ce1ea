package loadingdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.data.TestDataManagers;
import app.databinding.LoadingDialogBinding;

/** The loading dialog: progress of the followed year or month, the day as its message, closing when the load ends. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static LoadingProgressBarEvent event(int progress, int year, int month, boolean display) {
        return new LoadingProgressBarEvent(365, progress, new GregorianCalendar(year, month - 1, 5), display);
    }

    @Test
    public void followsItsYearAndMonthAndShowsTheDay() {
        Locale.setDefault(Locale.ENGLISH);
        LoadingDialogViewModel model = new LoadingDialogViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        assertTrue(LoadingDialogViewModel.isFollowed(event(1, 2026, 3, true), 2026, -1));
        assertTrue(LoadingDialogViewModel.isFollowed(event(1, 2026, 3, true), 2026, 3));
        assertFalse(LoadingDialogViewModel.isFollowed(event(1, 2026, 4, true), 2026, 3));
        assertFalse(LoadingDialogViewModel.isFollowed(event(1, 2027, 3, true), 2026, -1));

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_loading, null);
        LoadingDialogBinding binding = new LoadingDialogBinding(null, root);
        binding.setVariable(1, model);
        assertFalse(model.onProgress(event(64, 2026, 3, true)));
        binding.executePendingBindings();

        ProgressBar bar = binding.mProgressBar;
        assertEquals(365, bar.getMax());
        assertEquals(64, bar.getProgress());
        assertEquals("05 Mar 2026", binding.textViewLoadingMessage.getText().toString());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Early hide requests only hide the bar; once far enough the dialog closes.
        assertFalse(model.onProgress(event(10, 2026, 3, false)));
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertEquals(View.INVISIBLE, binding.textViewLoadingMessage.getVisibility());
        assertTrue(model.onProgress(event(365, 2026, 12, false)));
    }
}
