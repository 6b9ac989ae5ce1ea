/*
 * Opens PhotoViewPagerActivity with intents built by real callers rather than by hand: one from
 * startWithItems on a bare activity, one from a discovery details strip served by a local
 * BackendServer. Each intent is taken from the launching activity's shadow and used to build the
 * viewer. The main looper is then idled so pending layout and adapter work runs before the pager
 * is read. The viewer's binding, selectedItemIndex and galleryItems are read directly as fields.
 */
package com.velrobex.yunocalendar.revamp.ui.photoviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

import backend.BackendServer;

/**
 * The photo viewer with the intent a year gallery tile sends: the tapped picture first, the page indicator, swiping on; up closes.
 * And from a discovery's picture strip: its pictures as pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

    @Test
    public void theViewerOpensOnTheTappedPictureAndSwipesToTheNext() {
        Activity gallery = Robolectric.buildActivity(Activity.class).setup().get();
        List<GalleryItem> pictures = List.of(new GalleryItem("Flag Day", R.drawable.holiday_flag_day),
                new GalleryItem("Independence Day", R.drawable.holiday_independence_day),
                new GalleryItem("Day of the Dead", "http://127.0.0.1/dead.png"));
        // Starts on index 1, the second of the three pictures; with these flags the viewer is
        // expected to show the page indicator.
        PhotoViewPagerActivity.Companion.startWithItems(gallery, pictures, 1, true, true, false);
        Intent intent = shadowOf(gallery).getNextStartedActivity();

        PhotoViewPagerActivity viewer = Robolectric.buildActivity(PhotoViewPagerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewer.isFinishing());
        assertEquals(3, viewer.binding.viewPager.getAdapter().getCount());
        assertEquals(1, viewer.binding.viewPager.getCurrentItem());
        // The first laid-out pager child is a PhotoView, so the pages are zoomable image views.
        assertTrue(viewer.binding.viewPager.getChildAt(0) instanceof PhotoView);
        assertTrue(viewer.getViewModel().showIndicator.get());

        // Moving the pager updates selectedItemIndex at once, with no looper idle needed; index 2
        // is the third picture, the one given by URL.
        viewer.binding.viewPager.setCurrentItem(2);
        assertEquals(2, viewer.selectedItemIndex);
        assertEquals("Day of the Dead", viewer.galleryItems.get(viewer.selectedItemIndex).getDisplayText());

        // Up is simulated with a menu item carrying android.R.id.home; the idle lets any posted
        // finish work run.
        viewer.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aPictureOfADiscoverysStripOpensItsPicturesAsPages() throws Exception {
        // The server listens on a fixed port here, and it is stopped in finally so a failing
        // assertion does not leave it bound for later tests.
        BackendServer server = BackendServer.start(8089);
        try {
            DiscoveryDetailsActivity details = DiscoveryDetailsActivityTest.openFromTheDiscoverTab("Frida Kahlo: Portraits");
            RecyclerView strip = DiscoveryDetailsActivityTest.strip(details);
            assertEquals(View.VISIBLE, strip.getVisibility());
            assertEquals(3, strip.getAdapter().getItemCount());
            // the video first, then the two pictures: the second picture is tapped
            ((ViewGroup) strip.getChildAt(2)).getChildAt(0).performClick();
            Intent intent = shadowOf(details).getNextStartedActivity();

            PhotoViewPagerActivity viewer = Robolectric.buildActivity(PhotoViewPagerActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The strip holds three items but the viewer gets only two pages, so the video is left
            // out and the tapped picture's place among the pictures, 1, becomes the start page.
            assertEquals(2, viewer.binding.viewPager.getAdapter().getCount());
            assertEquals(1, viewer.binding.viewPager.getCurrentItem());
            assertTrue(viewer.galleryItems.get(1).getImageUrl().endsWith("/pictures/frida-2.png"));
        } finally {
            server.stop();
        }
    }
}
