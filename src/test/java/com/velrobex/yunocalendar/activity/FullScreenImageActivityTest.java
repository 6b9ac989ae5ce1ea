package com.velrobex.yunocalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        for (int i = 0; i < 50 && activity.photoView.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.photoView.getDrawable());

        activity.findViewById(R.id.icon_text_view_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Plan your year with Mexico Calendar: https://www.example.com/mexico-calendar",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.icon_text_view_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
