/*
 * Robolectric test of the almanac details dialog. Host builds the dialog's view model from a proxy
 * DataManager. The test then shows the dialog with a title, a subtitle and three items, and lays
 * out its list by hand to read the rows. Finally it clicks the first row and the close icon,
 * checking the fragment managers after each step.
 */
package almanac.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.almanac.databinding.AlmanacDetailsBinding;
import app.almanac.databinding.DividedActionRowBindingImpl;
import app.data.DataManager;
import app.databinding.AlmanacDetailsFragmentBinding;
import details.DetailsItem;
import rx.SchedulerProvider;

/** The almanac's details dialog: a section's title and rows, a row's own explanation, closing. */
@RunWith(RobolectricTestRunner.class)
public class AlmanacDetailsDialogTest {

    /** A screen whose view model factory makes the dialog's view model, as the app's screens do. */
    public static class Host extends AppCompatActivity {
        /**
         * Overrides the activity's default factory, so any view model requested through this
         * activity's default provider is made here.
         */
        @NonNull
        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            Context context = getApplicationContext();
            // Every method called on this proxy answers with the application context, so only
            // calls whose return type accepts a Context can succeed.
            DataManager dataManager = (DataManager) Proxy.newProxyInstance(getClassLoader(), new Class[]{DataManager.class},
                    (proxy, method, args) -> context);
            return new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    // Makes a new view model on each request, whatever class is asked for. The
                    // unchecked cast holds only when the requested class is
                    // AlmanacDetailsViewModel.
                    return (T) new AlmanacDetailsViewModel(dataManager, new SchedulerProvider());
                }
            };
        }
    }

    /**
     * Measures and lays out the list by hand, 480 px wide and at most 2000 px tall, so it creates
     * its child rows now. Rows that would fall below that height are not created and are not
     * returned.
     */
    private static List<View> rows(View dialogView) {
        RecyclerView list = dialogView.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Takes a row's second child as its text, which holds only when the row is a ViewGroup whose
     * child at index 1 is a TextView.
     */
    private static String text(View row) {
        return ((TextView) ((android.view.ViewGroup) row).getChildAt(1)).getText().toString();
    }

    @Test
    public void aSectionsRowsShowAndARowOpensItsExplanation() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        ArrayList<DetailsItem> items = new ArrayList<>();
        items.add(new DetailsItem("Wedding", "A day to marry", 2, true));
        items.add(new DetailsItem("Moving house", 2, true));
        items.add(new DetailsItem("Good for family matters.", 3, true));
        AlmanacDetailsDialog.Companion.show(fm, "Suitable", "What the day is good for", items);
        // Runs the queued main-thread work so the dialog's fragment transaction and first binding
        // finish before its view is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlmanacDetailsDialog dialog = (AlmanacDetailsDialog) fm.findFragmentByTag("DetailsDialogFragment");
        View view = dialog.requireView();
        AlmanacDetailsBinding details = (AlmanacDetailsBinding) ((AlmanacDetailsFragmentBinding) dialog.getBinding()).detailsLayout;
        assertEquals("Suitable", details.mTitleView.getText().toString());
        assertEquals(View.VISIBLE, details.iconSecond.getVisibility());

        List<View> rows = rows(view);
        assertEquals(3, rows.size());
        assertEquals("Wedding", text(rows.get(0)));
        assertEquals("Good for family matters.", text(rows.get(2)));

        // the row with an explanation opens it in a dialog of its own
        rows.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The nested dialog is added to the first dialog's child fragment manager under the same
        // tag, not to the activity's manager.
        AlmanacDetailsDialog nested = (AlmanacDetailsDialog) dialog.getChildFragmentManager().findFragmentByTag("DetailsDialogFragment");
        assertNotNull(nested);
        assertEquals("Wedding", ((AlmanacDetailsBinding) ((AlmanacDetailsFragmentBinding) nested.getBinding()).detailsLayout).mTitleView.getText().toString());

        // the close icon closes the dialog
        details.iconFirst.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the close, the tag is gone from the activity's manager. The dialog may still be in
        // the middle of removal, so either isRemoving or no longer being added passes.
        assertNull(fm.findFragmentByTag("DetailsDialogFragment"));
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }
}
