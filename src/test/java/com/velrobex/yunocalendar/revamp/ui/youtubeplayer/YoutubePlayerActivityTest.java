package com.velrobex.yunocalendar.revamp.ui.youtubeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Discovery video (D4): the player screen plays the video of its extra, and closes without one. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void playsTheGivenVideoAndCloses() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), YoutubePlayerActivity.class).putExtra("VIDEO_ID", "dQw4w9WgXcQ");
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
        assertEquals("dQw4w9WgXcQ", activity.youTubePlayerView.getVideoId());
        assertTrue(activity.youTubePlayerView.isPlaying());

        activity.findViewById(R.id.icon_text_view_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutAVideo() {
        assertTrue(Robolectric.buildActivity(YoutubePlayerActivity.class).setup().get().isFinishing());
    }
}
