package app.solbetro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

import solbetro.SolbeTroItemFragment;
import yearpager.YearPagerAdapter;

/** A4 from the main screen: the year gallery tab opens on this year, shows its holiday pictures; a tile opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class YearGalleryTabTest {

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theGalleryTabShowsThisYearsHolidayPicturesAndATileOpensThePhotoViewer() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // the calendar data as downloaded (last, this and next year): two holidays with a picture, one without
        for (int y = year - 1; y <= year + 1; y++) {
            File file = new File(context.getFilesDir(), "calendar_data/" + (y - 2000));
            file.getParentFile().mkdirs();
            try (OutputStream out = new GZIPOutputStream(new FileOutputStream(file))) {
                out.write(("{\"festDays\":[{\"month\":2,\"day\":24,\"labels\":{\"en\":\"Flag Day\"},\"imageName\":\"holiday_flag_day\"},"
                        + "{\"month\":5,\"day\":1,\"labels\":{\"en\":\"Labor Day\"}},"
                        + "{\"month\":9,\"day\":16,\"labels\":{\"en\":\"Independence Day\"},\"imageName\":\"holiday_independence_day\"}]}")
                        .getBytes(StandardCharsets.UTF_8));
            }
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(main.galleryTabIndex);
        shadowOf(Looper.getMainLooper()).idle();
        SolbeTroFragment tab = main.mainSolbeTroItemsFragment;
        YearPagerAdapter pages = (YearPagerAdapter) tab.binding.viewPager.getAdapter();
        assertEquals(String.valueOf(year), pages.getPageTitle(tab.binding.viewPager.getCurrentItem()));
        SolbeTroItemFragment page = (SolbeTroItemFragment) pages.getItem(tab.binding.viewPager.getCurrentItem());
        RecyclerView grid = page.binding.recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Independence Day", page.getViewModel().items.get(1).getDisplayText());

        ((ViewGroup) grid.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("selectedItemIndex", -1));
        assertTrue(viewer.getStringExtra("galleryItems").contains("Flag Day"));
    }
}
