/*
 * Displays the details of one calendar cell by hosting a details fragment that fills the screen.
 * onCreate may first pin the screen to portrait. It then turns the "calendarCellData" JSON extra
 * into a CalendarCellData. Last, it hands that object to the fragment's factory and adds the
 * fragment to the content container. An empty or missing JSON string ends the activity with an
 * error toast before any fragment is created.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.calendarlist.CalendarCellData;
import app.calendar.celldetails.CalendarCellDetailsFragment2;

import com.velrobex.mexicocalendar.R;

import json.JsonParser;

public class CalendarCellDetailsActivity extends Hilt_CalendarCellDetailsActivity {
    /**
     * Stays null when the intent carries no extras at all, and null is then what the fragment
     * factory receives.
     */
    public CalendarCellData cellData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean inMultiWindowMode;
        // isInMultiWindowMode exists only from API 24, so older devices are treated as
        // single-window and the portrait rule always applies there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            inMultiWindowMode = this.isInMultiWindowMode();
        } else {
            inMultiWindowMode = false;
        }

        // Force portrait on portrait-only devices unless in multi-window mode or already portrait
        if (!inMultiWindowMode &&
                this.getResources().getBoolean(R.bool.portrait_only)) {
            // Only a non-portrait request is overridden, so an activity already set to any of the
            // four portrait variants keeps the variant it chose.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    &&
                    getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    &&
                    getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT &&
                    getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String cellDataJsonString = extras.getString("calendarCellData");
            // Covers both a missing key (null) and an empty string. The return stops the fragment
            // from being added with no data.
            if (TextUtils.isEmpty(cellDataJsonString)) {
                // error
                Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT)
                    .show();
                finish();
                return;
            }

            cellData = (CalendarCellData) JsonParser.fromJson(
                    cellDataJsonString,
                    CalendarCellData.class);
        }

        // After recreation the fragment manager restores the earlier fragment into this container,
        // so adding only when it is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            CalendarCellDetailsFragment2 copy = CalendarCellDetailsFragment2.
                    Companion.newInstance(cellData);

            transaction.add(android.R.id.content, copy, null);
            transaction.commit();
        }
    }
    public static final int initialValue;

    static {
        initialValue = 0;
    }
}
