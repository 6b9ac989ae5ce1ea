/*
 * Renders the day cell of a cell-details screen as a two-argument Compose function: called with a
 * Composer and a change mask, it either skips the group or reads the owning fragment's cell data,
 * position, language and display preferences and passes them to CalendarDayRenderer.render.
 */
package app.calendar.celldetails;

import androidx.compose.runtime.Composer;

import calendarday.CalendarDayRenderer;
import app.calendarlist.CalendarCellData;
import app.data.DataManager;
import app.main.CalendarPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CalendarCellFragmentLambda extends Lambda implements Function2 {
    public final CalendarCellDetailsFragment2 ownerClass;

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isLandscape = CalendarPreferences.isHorizontalOrientation(ownerClass.requireContext());
            CalendarCellData calendarCellData = ownerClass.calendarCellItem;
            int position = ownerClass.calendarCellPosition;
            CalendarCellFragmentCallback callback = CalendarCellFragmentCallback.INSTANCE;
            ownerClass.requireContext();
            ownerClass.requireContext();
            ownerClass.requireContext();
            ownerClass.requireContext();
            ownerClass.requireContext();
            DataManager dataManager = ownerClass.getViewModel().dataManager;
            String language = "en";
            // The language falls back to "en" in two cases: the view model has no data manager, or
            // the data manager returns a null code; otherwise its code is passed through.
            if (dataManager != null && (language = dataManager.getLanguageCode()) == null) {
                language = "en";
            }
            ownerClass.requireContext();
            CalendarDayRenderer.render(calendarCellData, position, callback, isLandscape, 1.0f, false, false, false, false, language, "mexico", "general", false, CalendarPreferences.isShowFestivalImage(ownerClass.requireContext()), CalendarPreferences.isHighlightSchoolHolidays(ownerClass.requireContext()), composer, 24584, 0, 0);
        }
        return Unit.INSTANCE;
    }

    public CalendarCellFragmentLambda(CalendarCellDetailsFragment2 calendarCellDetailsFragment2) {
        super(2);
        this.ownerClass = calendarCellDetailsFragment2;
    }
}
