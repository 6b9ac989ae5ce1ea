/*
 * Shows the gap between two instants that arrive in the launching intent's extras as millisecond
 * longs under "startDate" and "endDate". onCreate reads them and titles the toolbar with the
 * range. It writes a short breakdown into the duration text through duration(), then adds a card
 * of DataRowLinearLayout rows that give the same gap as fractional years, months, weeks, days,
 * hours and minutes plus whole seconds, built from a Joda Period and Duration. The back key, the
 * home button and the toolbar's up arrow all check hasPendingEdits() before leaving.
 */
package com.velrobex.yunocalendar.datecalculator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.datecalculator.customclasses.DataRow;
import com.velrobex.yunocalendar.datecalculator.views.DataCardView;
import com.velrobex.yunocalendar.datecalculator.views.DataRowLinearLayout;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity;

import resutil.StringResolver;

import stringutil.StringJoiner;

import stringutil.StringPrefixUtil;

import java.util.ArrayList;

import crash.CrashReporter;
import analytics.Analytics;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import daterange.DateRangeUtils;

import formatting.DateTimeFormatter2;

import storage.PreferenceStore;

public class CalculateDurationResultActivity extends BaseAuthAdsNonMvvmActivity {

    public static final int DEFAULT_VALUE = 0;

    public TextView durationText;

    public LinearLayout contentLayout;

    /**
     * Both dates start as the current time when onCreate runs and are then replaced by the extras;
     * without extras they keep that value.
     */
    public DateTime startDate;

    public DateTime endDate;

    /**
     * Read from the "is24HourFormat" preference with false as default, and used only for the
     * same-day title.
     */
    public boolean is24HourFormat;

    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when hasPendingEdits() is false; otherwise
        // discardAndGoBack() handles leaving.
        if (hasPendingEdits()) {
            discardAndGoBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_duration_result);

        Analytics.logScreen(context, "Calculate Duration Result Screen");

        FrameLayout adLayout = (FrameLayout) findViewById(R.id.frame_layout_adview);
        loadBannerAd(adLayout, getString(R.string.calculate_duration_result_banner_ad_unit_id));
        loadInterstitialAd(getString(R.string.calculate_duration_result_interstitial_ad_unit_id));

        is24HourFormat = PreferenceStore.getBoolean(context, "is24HourFormat", false);

        this.contentLayout = (LinearLayout) findViewById(R.id.linear_layout_content);
        this.durationText = (TextView) findViewById(R.id.text_view_duration);
        Button homeButton = (Button) findViewById(R.id.button_home);
        homeButton.setOnClickListener(homeClickListener);

        CardView cvPromo = (CardView) findViewById(R.id.cv_promo);
        cvPromo.setOnClickListener(new PromoClickListener(this));

        startDate = new DateTime();
        endDate = new DateTime();

        // Bundle.getLong returns 0 for a missing key, so a bundle lacking one of the dates yields
        // the epoch rather than an error; only a null bundle is reported.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // withMillis keeps the DateTime's default zone, so the instants are shown in
            // device-local time.
            startDate = startDate.withMillis(bundle.getLong("startDate"));
            endDate = endDate.withMillis(bundle.getLong("endDate"));
        } else {
            // With no extras both dates stay at the instants taken just above, so the screen still
            // renders a near-zero range after the error message.
            CrashReporter.showMessage(context, R.string.error_occurred);
            Analytics.logEvent(context, "Error", "Error passing dates to Calculate Duration Result Screen");
        }
        String displayTitle;
        // Within one calendar day the dates alone would read the same on both sides, so times are
        // included; for example 09:00 to 17:30 on one date shows both times, while ranges over
        // several days show only dates.
        if (DateRangeUtils.isSameDay(startDate.toDate(), endDate.toDate())) {
            displayTitle = DateTimeFormatter2.formatDateTime(context, startDate, is24HourFormat) + " " + getString(R.string.to) + " " + DateTimeFormatter2.formatDateTime(context, endDate, is24HourFormat);
        } else {
            displayTitle = DateTimeFormatter2.formatDate(context, startDate) + " " + getString(R.string.to) + " " + DateTimeFormatter2.formatDate(context, endDate);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        //设置标题
        toolbar.setTitle(displayTitle);

        // getSupportActionBar below is read after this call so that it wraps this toolbar.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        //啟用HomeAsUp nav button
        actionBar.setDisplayHomeAsUpEnabled(true);

        // 将 startDate 和 endDate 之间的间隔转换为一个 Period 类
        duration(context, durationText, startDate, endDate);
        // 将 startDate 和 endDate 之间的间隔转换为一个 Duration 类
        // 用于精确到年月日小时分钟秒
        Period period = new Period(startDate, endDate, PeriodType.yearMonthDayTime());
        Duration duration = new Duration(startDate, endDate);
        // Years and months come from the calendar-aware Period split, with the leftover days
        // converted at 365 and 30 per unit, and the time fields ignored. Example: 2020-01-01 00:00
        // to 2021-03-16 06:30 splits into 1y 2m 15d 6h 30m, giving years 1 + 2/12 + 15/365 = 1.208
        // and months 12 + 2 + 15/30 = 14.500. "%.3f" uses the default locale, so the decimal
        // separator may be a comma.
        String period_years = String.format("%.3f", period.getYears() * 1.0 + period.getMonths() * 1.0 / 12 + period.getDays() * 1.0 / 365);
        String period_months = String.format("%.3f", period.getYears() * 12.0 + period.getMonths() * 1.0 + period.getDays() * 1.0 / 30);
        // Weeks, days, hours and minutes start from the Duration's whole standard units (24-hour
        // days of elapsed time) and add only the next Period field as a fraction. For the example
        // above, with no daylight-saving shift, 440 elapsed days give 440/7 = 62.857 weeks and 440
        // + 6/24 = 440.250 days; the 30 minutes do not reach the days figure.
        String period_weeks = String.format("%.3f", duration.getStandardDays() * 1.0 / 7);
        String period_days = String.format("%.3f", duration.getStandardDays() * 1.0 + period.getHours() * 1.0 / 24);
        String period_hours = String.format("%.3f", duration.getStandardHours() * 1.0 + period.getMinutes() * 1.0 / 60);
        String period_minutes = String.format("%.3f", duration.getStandardMinutes() * 1.0 + period.getSeconds() * 1.0 / 60);
        // Seconds are shown as a whole count with no fraction.
        String period_seconds = String.format("%d", duration.getStandardSeconds());

        // The order in which rows are added is the order they appear in the card.
        ArrayList<DataRowLinearLayout> rows = new ArrayList<>();
        rows.add(new DataRowLinearLayout(context, new DataRow(getString(R.string.years_label), period_years)));
        rows.add(new DataRowLinearLayout(context, new DataRow(getString(R.string.months_label), period_months)));
        rows.add(new DataRowLinearLayout(context, new DataRow(getString(R.string.weeks_label), period_weeks)));
        rows.add(new DataRowLinearLayout(context, new DataRow(getString(R.string.days_label), period_days)));
        rows.add(new DataRowLinearLayout(context, new DataRow(getString(R.string.hours_label), period_hours)));
        rows.add(new DataRowLinearLayout(context, new DataRow(getString(R.string.minutes_label), period_minutes)));
        rows.add(new DataRowLinearLayout(context, new DataRow(getString(R.string.seconds_label), period_seconds)));

        DataCardView resultCard = new DataCardView(context, getString(R.string.more_results), rows);
        contentLayout.addView(resultCard);
    }

    /**
     * The result is set first, so RESULT_OK with no data is in place whichever branch then leaves
     * the screen.
     */
    public View.OnClickListener homeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setResult(RESULT_OK, null);
            if (hasPendingEdits()) {
                discardAndGoBack();
            } else {
                finish();
            }
        }
    };

    /**
     * Shows the period between the two dates as years, months, days, hours, minutes and seconds.
     */
    private static void duration(Context context, TextView durationTxtVw, DateTime startDate, DateTime endDate) {
        Period period = new Period(startDate, endDate, PeriodType.yearMonthDayTime());

        String yearStr = String.valueOf(period.getYears());
        String monthStr = String.valueOf(period.getMonths());
        String dayStr = String.valueOf(period.getDays());
        String hourStr = String.valueOf(period.getHours());
        String minuteStr = String.valueOf(period.getMinutes());
        String secondStr = String.valueOf(period.getSeconds());

        // Each unit uses its singular string only for a count of exactly 1, and the plural for
        // every other value, including 0 and negatives. The count, run through
        // StringPrefixUtil.startWith with a space, is combined with that string by
        // StringResolver.appendString.
        if (period.getYears() == 1) {
            yearStr = StringResolver.appendString(context, R.string.date_calculator_year, StringPrefixUtil.startWith(yearStr, " "));
        } else {
            yearStr = StringResolver.appendString(context, R.string.years, StringPrefixUtil.startWith(yearStr, " "));
        }

        if (period.getMonths() == 1) {
            monthStr = StringResolver.appendString(context, R.string.month, StringPrefixUtil.startWith(monthStr, " "));
        } else {
            monthStr = StringResolver.appendString(context, R.string.months, StringPrefixUtil.startWith(monthStr, " "));
        }

        if (period.getDays() == 1) {
            dayStr = StringResolver.appendString(context, R.string.day, StringPrefixUtil.startWith(dayStr, " "));
        } else {
            dayStr = StringResolver.appendString(context, R.string.days, StringPrefixUtil.startWith(dayStr, " "));
        }

        if (period.getHours() == 1) {
            hourStr = StringResolver.appendString(context, R.string.hour, StringPrefixUtil.startWith(hourStr, " "));
        } else {
            hourStr = StringResolver.appendString(context, R.string.hours, StringPrefixUtil.startWith(hourStr, " "));
        }

        if (period.getMinutes() == 1) {
            minuteStr = StringResolver.appendString(context, R.string.minute, StringPrefixUtil.startWith(minuteStr, " "));
        } else {
            minuteStr = StringResolver.appendString(context, R.string.minutes, StringPrefixUtil.startWith(minuteStr, " "));
        }

        if (period.getSeconds() == 1) {
            secondStr = StringResolver.appendString(context, R.string.second, StringPrefixUtil.startWith(secondStr, " "));
        } else {
            secondStr = StringResolver.appendString(context, R.string.seconds, StringPrefixUtil.startWith(secondStr, " "));
        }

        // Only strictly positive parts are kept, so zeros also drop out of the middle: 1 year 0
        // months 3 days keeps only the year and day parts. When the end precedes the start, every
        // part is zero or negative and nothing is kept.
        ArrayList<String> strings = new ArrayList<>();
        if (period.getYears() > 0) strings.add(yearStr);
        if (period.getMonths() > 0) strings.add(monthStr);
        if (period.getDays() > 0) strings.add(dayStr);
        if (period.getHours() > 0) strings.add(hourStr);
        if (period.getMinutes() > 0) strings.add(minuteStr);
        if (period.getSeconds() > 0) strings.add(secondStr);

        String durationString = "";
        // Parts are joined in unit order with a space separator; the trim below removes any
        // leading or trailing space the joining leaves.
        for (String duration:strings) {
            durationString = StringJoiner.join(durationString, duration, " ");
        }

        durationString = durationString.trim();
        // An empty result, such as equal instants or a reversed range, falls back to "0 " plus the
        // plural seconds string.
        durationTxtVw.setText(TextUtils.isEmpty(durationString) ? ("0 " + context.getString(R.string.seconds)) : durationString);
    }
    /**
     * The up arrow enabled in onCreate goes through onBackPressed, so pending edits are checked
     * the same way as for the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_settings:
                Intent intent = new Intent(context, SettingsActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Tells the base class that this screen can open without a signed-in user.
     */
    @Override
    public boolean isSignInRequired() {
        return false;
    }

    @Override
    public void onUserUpdated(YunoUser user) {}
}
