/*
 * Drives MainActivity under Robolectric to the more info tab and checks its empty state, its error
 * dialog and the rows built from a result. moreInfoErrorShown scans every dialog Robolectric has
 * recorded. It is expected to be false while the tab is only created beside the exhibitions tab,
 * and true once the tab is current. Parsed entries are then passed straight to ViewModelCallback,
 * and each row's tap is checked through the intent it starts.
 */
package app.moreinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import start.StartApp;

/** From the launcher's main screen menu (its error only on its own page): the more info tab (its data source has no entries: the empty state and the error); rows of entries and what a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class MoreInfoTabTest {

    /**
     * Checks isShowing as well as the text, because the recorded dialogs can include ones already
     * dismissed. The |= keeps the result true once any dialog matches.
     */
    private static boolean moreInfoErrorShown() {
        boolean errorShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            errorShown |= dialog.isShowing() && message != null && message.getText().toString().contains("More Info Data not available");
        }
        return errorShown;
    }

    @Test
    public void theMoreInfoTabShowsItsStateAndARowOpensItsImage() throws Exception {
        MainActivity main = (MainActivity) StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        // on the exhibitions tab, the pager makes the more info page beside it: no error of that page shows there
        main.findViewById(R.id.bottom_navigation_view).findViewById(main.exhibitionTabIndex).performClick();
        // Sleeps and idles the main looper in turns, about one second in all, so work off the main
        // thread can post its results.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(main.moreInfoFragment != null && !moreInfoErrorShown());

        // The menu click must move the pager to the more info tab, which the next assertion
        // checks.
        shadowOf(main).clickMenuItem(104);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.moreInfoTabIndex, main.viewPager.getCurrentItem());
        MoreInfoFragment tab = main.moreInfoFragment;
        // Waits up to 200 rounds of 25 ms, five seconds in all, for loading to end. The empty data
        // source then leaves emptyVisible set, the icon visible and the list gone.
        for (int i = 0; i < 200 && tab.getViewModel().isLoading.get(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(tab.getViewModel().emptyVisible.get());
        assertEquals(View.VISIBLE, tab.binding.iconView.getVisibility());
        assertEquals(View.GONE, tab.binding.recyclerView.getVisibility());
        // Once the tab is current, its error dialog is expected to be showing.
        assertTrue(moreInfoErrorShown());

        // a result with entries, as the view model's load hands it on: a row each, a tap opens the entry
        ArrayList<MoreInfo> entries = new Gson().fromJson("[{\"identifier\":1,\"titleEn\":\"About\"},"
                + "{\"identifier\":2,\"type\":\"imageUrl\",\"link\":\"http://127.0.0.1/map.png\",\"titleEn\":\"Map\"},"
                + "{\"identifier\":3,\"type\":\"resourceId\",\"link\":\"holiday_flag_day\",\"titleEn\":\"Flag\"}]",
                new TypeToken<ArrayList<MoreInfo>>() { }.getType());
        // Passes the entries to the callback as if a load had produced them. Three entries must
        // give three rows.
        new ViewModelCallback(tab.getViewModel(), 2).accept(new MoreInfoResult(entries));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.binding.recyclerView.getVisibility());
        assertEquals(3, tab.recyclerView.getAdapter().getItemCount());
        // Measuring and laying out give the RecyclerView a size so it creates view holders. Before
        // that, findViewHolderForAdapterPosition has no holder to return.
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1080, 1920);

        // Row 1 has type imageUrl, so its link is passed as the imageUrl extra of
        // FullScreenImageActivity. Row 2 has type resourceId, so its link is a drawable name
        // resolved into the imageResId extra.
        tab.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent image = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("http://127.0.0.1/map.png", image.getStringExtra("imageUrl"));
        tab.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.drawable.holiday_flag_day, shadowOf(main).getNextStartedActivity().getIntExtra("imageResId", 0));
    }
}
