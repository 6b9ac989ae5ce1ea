/*
 * Runs the app under Robolectric from the launcher and from the main screen. It covers first-run
 * onboarding then main, the today service's manifest entries and foreground notification, and the
 * pager and bottom bar. It also covers the region dialog, the date conversion picker, the profile
 * item, and the toolbar entries that open other screens. Tests that need onboarding accepted go
 * through StartApp.toMainScreen, which follows up to five started activities after tapping accept;
 * the rest build MainActivity directly.
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.MyApplication;
import com.velrobex.yunocalendar.revamp.service.MainService;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import app.calendar.mainui.MainDateSetListener;
import app.calendar.mainui.MainDialogClickListener;
import mainservice.TodayNotifier;
import prefs.PreferenceStore;
import com.velrobex.yunocalendar.model.Region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher: the start, the first run's onboarding, the main screen's tabs and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void theFirstRunReachesOnboardingWithoutSkipAndTheNextStartGoesToTheMainScreen() throws Exception {
        // The application context must be MyApplication, with its workerFactory and viewPump
        // already set once the app is created.
        MyApplication app = (MyApplication) context;
        assertNotNull(app.workerFactory);
        assertNotNull(app.viewPump);
        // launch follows the launcher intent through at most five started activities; on a first
        // run it must stop at onboarding.
        Activity screen = StartApp.launch(context);
        assertEquals(OnBoardingActivity.class, screen.getClass());
        // the first run offers no Skip past the terms
        assertNull(StartApp.find(screen.getWindow().getDecorView(), screen.getString(R.string.onboarding_skip)));
        // Accepting onboarding must lead on to MainActivity, and that acceptance is why the
        // following launch skips onboarding.
        assertEquals(MainActivity.class, StartApp.toMainScreen(context).getClass());
        // accepted once: the next start goes straight to the main screen
        assertEquals(MainActivity.class, StartApp.launch(context).getClass());
    }

    @Test
    public void theTodayServiceDeclaresItsForegroundTypeAndPermission() throws Exception {
        // The first service the main screen started is the one inspected here.
        Intent started = shadowOf(StartApp.toMainScreen(context)).getNextStartedService();
        // with targetSdk 34 a device refuses startForeground unless the service declares a type and the app holds
        // that type's FOREGROUND_SERVICE_* permission
        ServiceInfo service = context.getPackageManager().getServiceInfo(started.getComponent(), 0);
        // The service's manifest entry must declare the special-use foreground type.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, service.getForegroundServiceType());
        String[] permissions = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        // The app must request the matching foreground-service permission.
        assertTrue(Arrays.asList(permissions).contains("android.permission.FOREGROUND_SERVICE_SPECIAL_USE"));
        // Creates the service and calls onStartCommand with flags 0 and start id 1; it must then
        // post its foreground notification under TodayNotifier's id.
        MainService running = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1).get();
        assertEquals(TodayNotifier.NOTIFICATION_ID, shadowOf(running).getLastForegroundNotificationId());
    }

    @Test
    public void theMainScreenHasItsTabsAndTheBarFollowsThePager() throws Exception {
        // Built directly, without going through onboarding.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation_view);
        // The pager's page count must equal TAB_COUNT, and the bottom bar must have five items.
        assertEquals(MainActivity.TAB_COUNT, pager.getAdapter().getCount());
        assertEquals(5, bar.getMenu().size());
        // the main screen starts the background parts: the today notification service and the reminder check
        assertEquals("com.velrobex.yunocalendar.revamp.service.MainService",
                shadowOf(main).getNextStartedService().getComponent().getClassName());
        // Exactly one entry under the unique work name shows that the reminder check was enqueued
        // once.
        assertEquals(1, androidx.work.WorkManager.getInstance(main).getWorkInfosForUniqueWork("CheckReminderWorker").get().size());
        // Selecting a bar item must move the pager to the same index and set the action bar title
        // to that tab's title.
        bar.setSelectedItemId(main.discoverTabIndex);
        assertEquals(main.discoverTabIndex, pager.getCurrentItem());
        assertEquals(main.getString(R.string.discover_screen_title), main.getSupportActionBar().getTitle());
        assertTrue(main.getViewModel() instanceof MainViewModel);
    }

    @Test
    public void aNewRegionIsStoredAndTheMainScreenOpensAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a region other than the listed one was stored before: choosing the listed one stores it and restarts
        PreferenceStore.putString(main, "regionToShowDataKey", new Region(7, R.string.region_all, "AGU").toJson());
        // The last entry of the region array is the one chosen below.
        String[] regions = main.getResources().getStringArray(R.array.array_regions_id_include_all);
        // The 0 passed to the constructor is used as given; which is the last index of the region
        // list.
        new MainDialogClickListener(main, 0).onClick(null, regions.length - 1);
        // The stored region JSON must now contain "ALL", replacing the stored "AGU" region, and
        // MainActivity must have been started again.
        assertTrue(PreferenceStore.getString(main, "regionToShowDataKey").contains("\"ALL\""));
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDateConversionPickerShowsTheChosenDate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The conversion action is picked by position 1 in the toolbar menu, so reordering the
        // menu breaks this test.
        MenuItem convert = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu().getItem(1);
        main.onOptionsItemSelected(convert);
        // The options item must set isPickingDate before a date is delivered.
        assertTrue(main.isPickingDate);
        // Calendar.SEPTEMBER is zero-based (8), passed straight through as the picker's month; the
        // picker argument itself is null.
        new MainDateSetListener(main, 0).onDateSet(null, 2025, Calendar.SEPTEMBER, 16);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // AppCompat's alert title view carries the dialog title, which must begin with the
        // date-for-conversion text.
        android.widget.TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertTrue(title.getText().toString().startsWith(main.getString(R.string.date_for_conversion)));
    }

    @Test
    public void theProfileItemSetsUpTheOwnBirthdayWhenNobodyIsSignedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // Menu position 4 is the profile item, titled with the setup-now text when nobody is
        // signed in.
        MenuItem profile = menu.getItem(4);
        assertEquals(main.getString(R.string.drawer_setup_now_dialog_title), profile.getTitle().toString());
        main.onOptionsItemSelected(profile);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Choosing the profile item must add a fragment tagged "birthdayPickerDialog".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("birthdayPickerDialog") != null);
    }

    @Test
    public void theMenuOpensTheDrawersScreens() throws Exception {
        MainActivity main = (MainActivity) StartApp.toMainScreen(context);
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        String[] screens = {"com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity",
                "com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity",
                "com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationActivity",
                "com.velrobex.a2048.activity.Play2048Activity", "com.velrobex.promoapp.PromoAppActivity"};
        for (int i = 0; i < screens.length; i++) {
            // Menu positions 5 to 9 must open the five screens listed above, in that order.
            main.onOptionsItemSelected(menu.getItem(5 + i));
            android.content.Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i], opened.getComponent().getClassName());
            if (i == 1) {   // solar terms open on this year's terms
                // Building the solar terms screen from the recorded intent checks that it does not
                // finish itself at once.
                Activity solarTerms = Robolectric.buildActivity(SolarTermsActivity.class, opened).setup().get();
                assertFalse(solarTerms.isFinishing());
            }
        }
        // today's details page gets today's cell
        main.onOptionsItemSelected(menu.getItem(10));
        // Polls up to 100 times at 50 ms, about 5 s, idling the main looper each time until the
        // start is recorded.
        android.content.Intent today = null;
        for (int tries = 0; today == null && tries < 100; tries++) {   // the day is read off the main thread
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            today = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity",
                today.getComponent().getClassName());
        // The extra is a JSON string, and its "day" field must equal today's day of the month.
        assertTrue(today.getStringExtra("calendarCellData").contains(
                "\"day\":" + java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)));
    }
}
