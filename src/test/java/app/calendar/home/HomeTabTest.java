package app.calendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivity;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** C1 from the main screen: the home tab builds its month calendar and its carousels open notes, birthdays, holidays. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void theHomeTabShowsTheMonthAndOpensNotesBirthdaysAndHolidays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainHomeFragment home = main.mainHomeFragment;
        assertNotNull(home.getCalendarMonthFragment());

        home.getNotesListener().onViewAllClick();
        Intent notes = shadowOf(main).getNextStartedActivity();
        assertEquals(MainNotesActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), notes.getIntExtra("year", 0));

        home.getBirthdayListener().onFooterClick();
        assertEquals(BirthdayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        home.getHolidayListener().onDismiss();
        assertEquals(MainHolidayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
