/*
 * Draws the same day cell as the other lambda, but for CalendarCellDetailsFragment with
 * CalendarCellCallback: when Compose cannot skip, it gathers the fragment's cell item, position,
 * orientation, festival-image and school-holiday preferences and a language code, and draws the
 * day through CalendarDayRenderer.render; either way it returns Unit.
 */
package app.calendar.celldetails;

import androidx.compose.runtime.Composer;

import calendarday.CalendarDayRenderer;
import app.calendarlist.CalendarCellData;
import app.data.DataManager;
import app.main.CalendarPreferences;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CalendarCellLambda extends Lambda implements Function2 {
    public final CalendarCellDetailsFragment ownerClass;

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
            CalendarCellCallback callback = CalendarCellCallback.INSTANCE;
            ownerClass.requireContext();
            ownerClass.requireContext();
            ownerClass.requireContext();
            ownerClass.requireContext();
            ownerClass.requireContext();
            BaseViewModel baseViewModel = ownerClass.getViewModel();
            String languageString = "en";
            // Each level of the lookup is checked for null: the view model, its data manager and
            // the returned code. A null at any step leaves "en".
            if (baseViewModel != null) {
                DataManager dataManager = (DataManager) baseViewModel.dataManager;
                if (dataManager != null) {
                    String language = dataManager.getLanguageCode();
                    if (language != null) {
                        languageString = language;
                    }
                }
            }
            ownerClass.requireContext();
            // requireContext throws IllegalStateException when the fragment has no context, so
            // this render can only run while the fragment is attached.
            CalendarDayRenderer.render(calendarCellData, position, callback, isLandscape, 1.0f, false, false, false, false, languageString, "mexico", "general", false, CalendarPreferences.isShowFestivalImage(ownerClass.requireContext()), CalendarPreferences.isHighlightSchoolHolidays(ownerClass.requireContext()), composer, 24584, 0, 0);
        }
        return Unit.INSTANCE;
    }

    public CalendarCellLambda(CalendarCellDetailsFragment calendarCellDetailsFragment) {
        super(2);
        this.ownerClass = calendarCellDetailsFragment;
    }
}
