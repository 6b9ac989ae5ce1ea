/*
 * Starts a local backend server on port 8089 before each test and stops it after. The test opens
 * the more-apps screen, waits for the served list, checks the name in the second row, and checks
 * that tapping that row starts an activity with a store page address.
 */
package com.velrobex.promoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velrobex.mexicocalendar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** More apps (X3): the list that the backend stand-in serves at the more_apps_url resource (port 8089). */
@RunWith(RobolectricTestRunner.class)
public class PromoAppActivityTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheServedAppsAndOpensTheStorePage() throws Exception {
        PromoAppActivity activity = Robolectric.buildActivity(PromoAppActivity.class).setup().get();
        // Polls up to 100 times, 50 ms apart, which is about five seconds. Each pass idles the
        // main looper so that a response handed back from another thread can set the adapter.
        for (int i = 0; i < 100 && activity.adapter == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.adapter);
        assertEquals(3, activity.adapter.getItemCount());
        // A RecyclerView creates child views only when laid out. Measuring and laying it out in a
        // 480 by 1600 box gives it rows 0 and 1, so getChildAt(1) is not null.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 480, 1600);
        assertEquals("2048 Classic", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.text_view_name)).getText().toString());

        activity.recyclerView.getChildAt(1).performClick();
        // Robolectric records the started intent instead of launching it, so its data address can
        // be compared.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.velrobex.game2048", store.getDataString());
    }
}
