/*
 * Walks the school terms feature from MainActivity. A toolbar menu item switches to the school
 * terms tab, the region prompt button opens the region picker, a region opens the zone picker, and
 * the chosen zone is stored in AppPreferences as a JSON GalleryItem under
 * PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL. The school terms page and the home tab both read
 * that preference: the page hides its prompt on resume, and the home tab opens the photo viewer.
 * Each next screen is built from the intent its caller started, and the loops poll because some
 * data loads off the main thread.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.google.gson.Gson;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.databinding.MainHomeBinding;
import json.JsonParser;
import preferences.AppPreferences;
import schoolterms.ui.SchoolTermsFragment;

/** From the main screen: the school terms page and the home tab's region card, the region and zone pickers, the chosen zone's schedule. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTermsTest {

    @Test
    public void aZoneChosenInThePickersShowsItsScheduleOnTheSchoolTermsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // The menu item at index 11 is the one that switches the pager to the school terms tab.
        main.onOptionsItemSelected(menu.getItem(11));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.schoolTermsTabIndex, main.viewPager.getCurrentItem());
        // The page is found by type among the main screen's fragments.
        SchoolTermsFragment page = (SchoolTermsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SchoolTermsFragment).findFirst().get();
        // With no zone stored yet, the page shows its region prompt.
        assertEquals(View.VISIBLE, page.binding.relativeLayoutPromptRegion.getVisibility());

        page.binding.buttonSelectRegion.performClick();
        // Polls up to 100 times, 20 ms apart, about two seconds; it sleeps for real so the
        // background read can finish and idles so its posted result can start the picker.
        Intent regions = null;
        for (int tries = 0; regions == null && tries < 100; tries++) {   // the calendar data is read off the main thread
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            regions = shadowOf(main).getNextStartedActivity();
        }
        RegionAdditionalInfoRegionPickerActivity regionPicker =
                Robolectric.buildActivity(RegionAdditionalInfoRegionPickerActivity.class, regions).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the bindings run on the next frame
        assertEquals("Calendario escolar 2025-2026",
                ((app.databinding.RegionPickerBinding) regionPicker.viewDataBinding).titleText.getText().toString());
        RecyclerView regionList = layOut(regionPicker.viewDataBinding.recyclerView);
        assertEquals(2, regionList.getAdapter().getItemCount());
        // Position 1 is the second of the two regions; its zone picker is started for a result.
        regionList.findViewHolderForAdapterPosition(1).itemView.performClick();

        ShadowActivity.IntentForResult zones = shadowOf(regionPicker).getNextStartedActivityForResult();
        RegionAdditionalInfoZonePickerActivity zonePicker =
                Robolectric.buildActivity(RegionAdditionalInfoZonePickerActivity.class, zones.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layOut(zonePicker.viewDataBinding.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(zonePicker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(zonePicker).getResultCode());
        // Robolectric does not pass results between activities by itself, so the zone picker's
        // result is handed to the region picker by hand, which then finishes too.
        shadowOf(regionPicker).receiveResult(zones.intent, Activity.RESULT_OK, null);
        assertTrue(regionPicker.isFinishing());

        // Both the display text and the drawable resource of the chosen zone survive the JSON
        // round trip.
        GalleryItem chosen = JsonParser.fromJson(AppPreferences.getString(main,
                "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL"), GalleryItem.class);
        assertEquals("Jalisco - Educación básica", chosen.getDisplayText());
        assertEquals(R.drawable.school_terms_jalisco_basic, chosen.getImageResourceId());
        // Calling onResume directly makes the page read the stored zone again without being
        // recreated.
        page.onResume();
        assertEquals(View.GONE, page.binding.relativeLayoutPromptRegion.getVisibility());
    }

    @Test
    public void theHomeRegionCardOpensThePickerThenTheChosenSchedule() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeBinding home = (MainHomeBinding) main.mainHomeFragment.viewDataBinding;
        // Waits, up to about two seconds, for the region card to become visible, which happens
        // only once its data has loaded.
        for (int tries = 0; home.cardViewRegionInfo.getVisibility() != View.VISIBLE && tries < 100; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        home.cardViewRegionInfo.performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(RegionAdditionalInfoRegionPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker gets the whole RegionAdditionalInfo as a serializable extra, here with two
        // regions.
        assertEquals(2, ((RegionAdditionalInfo) picker.getSerializableExtra("regionAdditionalInfo")).regions.size());

        // once a zone is chosen, its schedule opens in the photo viewer, whose menu leads back to the picker
        AppPreferences.putString(main, "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL",
                new Gson().toJson(new GalleryItem("Nacional (SEP) - Educación básica", R.drawable.school_terms_sep_basic)));
        // With a zone stored, the events card opens the photo viewer instead of the picker.
        home.cardViewEvents.performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getBooleanExtra("SHOW_REGION_ADDITIONAL_INFO_PICKER_MENU", false));
    }

    /**
     * Measures and lays out the list at exactly 1000 by 2000 pixels, because a RecyclerView
     * creates view holders only during layout and findViewHolderForAdapterPosition returns null
     * before that; fails if no adapter is set.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertNotNull(list.getAdapter());
        return list;
    }
}
