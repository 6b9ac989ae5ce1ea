package app.calendar.data;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.Map;

/** A festival's name in the app's language (else English, else any it has). */
public final class CalendarEventTextFormatter {
    private CalendarEventTextFormatter() {
    }

    public static String getFestDayTitle(String languageCode, FestDay festDay) {
        Map<String, String> labels = festDay.getFestLabels();
        if (labels == null || labels.isEmpty()) {
            return "";
        }
        String title = languageCode == null ? null : labels.get(languageCode);
        if (title == null) {
            title = labels.get("en");
        }
        return title != null ? title : labels.values().iterator().next();
    }
}
