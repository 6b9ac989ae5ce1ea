/*
 * Checks the exhibition details screen in three ways. Launched from an Exhibition built in the
 * test, it shows the name, category and date range, and on confirmation it hands off a calendar
 * insert intent. Opened from a row of the main screen's Exhibitions tab, its website button starts
 * a view intent. Built with no extras, it finishes at once. The server on port 8089 and the base
 * URL system property are set before each test and cleared after it, so the property does not leak
 * into other test classes.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivityTest;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import backend.BackendServer;
import start.StartApp;

/**
 * Exhibition details: one exhibition from its JSON, its date range, and adding it to the calendar; one of the
 * Exhibitions tab, its website.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionDetailsActivityTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // the static map image comes from here, the Exhibitions tab's list too (exhibitions_url names port 8089)
        server = BackendServer.start(8089);
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
        server.stop();
    }

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void showsTheExhibitionAndAddsItsDaysToTheCalendar() {
        // A bare Activity acts as the caller so the intent that launch starts can be read back
        // from its shadow and fed to buildActivity, the same path a real launch takes.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The start value and the 3 after it make a three-day exhibition: the screen shows the
        // start day through the day two later, while the calendar event below spans three whole
        // days.
        Exhibition exhibition = new Exhibition(3, "Art", "艺术", "Seni", 1, "CDMX", "", "", "Frida en el Museo", 20260310, 3,
                "", "https://museo.example/frida", "Museo Frida Kahlo", 19.355f, -99.162f, "");
        ExhibitionDetailsActivity.launch(caller, exhibition, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        ExhibitionDetailsActivity activity = Robolectric.buildActivity(ExhibitionDetailsActivity.class, intent).setup().get();
        assertEquals("Frida en el Museo", ((TextView) activity.findViewById(R.id.text_view_event_name)).getText().toString());
        assertEquals("Art", ((TextView) activity.findViewById(R.id.text_view_event_category)).getText().toString());
        assertEquals("10 March 2026 - 12 March 2026", ((TextView) activity.findViewById(R.id.text_view_event_date)).getText().toString());

        activity.findViewById(R.id.button_add_to_calendar).performClick();
        // The add button first shows an AlertDialog, and clicking its positive button is what
        // produces the insert intent.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so work posted by the dialog's click handler runs before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Frida en el Museo", insert.getStringExtra(CalendarContract.Events.TITLE));
        long begin = insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        long end = insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0);
        // 3 × 24 × 3600 × 1000 = 259,200,000 ms, exactly three days between the begin and end
        // extras.
        assertEquals(3 * 24 * 3600 * 1000L, end - begin);
        // Calendar.getInstance uses the default time zone, so the begin time is checked as a local
        // day of the month.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(begin);
        assertEquals(10, start.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void anExhibitionOfTheTabOpensItsWebsite() throws Exception {
        MainActivity main = (MainActivity) StartApp.toMainScreen(ApplicationProvider.getApplicationContext());
        main.findViewById(R.id.bottom_navigation_view).findViewById(main.exhibitionTabIndex).performClick();
        // The fragment field stays null until the tab is shown, and the adapter fills from the
        // server afterwards, so both conditions go into the wait.
        start.StartApp.waitFor(() -> main.exhibitionListFragment != null
                && main.exhibitionListFragment.eventAdapter.getItemCount() > 0);
        RecyclerView list = main.exhibitionListFragment.binding.recyclerView;
        // The list is laid out so its rows exist for tap to find by title.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        DiscoveryDetailsActivityTest.tap(list, "Frida Kahlo: Portraits");
        Intent intent = shadowOf(main).getNextStartedActivity();
        ExhibitionDetailsActivity activity = Robolectric.buildActivity(ExhibitionDetailsActivity.class, intent).setup().get();

        assertTrue(StartApp.click(activity, activity.getString(R.string.visit_website)));
        Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        // The website address comes from the exhibition data served for the tab, not from the
        // object built in the first test.
        assertEquals("https://example.org/frida", website.getDataString());
    }

    @Test
    public void closesWithoutAnExhibition() {
        // With no intent extras there is no exhibition to show, and the screen is expected to be
        // finishing right after setup.
        ExhibitionDetailsActivity activity = Robolectric.buildActivity(ExhibitionDetailsActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
