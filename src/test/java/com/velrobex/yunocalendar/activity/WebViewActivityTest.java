/*
 * Checks that the web view screen loads the address given in the urlKey extra and shows only its
 * host in the URL text. The copy link menu item must put the full address on the clipboard.
 * Without the extra the screen finishes at once.
 */
package com.velrobex.yunocalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void registerIconFont() {
        // as MyApplication.onCreate does at the app's start
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void opensTheGivenPageAndCopiesItsLink() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("urlKey", "https://www.example.com/holidays");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        // The shadow WebView renders nothing but records the last URL passed to loadUrl.
        assertEquals("https://www.example.com/holidays", shadowOf(activity.webView).getLastLoadedUrl());
        // The URL text keeps only the host, without scheme or path.
        assertEquals("www.example.com", ((TextView) activity.findViewById(R.id.text_view_url)).getText().toString());

        // A menu item carrying only the id is enough for onOptionsItemSelected to choose the copy
        // action.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_copy_link));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the full address, not the host shown on screen.
        assertEquals("https://www.example.com/holidays", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void closesWithoutAnAddress() {
        // Built with no intent extras, so there is no address to load.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
