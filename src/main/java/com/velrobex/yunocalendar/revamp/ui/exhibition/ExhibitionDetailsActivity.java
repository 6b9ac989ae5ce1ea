/*
 * Displays one exhibition that arrives as JSON in the launching intent: its image, category, name,
 * date range, countdown, location and a map, plus a button and a floating button that offer to add
 * the exhibition to the device calendar. launch serialises the exhibition and can start a
 * shared-element transition from a view. onCreate parses the JSON back and finishes with an error
 * toast if that fails. It then copies the exhibition's values into fields and wires helper
 * listeners and a delayed MapImageLoader to this activity. startCalendar and endCalendar are
 * computed once in onCreate and read later by the add-to-calendar dialog.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity;

import app.main.LocaleUtils;
import analytics.Analytics;
import crash.CrashReporter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ExhibitionDetailsActivity extends BaseAuthAdsNonMvvmActivity  {

    public static final int ZERO_VALUE = 0;

    public TextView categoryView;
    public TextView eventNameView;
    public TextView dateView;
    public TextView countdownView;
    public TextView directionsView;
    public TextView locationView;
    public TextView websiteView;
    public ImageView eventImageView, mapImageView;
    public FloatingActionButton calendarFab;

    public Exhibition exhibition;
    public String imageUrl;
    public String categoryName;
    public String eventName;
    public String startDate;
    public Calendar startCalendar;
    public Calendar endCalendar;
    public int numberOfDays;
    public String eventUrl;
    public String eventLocation;
    public float latitude;
    public float longitude;

    /**
     * Puts the exhibition's JSON in the "exhibition" extra; with a non-null view the start uses a
     * scene transition keyed by that view's transition name, otherwise a plain start.
     */
    public static void launch(final Activity activity, Exhibition exhibition, final View view) {
        Intent intent = new Intent(activity, ExhibitionDetailsActivity.class);
        intent.putExtra("exhibition", exhibition.toJson());
        if (view == null) {
            activity.startActivity(intent);
        } else {
            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, view.getTransitionName()).toBundle();
            ContextCompat.startActivity(activity, intent, options);
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the floating calendar button before the normal back handling runs; the up arrow
        // also comes through here.
        calendarFab.hide();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exhibition_details);

        loadBannerAd((FrameLayout) findViewById(R.id.frame_layout_adview), getString(R.string.exhibition_details_banner_ad_unit_id));

        final Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // If there are no extras or fromJson throws, exhibition stays null and the check below
        // ends the activity before any field is read.
        if (extras != null) {
            String exhibitionData = extras.getString("exhibition");
            try {
                exhibition = Exhibition.fromJson(exhibitionData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (exhibition == null) {
            Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        Analytics.logScreenView(this, "Exhibition Details");
        Analytics.logEvent(this, "Exhibition Details", exhibition.getEventName());

        imageUrl = exhibition.getImageUrl();
        // The category name is chosen by the language code of the current locale.
        categoryName = exhibition.getCategoryName(LocaleUtils.getLocale(context).getLanguage());
        eventName = exhibition.getEventName();
        // The start date becomes a string so it can be parsed below with the eight-digit yyyyMMdd
        // pattern.
        startDate = String.valueOf(exhibition.getStartDate());
        numberOfDays = exhibition.getNumberOfDays();
        eventUrl = exhibition.getEventUrl();
        eventLocation = exhibition.getEventLocation();
        latitude = exhibition.getLatitude();
        longitude = exhibition.getLongitude();

        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // The listener keeps its own shown/hidden state and scroll range, so one instance serves
        // this app bar for the life of the screen.
        appBarLayout.addOnOffsetChangedListener(new CollapsingTitleOffsetListener(this, collapsingToolbar));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar starts with a blank title; the offset listener sets the real title on the
        // collapsing toolbar once the bar collapses.
        toolbar.setTitle(" ");
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        eventImageView = (ImageView) findViewById(R.id.image_view_event);
        mapImageView = (ImageView) findViewById(R.id.image_view_map);
        categoryView = (TextView) findViewById(R.id.text_view_event_category);
        eventNameView = (TextView) findViewById(R.id.text_view_event_name);
        dateView = (TextView) findViewById(R.id.text_view_event_date);
        countdownView = (TextView) findViewById(R.id.text_view_countdown);
        websiteView = (TextView) findViewById(R.id.text_view_visit_website);
        locationView = (TextView) findViewById(R.id.text_view_event_location);
        directionsView = (TextView) findViewById(R.id.text_view_get_directions);

        final Button button = (Button) findViewById(R.id.button_add_to_calendar);
        // The button and the floating button share one listener, so both open the same
        // confirmation dialog.
        button.setOnClickListener(addToCalendarListener);

        calendarFab = findViewById(R.id.fab);

        IconDrawable calendarIcon = new IconDrawable(context, MaterialCommunityIcons.mdi_calendar_plus).actionBarSize().color(Color.WHITE);
        calendarFab.setImageDrawable(calendarIcon);
        calendarFab.setOnClickListener(addToCalendarListener);

        websiteView.setOnClickListener(new WebsiteClickListener(this));

        // With an image URL the enter transition is held back while Glide loads the image, and the
        // image load listener is given this activity.
        if (!TextUtils.isEmpty(exhibition.getImageUrl())) {
            ActivityCompat.postponeEnterTransition(this);
            GlideImageLoader.with(this)
                .load(exhibition.getImageUrl())
                .addListener(new ImageLoadListener(this))
                .placeholder(2131231263)
                .error(R.drawable.no_image)
                .into(eventImageView);
        } else {
            // Without an image URL the no_image drawable is loaded directly and the enter
            // transition is not postponed.
            Glide.with(this).load(R.drawable.no_image).into(eventImageView);
        }
        eventImageView.setOnClickListener(new ImageClickListener(this));

        categoryView.setText(categoryName);
        eventNameView.setText(eventName);

        startCalendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        // If parsing fails, startCalendar keeps the current date and time, and the time fields
        // below are still reset.
        try {
            Date startDate = simpleDateFormat.parse(this.startDate);
            startCalendar.setTime(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The time is pinned to 00:01:00.000 on the start day; endCalendar and the all-day end are
        // cloned from it, so they share that time of day.
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 1);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        endCalendar = (Calendar) startCalendar.clone();
        // endCalendar is the last day, counted inclusively: a 3-day exhibition starting on day N
        // ends on day N+2, and a 1-day exhibition ends on its start day.
        endCalendar.add(Calendar.DAY_OF_YEAR, numberOfDays-1);

        DateFormat displayDateFormat;
        String displayDateFormatString =
                LocaleUtils.getLocale(context).getLanguage().contains("zh") ? "yyyy年M月d日" : "d MMMM yyyy";

        displayDateFormat = new SimpleDateFormat(displayDateFormatString);
        // One day or fewer shows a single date; longer runs show "start - end" built from the two
        // calendars.
        if (numberOfDays <= 1) {
            dateView.setText(displayDateFormat.format(startCalendar.getTime()));
        } else {
            dateView.setText(displayDateFormat.format(startCalendar.getTime()) + " - " +
                    displayDateFormat.format(endCalendar.getTime()));
        }

        countdownView.setText(exhibition.getCountdownText(context));

        /***** MAP *****/
        mapImageView.postDelayed(new MapImageLoader(this), 200);
        mapImageView.setOnClickListener(new MapClickListener(this));

        locationView.setText(eventLocation);
        directionsView.setOnClickListener(new DirectionsClickListener(this));
    }

    @Override
    public boolean isSignInRequired() {
        // The screen can be opened without a signed-in user.
        return false;
    }

    /**
     * User changes do not affect anything on this screen, so the callback is empty.
     */
    @Override
    public void onUserUpdated(YunoUser yunoUser) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; it goes through onBackPressed so the floating
        // button is hidden as well.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each click builds a new confirmation dialog that names the event; only the positive button
     * sends an intent, and the negative button just closes the dialog.
     */
    public View.OnClickListener addToCalendarListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.add_to_calendar_title)
                    .setMessage(String.format(getString(R.string.add_to_calendar_message), eventName))
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    })
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // All-day end times are exclusive, so the event ends the day after the last day.
                                Calendar allDayEnd = (Calendar) endCalendar.clone();
                                // For a 3-day exhibition starting on day N, endCalendar is day
                                // N+2, so the exclusive end passed on is day N+3.
                                allDayEnd.add(Calendar.DAY_OF_YEAR, 1);
                                // ACTION_INSERT on the events URI asks a calendar app to prefill
                                // an all-day event with the title and location; the intent itself
                                // writes nothing to the calendar.
                                Intent intent = new Intent(Intent.ACTION_INSERT)
                                        .setData(CalendarContract.Events.CONTENT_URI)
                                        .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startCalendar.getTimeInMillis())
                                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, allDayEnd.getTimeInMillis())
                                        .putExtra(CalendarContract.Events.TITLE, eventName)
                                        .putExtra(CalendarContract.Events.EVENT_LOCATION, eventLocation);
                                startActivity(intent);

                                Analytics.logEvent(ExhibitionDetailsActivity.this, "Exhibition Details Screen", "Started Intent to Save Event");
                            } catch (ActivityNotFoundException e) {
                                // When no app can handle the insert intent, the user sees a
                                // message and the failure is logged as an analytics event.
                                CrashReporter.showMessage(context, R.string.calendar_app_missing);
                                Analytics.logEvent(ExhibitionDetailsActivity.this, "Error", "Failed to save exhibition event because Calendar app is missing.");
                            }
                        }
                    })
                    .create();

            alertDialog.show();
        }
    };

}
