package app.calendar.data;

import com.velrobex.calendardatamodel.model.FestDay;

import java.util.Map;

/** A festival's name in a language ("en", "es", ...): English when the festival has no name in it. */
public final class CalendarEventTextFormatter {
    private CalendarEventTextFormatter() {
    }

    public static String getFestiveName(String language, FestDay festDay) {
        Map<String, String> labels = festDay.getFestLabels();
        if (labels == null || labels.isEmpty()) {
            return "";
        }
        String name = labels.get(language);
        if (name == null) {
            name = labels.get("en");
        }
        return name != null ? name : labels.values().iterator().next();
    }
}
