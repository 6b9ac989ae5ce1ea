/*
 * Builds a DataManagerImpl from the app's own helpers over an in-memory Room database. Before
 * that, it clears the CalendarPreferences caches and writes the calendar preferences the tests
 * expect. The month view model and the day-details view model are created on that manager and read
 * through await, which idles the main looper and polls until a value appears. Notes and birthdays
 * are saved through the manager before a details view model is built, or saved through the view
 * model and read back from the manager.
 */
package calendar

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.calendarlist.CalendarCellData
import app.data.DataManagerImpl
import app.main.CalendarPreferences
import app.zodiac.CalendarUpdater
import appinfo.AppInfo
import com.google.gson.Gson
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel
import json.GzJsonHelperImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferencesHelperImpl
import repo.CalendarEventRepoImpl
import room.backup.DbHelperImpl
import rx.SchedulerProvider
import sync.remote.CalendarDataDownloadHelperImpl
import sync.remote.SolarTermsHelperImpl
import java.util.Calendar

/** The month page's and the day details' view models on the real data layer (Room in memory, bundled year data). */
@RunWith(RobolectricTestRunner::class)
class CalendarScreensTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var database: AppRoomDatabase
    private lateinit var dm: DataManagerImpl

    @Before
    fun setUp() {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Clears the static preference caches so the values written just below are read, not ones
        // cached by earlier tests.
        CalendarPreferences.cachedFirstDayOfWeek = -1
        CalendarPreferences.cachedOrientation = ""
        CalendarPreferences.cachedSchoolHolidays = ""
        CalendarUpdater.cache.clear()
        // commit writes synchronously, so the first day "2", no school-holiday highlight and
        // orientation "0" are in place before any view model reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(context.getString(R.string.key_pref_calendar_first_day_of_week), "2")
            .putBoolean(context.getString(R.string.key_pref_calendar_highlight_school_holidays), false)
            .putString(context.getString(R.string.key_pref_calendar_layout_orientation), "0").commit()
        // The .invalid top-level domain is reserved and does not resolve, so no request can reach
        // a real server.
        val api = ApiHelperImpl(
            context, ApiHeader("key"), ApiRequestBody(ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
            ApiEndpointHelper("https://backend.invalid", "general-be")
        )
        // Room otherwise throws on queries from the main thread, which is the thread Robolectric
        // runs tests on.
        database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
        val gson = Gson()
        dm = DataManagerImpl(
            context, DbHelperImpl(context, database), AppPreferencesHelperImpl(context, gson), gson,
            GzJsonHelperImpl(context, gson), CalendarDataDownloadHelperImpl(context), SolarTermsHelperImpl(context), api,
            CalendarEventRepoImpl(context)
        )
    }

    /**
     * Closing the in-memory database discards its contents, so each test starts with no notes or
     * birthdays.
     */
    @After
    fun tearDown() = database.close()

    /**
     * Up to 200 rounds of idle, read and 20 ms sleep, about four seconds. The first non-null read
     * returns from await through the inlined repeat. If no read gives a value, the test ends with
     * an AssertionError.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    /**
     * clear() zeroes the time fields, and the month is shifted because Calendar months start at 0:
     * day(2026, 3, 16) is 16 March 2026 at midnight.
     */
    private fun day(year: Int, month: Int, dayOfMonth: Int): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, dayOfMonth) }

    /**
     * init must run before any of the view model's LiveData is read.
     */
    private fun details(cell: CalendarCellData): CalendarCellDetailsViewModel {
        val vm = CalendarCellDetailsViewModel(dm, SchedulerProvider())
        vm.init(cell)
        return vm
    }

    @Test
    fun monthPageShowsTheMonthsCellsTitleAndWeekNumbers() {
        val vm = CalendarMonthViewModel(dm, SchedulerProvider())

        vm.loadCalendarMonthTitles(2026, 3, false)

        val cells = await { vm.calendarCells.value }
        // Monday first: the weekday labels, then 1 March 2026 (a Sunday) after six empty cells; 16 March a holiday
        assertEquals(CalCell.VIEW_TYPE_WEEKDAY_LABEL, cells[0].calendarDay.type)
        assertEquals(2, cells[0].calendarDay.dayOfWeek)
        // Indexes 0 to 6 are the weekday labels, Monday first as cell 0's dayOfWeek 2 shows, and 7
        // to 12 are the six empty cells from Monday to Saturday. So 1 March sits at 13, and 16
        // March is 15 cells on, at 28.
        assertEquals(1, cells[13].calendarDay.day)
        assertTrue(cells[28].calendarDay.festDays.any { it.isVisible })
        assertTrue(vm.monthTitle.get()!!.contains("2026"))
        // week numbers in the horizontal layout
        assertEquals(listOf("MARCH", "W10", "W11", "W12", "W13", "W14", "W15"), await { vm.holidayList.value })
    }

    @Test
    fun dayDetailsShowTheDaysHolidayNoteAndBirthday() = runBlocking {
        dm.saveCalendarNotes(day(2026, 3, 16), "Desfile", false)
        // The birthday's year is 1990, yet it appears on 16 March 2026, so birthdays are matched
        // by day and month.
        dm.saveBirthday(day(1990, 3, 16), "Ana")
        val cell = dm.getMonthlyArrangedCalCell(2026, 3).getOrThrow().first { it.calendarDay.day == 16 }

        val vm = details(cell)

        // Holidays are read without waiting, so init fills them at once; notes and birthdays
        // arrive later and are awaited.
        assertTrue(vm.festDaysLiveData.value!!.isNotEmpty())
        // takeIf keeps await polling while the notes list is still empty.
        assertEquals(listOf("Desfile"), await { vm.notesLiveData.value?.takeIf { it.isNotEmpty() } })
        assertEquals("Ana", await { vm.birthdaysLiveData.value?.firstOrNull() }.content)
    }

    @Test
    fun aNoteAddedFromTheDayDetailsIsKept() = runBlocking {
        val cell = dm.getMonthlyArrangedCalCell(2026, 3).getOrThrow().first { it.calendarDay.day == 20 }
        val vm = details(cell)
        // Waits for the first notes list so the save comes after the initial load.
        await { vm.notesLiveData.value }

        vm.saveNotes("Cita")

        assertEquals(listOf("Cita"), await { vm.notesLiveData.value?.takeIf { it.isNotEmpty() } })
        // The note saved through the view model is read back from the data manager for that date.
        assertEquals("Cita", dm.getCalendarNote(day(2026, 3, 20))!!.notes)
    }
}
