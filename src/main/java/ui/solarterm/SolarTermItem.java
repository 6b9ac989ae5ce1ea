/*
 * Turns one solar term into observable strings for a data-bound list card: a title in the chosen
 * language, the weekday, the day of month, a formatted date and a countdown. All values are
 * computed once in the constructor. Listener adds an item click to the generic action callback.
 */
package ui.solarterm;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.calendar.data.CalendarEventTextFormatter;
import app.main.LocaleUtils;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import listeners.EventListeners;

public class SolarTermItem {
    public final ObservableField<String> title;
    public final ObservableField<String> dayOfWeek;
    public final ObservableField<String> dayOfMonth;
    public final ObservableField<String> date;
    public final ObservableField<String> countdown;

    public final SolarTerm solarTerm;
    public final int position;
    public final Listener listener;

    public SolarTermItem(SolarTerm solarTerm, int position, Listener listener, Context context, String languageCode) {
        this.solarTerm = solarTerm;
        this.position = position;
        this.listener = listener;
        this.title = new ObservableField<>(solarTerm.getEnglishTitle());

        // Codes match case-insensitively but must otherwise be exact, so "zh_CN" matches while
        // "zh-CN" or "zh" falls through to the last branch. Any other code, such as "fr", shows
        // the traditional Chinese and English titles joined by " - ".
        if (languageCode.equalsIgnoreCase("en")) {
            this.title.set(solarTerm.getEnglishTitle());
        } else if (languageCode.equalsIgnoreCase("ko")) {
            this.title.set(solarTerm.getKoreanTitle());
        } else if (languageCode.equalsIgnoreCase("ja")) {
            this.title.set(solarTerm.getJapaneseTitle());
        } else if(languageCode.equalsIgnoreCase("zh_cn")) {
            this.title.set(solarTerm.getSimplifiedChineseTitle());
        } else if (languageCode.equalsIgnoreCase("zh_tw")) {
            this.title.set(solarTerm.getTraditionalChineseTitle());
        } else {
            this.title.set(solarTerm.getTraditionalChineseTitle() + " - " + solarTerm.getEnglishTitle());
        }

        // The weekday text comes from the formatter for Calendar.DAY_OF_WEEK and is upper-cased in
        // the default locale.
        this.dayOfWeek = new ObservableField<>(CalendarEventTextFormatter.formatDayOfWeek(context, solarTerm.getCalendar().get(Calendar.DAY_OF_WEEK)).toUpperCase());
        this.dayOfMonth = new ObservableField<>(String.valueOf(solarTerm.getCalendar().get(Calendar.DAY_OF_MONTH)));
        // Dates use the app locale from LocaleUtils rather than languageCode, so the date and the
        // title can be in different languages.
        Locale locale = LocaleUtils.getLocale(context);

        // The date pattern comes from a string resource, so it can differ between translations.
        SimpleDateFormat format = new SimpleDateFormat(context.getString(R.string.holiday_list_item_date_format_pattern), locale);
        this.date = new ObservableField<>(format.format(solarTerm.getCalendar().getTime()));
        this.countdown = new ObservableField<>(solarTerm.getCountdownText(context));
    }

    /**
     * Adds to the plain action callback a click that carries the term and its list position.
     */
    public interface Listener extends EventListeners.EventActionListener {
        void onItemClicked(SolarTerm solarTerm, int position);
    }
}
