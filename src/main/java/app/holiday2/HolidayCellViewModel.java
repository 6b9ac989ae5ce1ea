/*
 * Builds the bindable state for one holiday card from a FestDay: the name, the formatted date, a
 * relative-day label, a background colour, and either a bundled drawable or an image URL. The
 * constructor computes all of this at once from the context, DataManager and the entry. Only the
 * details text may arrive later, when a DetailsConsumer receives the regions on the main thread.
 * The position and listener are stored so the card's view can report clicks through
 * HolidayClickListener.
 */
package app.holiday2;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.calendar.data.CalendarEventTextFormatter;
import app.data.DataManager;
import festival.DetailsConsumer;
import listeners.EventListeners;
import app.main.LocaleUtils;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HolidayCellViewModel {

  public final ObservableField<String> details;

  public final ObservableField<String> name;

  public final ObservableField<String> dateText;

  public ObservableBoolean isNationalHoliday = new ObservableBoolean(false);

  public ObservableBoolean isRelativeDay = new ObservableBoolean(false);

  public ObservableInt imageResId = new ObservableInt(R.drawable.no_image);

  public ObservableField<String> imageUrl = new ObservableField<>("");

  public final ObservableInt backgroundColor;

  public final ObservableField<String> daysText;

  public final FestDay festDay;

  public final int position;

  public final HolidayClickListener listener;

  public HolidayCellViewModel(Context context, final DataManager dataManager, final FestDay festDay,
      final int position, final HolidayClickListener listener) {
    this.festDay = festDay;
    this.position = position;
    this.listener = listener;

    // Starts from the current time and overwrites only the date, so cal keeps the current time of
    // day; the month is lowered by one because Calendar months count from 0, so month 1 becomes
    // JANUARY.
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.YEAR, festDay.getYear());
    cal.set(Calendar.MONTH, festDay.getMonth() - 1);
    cal.set(Calendar.DAY_OF_MONTH, festDay.getDay());

    // Past holidays get the fixed past colour, while upcoming ones take colorPrimary resolved from
    // the current theme; the true argument makes the lookup follow references.
    if (festDay.hasPassed()) {
      int past_holiday_color =
          ContextCompat.getColor(context, R.color.past_holiday_background_color);
      backgroundColor = new ObservableInt(past_holiday_color);
    } else {
      TypedValue typedValue = new TypedValue();
      Resources.Theme theme = context.getTheme();
      theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
      int color_primary = typedValue.data;
      backgroundColor = new ObservableInt(color_primary);
    }

    // A drawable in the app package named by getImageName takes priority over the URL; with no URL
    // at all, the placeholder is set, matching the field's default.
    if (!TextUtils.isEmpty(festDay.getImageUrl())) {
      int resourceId = dataManager.getContext().getResources()
          .getIdentifier(festDay.getImageName(), "drawable",
              dataManager.getContext().getPackageName());
      if (resourceId == 0) {
        // no bundled drawable with that name, so the image is loaded from its URL
        imageUrl.set(festDay.getImageUrl());
      } else {
        imageResId.set(resourceId);
      }
    } else {
      imageResId.set(R.drawable.no_image);
    }

    this.name = new ObservableField<>(
        CalendarEventTextFormatter.getFestiveName(dataManager.getLanguageCode(), festDay));

    details = new ObservableField<>("");
    // National holidays get a fixed details text at once; for other holidays, details stays empty
    // until the first region list arrives. The lookup runs on the io scheduler and results come
    // back on the main thread for the observable fields. Any error, including the one firstOrError
    // raises for an empty source, is ignored, which leaves details empty.
    if (festDay.isNationalHoliday()) {
      this.details.set(context.getString(R.string.calendar_cell_details_national_holiday));
      isNationalHoliday.set(true);
    } else {
      dataManager.getRegions().firstOrError().subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ConsumerSingleObserver<>(
              new DetailsConsumer(this, festDay, context, dataManager),
              Functions.emptyConsumer()));
    }

    // The pattern comes from string resources, so each translation controls the date layout, and
    // the locale comes from LocaleUtils rather than from the system default.
    Locale currentLocale = LocaleUtils.getLocale(context);
    String datePattern = context.getString(R.string.holiday_list_item_date_format_pattern);
    SimpleDateFormat sdf = new SimpleDateFormat(datePattern, currentLocale);
    String formattedDate = sdf.format(cal.getTime());

    dateText = new ObservableField<String>(formattedDate);

    // Both dates are zeroed to midnight and the difference is rounded to whole days, as a
    // daylight-saving change can shift it by an hour. An event one day ahead
    // gives 86,400,000 ms, which is 1 day.
    Calendar eventDate = (Calendar) cal.clone();

    eventDate.set(Calendar.HOUR_OF_DAY, 0);
    eventDate.set(Calendar.MINUTE, 0);
    eventDate.set(Calendar.SECOND, 0);
    eventDate.set(Calendar.MILLISECOND, 0);

    Calendar today = Calendar.getInstance();
    today.set(Calendar.HOUR_OF_DAY, 0);
    today.set(Calendar.MINUTE, 0);
    today.set(Calendar.SECOND, 0);
    today.set(Calendar.MILLISECOND, 0);

    long diff = eventDate.getTimeInMillis() - today.getTimeInMillis();
    long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));

    // Every branch assigns daysText exactly once, as the final field requires.
    if (days == 0) {
      String today_string = context.getString(R.string.calendar_cell_details_today); //Today
      daysText = new ObservableField<String>(today_string);
      isRelativeDay.set(true);
    } else if (days > 0) {
      if (days == 1) {
        String tomorrow_string =
            context.getString(R.string.calendar_cell_details_tomorrow); //Tomorrow
        daysText = new ObservableField<String>(tomorrow_string);
      } else {
        String days_to_go_string =
            context.getString(R.string.calendar_cell_details_days_to_go, days);
        daysText = new ObservableField<String>(days_to_go_string);
      }
      isRelativeDay.set(true);
    } else {
      // For past dates the count is negated before formatting, so days of -5 shows as 5 in the
      // days-ago text.
      if (days == -1) {
        String yesterday_string =
            context.getString(R.string.calendar_cell_details_yesterday); //Yesterday
        daysText = new ObservableField<String>(yesterday_string);
      } else {
        String days_ago_string =
            context.getString(R.string.calendar_cell_details_days_ago, days * -1);
        daysText = new ObservableField<String>(days_ago_string);
      }
      isRelativeDay.set(true);
    }
  }

  /**
   * Adds item click and long click, each carrying the entry and its adapter position, to the
   * general action callback.
   */
  public interface HolidayClickListener extends EventListeners.EventActionListener {
    void onItemClick(FestDay festDay, int position);

    void onItemLongClick(FestDay festDay, int position);
  }
}
