/*
 * Opens the date picker dialog on 20 February 2024 with the China locale and switches it to lunar
 * mode through the second tab of its indicator. It then picks day 1 of the month shown on the
 * month wheel. The positive button must hand the listener 10 February 2024, the Gregorian date of
 * that lunar day.
 */
package calendarpicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velrobex.mexicocalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarPickerDialogTest {

    @Test
    public void firstDayOfTheLunarYearPickedInLunarModeGivesItsGregorianDate() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CalendarPickerDialog dialog = new CalendarPickerDialog();
        dialog.locale = Locale.CHINA;
        dialog.calendar = new GregorianCalendar(2024, Calendar.FEBRUARY, 20);
        Calendar[] picked = new Calendar[1];
        dialog.dateSelectedListener = calendar -> picked[0] = calendar;
        dialog.show(activity.getSupportFragmentManager(), "dialog_glc");
        // Idling runs the pending fragment transaction, so getDialog returns the shown dialog.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog alert = (AlertDialog) dialog.getDialog();
        ((ViewGroup) alert.findViewById(R.id.indicator_view)).getChildAt(1).performClick();
        ViewGroup wheels = alert.findViewById(R.id.calendar_view);
        // Child 1 of the wheel container is the month wheel and child 2 the day wheel. The month
        // label is read from the displayed values at the wheel's current index.
        NumberPicker month = (NumberPicker) wheels.getChildAt(1);
        assertEquals("正月", month.getDisplayedValues()[month.getValue()]);
        NumberPicker day = (NumberPicker) wheels.getChildAt(2);
        // 10 February 2024 is lunar day 1 of the first month, so 20 February, ten days later, is
        // day 11.
        assertEquals(11, day.getValue());
        day.setValue(1);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's click handling finish before the listener's result is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2024, picked[0].get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, picked[0].get(Calendar.MONTH));
        // Day 1 of that lunar month maps back to 10 February of the same year.
        assertEquals(10, picked[0].get(Calendar.DAY_OF_MONTH));
    }
}
