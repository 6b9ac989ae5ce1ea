/*
 * Hosts the home screen preference fragment and reports every preference change to analytics.
 * onCreate may lock the screen to portrait and applies the stored app language to the base
 * context's resources. It then logs the screen view and shows HomeScreenPreferenceFragment in the
 * content area with an up button. While started, the activity receives HomeScreenSettingsEvent
 * from the default EventBus. Each event is tracked, and when its category contains one of five
 * preference keys, the matching user property is set to the event's value.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import analytics.Analytics;
import app.main.LocaleUtils;
import app.settings.HomeScreenPreferenceFragment;

public class HomeScreenSettingsActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * This field is set to this in onCreate and read by onEvent. That ordering holds because
     * registration happens only in onStart, after onCreate.
     */
    public Context context;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Force portrait orientation where required, except in multi-window mode
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode()) {
            if (getResources().getBoolean(R.bool.portrait_only)) {
                // A portrait variant that is already requested is kept, and only a non-portrait
                // request is replaced. For example, SCREEN_ORIENTATION_SENSOR_PORTRAIT stays as it
                // is, while SCREEN_ORIENTATION_UNSPECIFIED becomes SCREEN_ORIENTATION_PORTRAIT.
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

        context = this;

        // When LocaleUtils returns no language, the configuration is left unchanged. Otherwise its
        // locale is written into the resources before the title and fragment strings are loaded,
        // so those strings resolve in that language.
        if (!TextUtils.isEmpty(LocaleUtils.getLanguage(this))) {
            Resources resources = getBaseContext().getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.locale = LocaleUtils.getLocale(context);
            resources.updateConfiguration(conf, dm);
        }

        Analytics.logScreen(context, "Home Screen Settings Screen");

        // Display the fragment as the main content.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new HomeScreenPreferenceFragment())
                .commit();

        getSupportActionBar().setTitle(R.string.home_screen_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Branches test the category with contains, not equals, in this order, and the first match
     * wins. A category holding a key as a substring therefore matches that key's branch. Every
     * event is passed to trackEvent even when no branch matches.
     */
    @Subscribe
    public void onEvent(HomeScreenSettingsEvent event) {
        Analytics.trackEvent(this, event.getCategory(), event.getEvent());

        if (event.getCategory().contains(context.getString(R.string.key_pref_home_screen_show_upcoming_notes))) {
            Analytics.setUserProperty(
                    context, "homeScreenDisplayUpcomingNotes",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_home_screen_show_upcoming_personal_events))) {
            Analytics.setUserProperty(
                    context, "homeScreenDisplayUpcomingPersonalEvents",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_home_screen_show_upcoming_festivals))) {
            Analytics.setUserProperty(
                    context, "homeScreenDisplayUpcomingFestivals",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_home_screen_show_upcoming_birthdays))) {
            Analytics.setUserProperty(
                    context, "key_pref_home_screen_show_upcoming_birthdays",
                    event.getEvent());
        } else if (event.getCategory().contains(context.getString(R.string.key_pref_home_screen_show_featured_exhibition))) {
            Analytics.setUserProperty(
                    context, "homeScreenDisplayFeaturedExhibition",
                    event.getEvent());
        }
    }

    /**
     * The action bar up arrow behaves exactly like the back button.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onStart() {
        super.onStart();
        // Registration is guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        // Unregistering here stops analytics events from reaching the activity while it is in the
        // background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }
}
