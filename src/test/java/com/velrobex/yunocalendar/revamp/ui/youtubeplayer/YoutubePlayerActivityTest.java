/*
 * Opens a discovery's detail screen from the Discover tab against the local backend, clicks the
 * first entry of its media strip, and feeds the intent that click starts into the video player
 * activity. The player is expected to load the discovery's video id, start playing, and finish
 * when its close icon is tapped. Built with no intent at all, it finishes at once.
 */
package com.velrobex.yunocalendar.revamp.ui.youtubeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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

/** Discovery video: the video of a discovery's strip plays, and the player closes without one. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {

    /**
     * Registers the Iconify font module once for the class, before any layout with icon text views
     * is inflated.
     */
    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void theVideoOfADiscoverysStripPlaysAndCloses() throws Exception {
        BackendServer server = BackendServer.start(8089);
        try {
            DiscoveryDetailsActivity details = DiscoveryDetailsActivityTest.openFromTheDiscoverTab("Frida Kahlo: Portraits");
            // the strip's first entry is the video, shown with its play icon
            ViewGroup video = (ViewGroup) DiscoveryDetailsActivityTest.strip(details).getChildAt(0);
            // Child 1 of the entry is the play-icon overlay and child 0 the clickable thumbnail;
            // the test depends on that child order.
            assertEquals(View.VISIBLE, video.getChildAt(1).getVisibility());
            video.getChildAt(0).performClick();
            Intent intent = shadowOf(details).getNextStartedActivity();

            YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
            assertEquals("fridaHouse1", activity.youTubePlayerView.getVideoId());
            assertTrue(activity.youTubePlayerView.isPlaying());

            activity.findViewById(R.id.icon_text_view_close).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void closesWithoutAVideo() {
        assertTrue(Robolectric.buildActivity(YoutubePlayerActivity.class).setup().get().isFinishing());
    }
}
