/*
 * Compose content callback that renders the day cells of a calendar month fragment and picks one
 * of two layouts from the orientation preference. In horizontal orientation it calls
 * EventDayContent with a DayClickListener and the fragment's current cell position; otherwise it
 * calls DayContent with a DayPressListener. Both paths pass the language code from the fragment's
 * view model data manager, together with the festival-image and school-holiday preferences.
 */
package calendar.compose;

import androidx.compose.runtime.Composer;

import app.calendar.day.CalendarDayComposables;
import app.calendarlist.CalendarCellData;
import app.main.CalendarPreferences;
import fv.p_2;
import gv.m_2;
import kotlin.Unit;

import java.util.List;

public final class CalendarContentLambda extends m_2 implements p_2 {
   public final CalendarMonthFragment viewmodel;
   public final List<CalendarCellData> calendarEventItems;

   public CalendarContentLambda(CalendarMonthFragment viewmodel, List<? extends CalendarCellData> calendarEventItems) {
      super(2);
      this.viewmodel = viewmodel;
      this.calendarEventItems = (List<CalendarCellData>) calendarEventItems;
   }

   @Override
   public Object Z(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if (CalendarPreferences.isHorizontalOrientation(viewmodel.requireContext())) {
         // The two branches use different group keys, so Compose treats the two layouts as
         // distinct content and replaces rather than reuses it when the orientation changes.
         composer.startReplaceableGroup(1837547846);
         List<CalendarCellData> days = calendarEventItems;
         CalendarMonthFragment fragment = viewmodel;
         DayClickListener dayClickCallback = new DayClickListener(fragment);
         // cellPosition is read during composition, so a change shows only after a recomposition.
         int currentDayPosition = fragment.cellPosition;
         fragment.requireContext();
         viewmodel.requireContext();
         viewmodel.requireContext();
         viewmodel.requireContext();
         viewmodel.requireContext();
         String localeCode = viewmodel.getViewModel().dataManager.getLanguageCode();
         viewmodel.requireContext();
         // The preferences are reread on each composition, so toggling them takes effect at the
         // next recomposition; the country and category strings and the boolean flags are fixed.
         CalendarDayComposables.EventDayContent(days, dayClickCallback, currentDayPosition, false, false, false, false, localeCode, "mexico", "general", false, CalendarPreferences.isShowFestivalImage(viewmodel.requireContext()), CalendarPreferences.isHighlightSchoolHolidays(viewmodel.requireContext()), composer, 8, 0, 0);
         composer.endReplaceableGroup();
      } else {
         composer.startReplaceableGroup(1837549482);
         List<CalendarCellData> days = calendarEventItems;
         CalendarMonthFragment fragment = viewmodel;
         DayPressListener dayPressListener = new DayPressListener(fragment);
         fragment.requireContext();
         viewmodel.requireContext();
         viewmodel.requireContext();
         viewmodel.requireContext();
         viewmodel.requireContext();
         String localeCode = viewmodel.getViewModel().dataManager.getLanguageCode();
         viewmodel.requireContext();
         // Same arguments as the horizontal branch, except there is no current-position argument
         // and a press listener replaces the click listener.
         CalendarDayComposables.DayContent(days, dayPressListener, false, false, false, false, localeCode, "mexico", "general", false, CalendarPreferences.isShowFestivalImage(viewmodel.requireContext()), CalendarPreferences.isHighlightSchoolHolidays(viewmodel.requireContext()), composer, 8, 0, 0);
         composer.endReplaceableGroup();
      }
      return Unit.INSTANCE;
   }
}
