/*
 * Checks the full-screen image screen opened in two ways. Opened with a drawable resource id in
 * the imageResId extra, it must show the image, share a fixed text through a chooser and finish on
 * close. Opened with the intent that a discovery details banner tap starts, it must load the
 * picture served by the local backend on port 8089.
 */
package com.velrobex.yunocalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageActivityTest {

    @BeforeClass
    public static void registerIconFont() {
        // as MyApplication.onCreate does at the app's start
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void showsTheImageThenSharesAndCloses() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FullScreenImageActivity.class)
                .putExtra("imageResId", R.drawable.zodiac_ox);
        FullScreenImageActivity activity = Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();
        // The image may be set asynchronously. The loop polls up to 50 times, 50 ms apart, idling
        // the main looper each time.
        for (int i = 0; i < 50 && activity.photoView.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.photoView.getDrawable());

        activity.findViewById(R.id.icon_text_view_share).performClick();
        // The share click starts a chooser, so the share intent itself is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Plan your year with Mexico Calendar: https://www.example.com/mexico-calendar",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.icon_text_view_close).performClick();
        // Close finishes the activity rather than starting anything.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBannerOfADiscoveryOpensItsServedPicture() throws Exception {
        // The server is started inside this test only. The finally block stops it even when an
        // assertion fails, so the port is released.
        BackendServer server = BackendServer.start(8089);
        try {
            // Reaches the details screen by the same route DiscoveryDetailsActivityTest uses,
            // opening the entry with the given title.
            DiscoveryDetailsActivity details = DiscoveryDetailsActivityTest.openFromTheDiscoverTab("Frida Kahlo: Portraits");
            details.binding.bannerImage.performClick();
            // The recorded intent is passed on as it is, so the image screen receives the extras
            // that the banner tap set.
            Intent intent = shadowOf(details).getNextStartedActivity();

            FullScreenImageActivity activity = Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();
            // Waits for a BitmapDrawable in particular, because the pixel check below needs its
            // bitmap.
            start.StartApp.waitFor(() -> activity.photoView.getDrawable() instanceof BitmapDrawable);
            // the picture file the stand-in serves: one solid colour
            assertEquals(0xFF3F7FBF, ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap().getPixel(0, 0));
        } finally {
            server.stop();
        }
    }
}
