/*
 * Lets the user pick a start and an end date-time, each with an option to ignore the time of day,
 * and opens CalculateDurationActivity's result screen with both instants as epoch milliseconds.
 * All listeners share the startDate/endDate fields, the two "include time" checkboxes and the
 * cleared flags, and each change ends in updateDateTexts. Inputs are saved to PreferenceStore as
 * JSON on calculate and on every pause, then restored in onCreate. Tapping a card label opens a
 * date picker and then a time picker, while tapping the date text opens only the date picker.
 */
package com.velrobex.yunocalendar.datecalculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.main.CalendarPreferences;

import com.joanzapata.iconify.widget.IconTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.datecalculator.customclasses.UserSelectedDateTime;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity;

import analytics.Analytics;

import formatting.DateTimeFormatter2;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import storage.PreferenceStore;

import app.calendar.data.ThemeUtil;

import colors.ColorUtils;

public class CalculateDurationActivity extends BaseAuthAdsNonMvvmActivity {

	public static final int DEFAULT_RESULT_CODE = 0;

	public TextView              startDateText;
	public TextView              startTimeText;
	public TextView              endDateText;
	public TextView              endTimeText;
	public IconTextView          includeStartTimeIcon;
	public IconTextView          includeEndTimeIcon;
	public AppCompatCheckBox     includeStartTimeCheckBox;
	public AppCompatCheckBox     includeEndTimeCheckBox;
	public IconTextView          resetStartIcon;
	public IconTextView          resetEndIcon;
	public IconTextView          startCardLabel;
	public IconTextView          endCardLabel;
	/**
	 * These always keep their full time of day, even when the matching checkbox is unchecked.
	 * Truncation to midnight happens only in calculateListener and saveInputs, so re-checking the
	 * box brings the earlier time back.
	 */
	public DateTime              startDate;
	public DateTime              endDate;
	/**
	 * Read once in onCreate and used both for the time texts and for every time picker.
	 */
	public boolean               is24HourFormat;
	public View.OnClickListener  calculateListener       = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// When time is excluded the instant is moved to the start of its day in the default
			// zone. For example, 5 March 14:30 with the box unchecked becomes 5 March 00:00.
			BaseDateTime startDateCalculated = startDate;
			if (!includeStartTimeCheckBox.isChecked()) {
				startDateCalculated = startDate.withTimeAtStartOfDay();
			}
			BaseDateTime endDateCalculated = endDate;
			if (!includeEndTimeCheckBox.isChecked()) {
				endDateCalculated = endDate.withTimeAtStartOfDay();
			}

			//Save inputs
			saveInputs();

			Analytics.logEvent(context, "Action", "Calculated Duration");

			Intent intent = new Intent(context, CalculateDurationResultActivity.class);
			intent.putExtra("startDate", startDateCalculated.getMillis());
			intent.putExtra("endDate", endDateCalculated.getMillis());
			// Request code 555 is the value onActivityResult checks to decide whether to close
			// this screen.
			startActivityForResult(intent, 555);
		}
	};
	public View.OnClickListener  startDateCardListener   = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The picker takes a zero-based month and Joda's getMonthOfYear is one-based, so March
			// (3) is passed as 2.
			DatePickerDialog pickerDialog = DatePickerDialog.newInstance(
					startDateSetListener,
					startDate.getYear(),
					startDate.getMonthOfYear() - 1,
					startDate.getDayOfMonth()
			);
			pickerDialog.setTitle(getString(R.string.date_picker_title_start_date));
			pickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
			pickerDialog.setThemeDark(ThemeUtil.isDarkTheme(context));
			pickerDialog.setFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(context));
			pickerDialog.show(getSupportFragmentManager(), "startDatePickerDialog");
			// Set after show so that startDateSetListener opens the time picker once the user
			// confirms a date.
			awaitingDatePick = true;
		}
	};
	public View.OnClickListener  endDateCardListener     = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			DatePickerDialog pickerDialog = DatePickerDialog.newInstance(
					endDateSetListener,
					endDate.getYear(),
					endDate.getMonthOfYear() - 1,
					endDate.getDayOfMonth()
			);
			pickerDialog.setTitle(getString(R.string.date_picker_title_end_date));
			pickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
			pickerDialog.setThemeDark(ThemeUtil.isDarkTheme(context));
			pickerDialog.setFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(context));
			pickerDialog.show(getSupportFragmentManager(), "endDatePickerDialog");
			awaitingDatePick = true;
		}
	};
	public View.OnClickListener  resetStartListener      = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			//Reset start date data
			startDate = new DateTime();
			// Dropping the milliseconds keeps the value at whole seconds, the same precision the
			// time pickers produce.
			startDate = startDate.withMillisOfSecond(0);
			// Changing the checked state fires startCheckedListener, which shows the time text
			// again.
			includeStartTimeCheckBox.setChecked(true);
			// Marks the value as a default "now" so saveInputs stores an empty string and the next
			// launch starts from the current time again.
			startDateCleared = true;
			updateDateTexts();
		}
	};
	public View.OnClickListener  resetEndListener        = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			//Reset end date data
			endDate = new DateTime();
			endDate = endDate.withMillisOfSecond(0);
			includeEndTimeCheckBox.setChecked(true);
			endDateCleared = true;
			updateDateTexts();
		}
	};
	public View.OnClickListener  startDateTextListener   = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Uses startDateTextSetListener and never sets awaitingDatePick, so picking a date
			// from the text does not chain into a time picker.
			DatePickerDialog pickerDialog = DatePickerDialog.newInstance(
					startDateTextSetListener,
					startDate.getYear(),
					startDate.getMonthOfYear() - 1,
					startDate.getDayOfMonth()
			);
			pickerDialog.setTitle(getString(R.string.date_picker_title_start_date));
			pickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
			pickerDialog.setThemeDark(ThemeUtil.isDarkTheme(context));
			pickerDialog.setFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(context));
			pickerDialog.show(getSupportFragmentManager(), "startDatePickerDialog");
		}
	};
	public View.OnClickListener  startTimeTextListener   = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			showStartTimePicker(CalculateDurationActivity.this);
		}
	};
	public View.OnClickListener  endDateTextListener     = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			DatePickerDialog pickerDialog = DatePickerDialog.newInstance(
					endDateTextSetListener,
					endDate.getYear(),
					endDate.getMonthOfYear() - 1,
					endDate.getDayOfMonth()
			);
			pickerDialog.setTitle(getString(R.string.date_picker_title_end_date));
			pickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
			pickerDialog.setThemeDark(ThemeUtil.isDarkTheme(context));
			pickerDialog.setFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(context));
			pickerDialog.show(getSupportFragmentManager(), "endDatePickerDialog");
		}
	};
	public View.OnClickListener  endTimeTextListener     = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			showEndTimePicker(CalculateDurationActivity.this);
		}
	};
	public CompoundButton.OnCheckedChangeListener startCheckedListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Only visibility and icon colour change here; startDate is left as it is, and the
			// choice takes effect in calculateListener and saveInputs.
			if (isChecked) {
				startTimeText.setVisibility(View.VISIBLE);
				includeStartTimeIcon.setTextColor(ColorUtils.getThemeColor(context));
			} else {
				startTimeText.setVisibility(View.GONE);
				includeStartTimeIcon.setTextColor(ContextCompat.getColor(context,
						R.color.text_secondary));
			}
		}
	};
	public View.OnClickListener  startIconListener       = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// toggle changes the checked state and so runs startCheckedListener.
			includeStartTimeCheckBox.toggle();
		}
	};
	public CompoundButton.OnCheckedChangeListener endCheckedListener   = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				endTimeText.setVisibility(View.VISIBLE);
				includeEndTimeIcon.setTextColor(ColorUtils.getThemeColor(context));
			} else {
				endTimeText.setVisibility(View.GONE);
				includeEndTimeIcon.setTextColor(ContextCompat.getColor(context,
						R.color.text_secondary));
			}
		}
	};
	public View.OnClickListener  endIconListener         = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			includeEndTimeCheckBox.toggle();
		}
	};
	public DatePickerDialog.OnDateSetListener startDateSetListener    = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePickerDialog view, int year, int month, int day) {
			// month + 1 converts the picker's zero-based month back to Joda's form; withDate keeps
			// the existing time of day.
			startDate = startDate.withDate(year, month + 1, day);
			updateDateTexts();
			// A picked date counts as user input from now on, so saveInputs will store it.
			startDateCleared = false;
			//Launch time picker
			if (awaitingDatePick) {
				// Cleared before the time picker opens, so the chain happens once per card tap.
				// The flag is shared with the end card, which sets it again on each of its own
				// taps.
				awaitingDatePick = false;
				// If time is excluded, no time picker is shown because the time would be discarded
				// anyway.
				if (includeStartTimeCheckBox.isChecked()) {
					showStartTimePicker(CalculateDurationActivity.this);
				}
			}
		}
	};
	public DatePickerDialog.OnDateSetListener startDateTextSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePickerDialog view, int year, int month, int day) {
			startDate = startDate.withDate(year, month + 1, day);
			updateDateTexts();
			startDateCleared = false;
		}
	};
	public DatePickerDialog.OnDateSetListener endDateSetListener      = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePickerDialog view, int year, int month, int day) {
			endDate = endDate.withDate(year, month + 1, day);
			updateDateTexts();
			endDateCleared = false;
			//Launch time picker
			if (awaitingDatePick) {
				awaitingDatePick = false;
				// Same rule as for the start side: the time picker opens only when the end time is
				// included.
				if (includeEndTimeCheckBox.isChecked()) {
					showEndTimePicker(CalculateDurationActivity.this);
				}
			}
		}
	};
	public DatePickerDialog.OnDateSetListener endDateTextSetListener   = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePickerDialog view, int year, int month, int day) {
			endDate = endDate.withDate(year, month + 1, day);
			updateDateTexts();
			endDateCleared = false;
		}
	};
	public TimePickerDialog.OnTimeSetListener startTimeSetListener    = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute,
		              int second) {
			// The picker's second argument is ignored, so seconds and milliseconds are always zero
			// after a time is chosen.
			startDate = startDate.withTime(hourOfDay, minute, 0, 0);
			updateDateTexts();
			startDateCleared = false;
		}

	};
	public TimePickerDialog.OnTimeSetListener endTimeSetListener      = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute,
		              int second) {
			endDate = endDate.withTime(hourOfDay, minute, 0, 0);
			updateDateTexts();
			endDateCleared = false;
		}

	};
	/**
	 * Starts as true, so the first date set through startDateSetListener or endDateSetListener
	 * chains a time picker even before any card tap. Both sides share this one flag.
	 */
	public boolean               awaitingDatePick        = true;
	/**
	 * True while the value is an automatic "now" rather than a choice the user made; saveInputs
	 * uses it to decide between saving JSON and saving an empty string.
	 */
	public boolean               startDateCleared;
	public boolean               endDateCleared;

	@Override
	public boolean isSignInRequired() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculate_duration);

		Analytics.logScreenView(context, "Calculate Duration Screen");

		FrameLayout frameLayoutAdview = findViewById(R.id.frame_layout_adview);
		loadBannerAd(frameLayoutAdview, getString(R.string.calculate_duration_banner_ad_unit_id));

		is24HourFormat = PreferenceStore.getBoolean(context, "is24HourFormat", false);

		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.title_calculate_duration_screen));
		getDelegate().setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		//Initialise views
		startDateText = findViewById(R.id.text_view_start_date);
		startTimeText = findViewById(R.id.text_view_start_time);
		includeStartTimeIcon = findViewById(R.id.icon_text_view_include_time_start);
		includeStartTimeCheckBox = findViewById(R.id.checkbox_include_time_start);
		resetStartIcon = findViewById(R.id.icon_text_view_reset_start);
		startCardLabel = findViewById(R.id.icon_text_view_start_card_label);
		endDateText = findViewById(R.id.text_view_end_date);
		endTimeText = findViewById(R.id.text_view_end_time);
		includeEndTimeIcon = findViewById(R.id.icon_text_view_include_time_end);
		includeEndTimeCheckBox = findViewById(R.id.checkbox_include_time_end);
		resetEndIcon = findViewById(R.id.icon_text_view_reset_end);
		endCardLabel = findViewById(R.id.icon_text_view_end_card_label);

		//Assign click listeners
		startDateText.setOnClickListener(startDateTextListener);
		startTimeText.setOnClickListener(startTimeTextListener);
		startCardLabel.setOnClickListener(startDateCardListener);
		includeStartTimeIcon.setOnClickListener(startIconListener);
		resetStartIcon.setOnClickListener(resetStartListener);
		// Attached before the saved state is restored, so restoring an unchecked box hides the
		// time text. setChecked fires this listener only when the state actually changes.
		includeStartTimeCheckBox.setOnCheckedChangeListener(startCheckedListener);

		endDateText.setOnClickListener(endDateTextListener);
		endTimeText.setOnClickListener(endTimeTextListener);
		endCardLabel.setOnClickListener(endDateCardListener);
		includeEndTimeIcon.setOnClickListener(endIconListener);
		resetEndIcon.setOnClickListener(resetEndListener);
		includeEndTimeCheckBox.setOnCheckedChangeListener(endCheckedListener);

		Button buttonCalculate = findViewById(R.id.button_calculate);
		buttonCalculate.setOnClickListener(calculateListener);

		//Get previously saved inputs if any
		//Check if any previous input data stored
		String startDataJSON = PreferenceStore.getString(context, "datesDurationInputStartDataKey");
		UserSelectedDateTime startDataFromPrefs = null;
		if (!TextUtils.isEmpty(startDataJSON)) {
			startDataFromPrefs = UserSelectedDateTime.fromJson(startDataJSON);
		}
		//Check if end date data is stored
		String endDataJson = PreferenceStore.getString(context, "datesDurationInputEndDataKey");
		UserSelectedDateTime endDataFromPrefs = null;
		if (!TextUtils.isEmpty(endDataJson)) {
			endDataFromPrefs = UserSelectedDateTime.fromJson(endDataJson);
		}

		//Update texts from stored input
		if (startDataFromPrefs != null) {
			//Start data is stored
			startDate = new DateTime(startDataFromPrefs.getTimeInMilliseconds());
			includeStartTimeCheckBox.setChecked(startDataFromPrefs.isTimeIncluded());
			startDateCleared = false;
		} else {
			//No start data stored
			//Use current date time
			startDate = new DateTime();
			startDate = startDate.withMillisOfSecond(0);
			startDateCleared = true;
		}

		if (endDataFromPrefs != null) {
			//End data is stored
			endDate = new DateTime(endDataFromPrefs.getTimeInMilliseconds());
			includeEndTimeCheckBox.setChecked(endDataFromPrefs.isTimeIncluded());
			endDateCleared = false;
		} else {
			//No end data is stored
			//Use current datetime
			endDate = new DateTime();
			endDate = endDate.withMillisOfSecond(0);
			endDateCleared = true;
		}
		// Called only after both dates are assigned, because updateDateTexts formats start and end
		// together.
		updateDateTexts();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//Handles item selection
		switch (item.getItemId()) {
			case R.id.action_settings:
				startActivity(new Intent(context, SettingsActivity.class));
				return true;
			case android.R.id.home:
				// The toolbar's up arrow, enabled in onCreate, behaves like the back button.
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onUserUpdated(YunoUser user) {

	}

	/**
	 * Static but fully bound to the given activity: it uses that activity's listener, its current
	 * start hour and minute as the initial value, and its 24-hour setting.
	 */
	public static void showStartTimePicker(CalculateDurationActivity activity) {
		TimePickerDialog dialog = TimePickerDialog.newInstance(activity.startTimeSetListener,
				activity.startDate.getHourOfDay(),
				activity.startDate.getMinuteOfHour(),
				activity.is24HourFormat
		);
		dialog.setTitle(activity.getString(R.string.time_picker_title_start_time));
		dialog.show(activity.getSupportFragmentManager(), "startTimePickerDialog");
	}

	public static void showEndTimePicker(CalculateDurationActivity activity) {
		TimePickerDialog dialog = TimePickerDialog.newInstance(activity.endTimeSetListener,
				activity.endDate.getHourOfDay(),
				activity.endDate.getMinuteOfHour(),
				activity.is24HourFormat
		);
		dialog.setTitle(activity.getString(R.string.time_picker_title_end_time));
		dialog.show(activity.getSupportFragmentManager(), "endTimePickerDialog");
	}

	/**
	 * Needs startDate and endDate to be non-null. Every listener that changes a date calls this
	 * afterwards so both texts stay in step.
	 */
	public final void updateDateTexts() {
		//Update date time TextViews
		startDateText.setText(DateTimeFormatter2.formatDate(context, startDate));
		startTimeText.setText(DateTimeFormatter2.formatTime(context, startDate, is24HourFormat));
		endDateText.setText(DateTimeFormatter2.formatDate(context, endDate));
		endTimeText.setText(DateTimeFormatter2.formatTime(context, endDate, is24HourFormat));
	}

	/**
	 * Applies the same midnight truncation as calculateListener, so a reload shows exactly the
	 * instants last sent for calculation.
	 */
	public final void saveInputs() {
		BaseDateTime startDateCalculated = startDate;
		if (!includeStartTimeCheckBox.isChecked()) {
			startDateCalculated = startDate.withTimeAtStartOfDay();
		}
		BaseDateTime endDateCalculated = endDate;
		if (!includeEndTimeCheckBox.isChecked()) {
			endDateCalculated = endDate.withTimeAtStartOfDay();
		}


		// Each side is saved separately. A cleared side overwrites any earlier JSON with an empty
		// string, so a reset in this session is not undone on the next launch.
		if (!startDateCleared) {
			UserSelectedDateTime startData = new UserSelectedDateTime(
					startDateCalculated.getMillis(), includeStartTimeCheckBox.isChecked());
			PreferenceStore.putString(context, "datesDurationInputStartDataKey", startData.toJson());
		} else {
			PreferenceStore.putString(context, "datesDurationInputStartDataKey", "");
		}

		if (!endDateCleared) {
			//Save inputs in preferences
			UserSelectedDateTime endData = new UserSelectedDateTime(
					endDateCalculated.getMillis(), includeEndTimeCheckBox.isChecked());
			PreferenceStore.putString(context, "datesDurationInputEndDataKey", endData.toJson());
		} else {
			PreferenceStore.putString(context, "datesDurationInputEndDataKey", "");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK from the result screen closes this screen too. Any other result returns
		// the user here with the inputs still in place.
		if (requestCode == 555) {
			if (resultCode == RESULT_OK) {
				finish();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onPause() {
		//Save inputs
		saveInputs();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
