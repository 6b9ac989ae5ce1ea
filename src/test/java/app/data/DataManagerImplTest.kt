/*
 * Runs DataManagerImpl against an in-memory Room database, the default shared preferences and a
 * BackendServer reached through ApiHelperImpl. setUp resets the static caches of
 * CalendarPreferences and CalendarUpdater, starts the server and sets the base URL property, and
 * only then builds the API helper and the manager, because both are built after the property is
 * set. tearDown closes the database, clears the property and stops the server, so each test starts
 * fresh. The tests cover notes and their reminder deadline, storing birthdays and merging them
 * with the cloud, month grid layouts, moon phases, long weekends, discovery filtering and the
 * login session.
 */
package app.data

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads2.RemoveAdsState
import app.main.CalendarPreferences
import app.zodiac.CalendarUpdater
import appinfo.AppInfo
import backend.BackendServer
import com.google.gson.Gson
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.UserAccountNote
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import json.GzJsonHelperImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPreferencesHelperImpl
import repo.CalendarEventRepoImpl
import room.backup.DbHelperImpl
import sync.remote.CalendarDataDownloadHelperImpl
import sync.remote.SolarTermsHelperImpl
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** DataManagerImpl with a Room database under Robolectric and the backend stand-in on localhost. */
@RunWith(RobolectricTestRunner::class)
class DataManagerImplTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var database: AppRoomDatabase
    private lateinit var server: BackendServer
    private lateinit var api: ApiHelperImpl
    private lateinit var dm: DataManagerImpl

    @Before
    fun setUp() {
        // These statics outlive a single test. They are reset before each test so that values
        // cached by an earlier test cannot hide the preferences this test writes.
        CalendarPreferences.cachedFirstDayOfWeek = -1
        CalendarPreferences.cachedSchoolHolidays = ""
        CalendarPreferences.cachedMoonPhase = ""
        CalendarUpdater.cache.clear()
        // The port the server really bound is read back through port() and put into the base URL.
        server = BackendServer.start(0)
        // The host passed to ApiEndpointHelper below uses the reserved .invalid domain, which
        // never resolves. The tests therefore depend on this property to reach the server. It is
        // cleared in tearDown so it does not carry over to later tests.
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port())
        api = ApiHelperImpl(
            context, ApiHeader("key"),
            ApiRequestBody(ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
            ApiEndpointHelper("https://backend.invalid", "general-be")
        )
        // allowMainThreadQueries lets queries run on the test thread, where runBlocking and
        // blockingGet execute. Because setUp runs before every test, each test gets a new, empty
        // database.
        database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
        val gson = Gson()
        dm = DataManagerImpl(
            context, DbHelperImpl(context, database), AppPreferencesHelperImpl(context, gson), gson,
            GzJsonHelperImpl(context, gson), CalendarDataDownloadHelperImpl(context), SolarTermsHelperImpl(context), api,
            CalendarEventRepoImpl(context)
        )
    }

    @After
    fun tearDown() {
        // Undoes setUp, so the next test has no open database, no base URL property and no running
        // server.
        database.close()
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY)
        server.stop()
    }

    /**
     * month is one-based here and is shifted to Calendar's zero-based month. clear() zeroes the
     * time fields, so dates built this way compare by day alone.
     */
    private fun day(year: Int, month: Int, dayOfMonth: Int): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, dayOfMonth) }

    /**
     * Keeps the current time of day, unlike day(). Callers compare only day-level fields or day
     * counts, so the time does not matter.
     */
    private fun daysFromNow(days: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }

    /**
     * Edits made through this editor are committed with commit(), so the manager reads them at
     * once.
     */
    private fun settings() = PreferenceManager.getDefaultSharedPreferences(context).edit()

    /**
     * Registers the account through the API, then logs in through the manager with the same
     * password. getOrThrow turns a failed login into a test failure. The returned login result
     * supplies the token and the user id.
     */
    private fun login(email: String) = runBlocking {
        api.register(RegisterRequest(email, "secret1", "Ana", Date(0), "google")).blockingFirst()
        dm.loginWithEmailPassword(email, "secret1").getOrThrow()
    }

    @Test
    fun noteIsSavedWithTheReminderDeadlineOfTheNearestChosenDay() = runBlocking {
        // Turns reminders on and stores the reminder days 7 and 3 as strings in a string set.
        settings().putBoolean(context.getString(R.string.key_pref_reminder_on_off), true)
            .putStringSet(context.getString(R.string.key_pref_reminder_days_to_remind_notes), setOf("7", "3")).commit()
        dm.saveCalendarNotes(day(2026, 9, 16), "Desfile", true)

        val note = dm.getCalendarNotes2(day(2026, 9, 16))
        assertEquals("Desfile", note.notes)
        assertTrue(note.isReminderEnabled && note.isReminderFunctionSupported)
        // The deadline is expected 3 days from now, the nearer of the two chosen days, at hour 23.
        // Only the day of the year and the hour are compared, so the minutes at run time do not
        // matter.
        val deadline = daysFromNow(3)
        assertEquals(deadline[Calendar.DAY_OF_YEAR], note.latestReminderPossible[Calendar.DAY_OF_YEAR])
        assertEquals(23, note.latestReminderPossible[Calendar.HOUR_OF_DAY])
        // Saving also queues the note for upload, which leaves one entry in the upload cache.
        assertEquals(1, dm.getCalendarNotesUploadCache().size)
    }

    @Test
    fun cloudNotesAndBirthdaysMergeWithLocalOnesAndGoBackUp() = runBlocking {
        // Logs in first, because the cloud call below needs a user id.
        login("ana@example.com")
        // another device already stored these
        api.setUserAccountNoteAndBirthday(
            SetUserAccountNoteApiRequestData(listOf(UserAccountNote("20260916", "Cloud"), UserAccountNote("20261102", "Muertos"))),
            SetBirthdayApiRequestData(listOf(Birthday("19900412", "Bob"))), dm.getUserId(), 5000
        )
        // Creates local entries on the same days as a cloud note and a cloud birthday, so the
        // merge has to join them.
        dm.saveCalendarNotes(day(2026, 9, 16), "Local", false)
        dm.saveBirthday(day(1990, 4, 12), "Ann")

        // After the merge, a day present on both sides keeps the local text, then " | ", then the
        // cloud text. A day found only in the cloud is copied as it is. Birthdays are joined with
        // §. The merged data is expected to be uploaded, and both upload caches are expected to be
        // empty.
        dm.downloadUserAccountNotesAndBirthdayFromCloudThenMerge(0)

        assertEquals("Local | Cloud", dm.getCalendarNote(day(2026, 9, 16))!!.notes)
        assertEquals("Muertos", dm.getCalendarNote(day(2026, 11, 2))!!.notes)
        assertEquals("Ann§Bob", dm.getBirthday(day(1990, 4, 12)).content)
        // Reads the cloud copy back to show that the merged values were uploaded, not just stored
        // locally.
        val cloud = api.getUserAccountNoteAndBirthday(0, 0, "", 5000).data
        assertEquals("Local | Cloud", cloud.userAccountNoteList.single { it.dateKey == "20260916" }.notes)
        assertEquals("Ann§Bob", cloud.birthdayList.single().content)
        assertTrue(dm.getCalendarNotesUploadCache().isEmpty() && dm.getBirthdayCaches().isEmpty())
    }

    @Test
    fun birthdaysOfOneDayAreJoinedWithSectionSign() = runBlocking {
        // Two names saved on one day become one birthday whose content joins them with § in save
        // order. Saving a name that day already holds throws AddEditBirthdayException.
        dm.saveBirthday(day(1990, 4, 12), "Luis")
        dm.saveBirthday(day(1990, 4, 12), "Ana")
        assertEquals("Luis§Ana", dm.getBirthday(day(1990, 4, 12)).content)
        val duplicate = runCatching { dm.saveBirthday(day(1990, 4, 12), "Ana") }.exceptionOrNull()
        assertTrue(duplicate is AddEditBirthdayException)

        // The upcoming list splits the joined content into one entry per name. The expected order
        // is alphabetical, which is the reverse of the save order.
        assertEquals(listOf("Ana", "Luis"), dm.getUpcomingBirthdayListByCalendar(day(2026, 4, 12)).map { it.content })
        // Birthday keys are year, month and day digits. Deleting by key and one name removes only
        // that name from the joined content.
        dm.deleteBirthday(Birthday("19900412", "Luis"))
        assertEquals("Ana", dm.getBirthday(day(1990, 4, 12)).content)

        // 29 February shows on 1 March of a year without it
        dm.saveBirthday(day(2000, 2, 29), "Leo")
        assertEquals("Leo", dm.getUpcomingBirthdayListByCalendar(day(2027, 3, 1)).single().content)
    }

    @Test
    fun upcomingBirthdaysAreTheNearestDayWithinNinetyDays() = runBlocking {
        // Offsets are counted from today, so the expectations hold on any run date. Two names
        // share the nearest day, 5 days ahead.
        dm.saveBirthday(daysFromNow(40), "Eva")
        dm.saveBirthday(daysFromNow(5), "Tom")
        dm.saveBirthday(daysFromNow(5), "Ana")
        dm.saveBirthday(daysFromNow(200), "Rui")

        // An empty query lists every birthday. The pair holds the upcoming birthdays and the list
        // items.
        val (upcoming, items) = dm.getUpcomingBirthdaysAndBirthdayListItems("")
        // Only the nearest day counts as upcoming, and its two names come sorted.
        assertEquals(listOf("Ana", "Tom"), upcoming.map { it.content })
        assertEquals(listOf("Ana", "Tom", "Eva", "Rui"), items.map { it.birthday.content })
        // Of the two items on one day, the first shows the date but has no details, and the second
        // has details but no date. Items alone on their day have both.
        assertEquals(listOf(true, false, true, true), items.map { it.showDate })
        assertEquals(listOf(false, true, true, true), items.map { it.hasDetails })
        // 200 days is past the ninety-day upcoming window, yet that birthday still shows in the
        // full list.
        assertEquals(listOf(5L, 5L, 40L, 200L), items.map { it.daysToGo })
        // The lower-case query matches the capitalised name, so the match ignores case and can use
        // part of a name.
        assertEquals(listOf("Eva"), dm.getUpcomingBirthdaysAndBirthdayListItems("ev").second.map { it.birthday.content })
    }

    @Test
    fun monthCellsStartWithWeekdayLabelsFromTheFirstDayOfWeek() = runBlocking {
        // "2" matches Calendar.MONDAY, so weeks start on Monday. With school holidays turned off,
        // the grid keeps the plain row layout; the next test leaves them at their default.
        settings().putString(context.getString(R.string.key_pref_calendar_first_day_of_week), "2")
            .putBoolean(context.getString(R.string.key_pref_calendar_highlight_school_holidays), false).commit()

        // The month is one-based here: 3 is March. getOrThrow fails the test if the result is a
        // failure.
        val cells = dm.getMonthlyArrangedCalCell(2026, 3).getOrThrow()

        // Monday..Sunday labels, 6 empty cells (1 March 2026 is a Sunday), 31 days, 5 empty cells: 6 rows
        assertEquals(7 + 42, cells.size)
        // dayOfWeek uses Calendar numbering, with Sunday as 1, so a Monday-first label row reads 2
        // to 7, then 1.
        assertEquals((2..7).toList() + 1, cells.take(7).map { it.calendarDay.dayOfWeek })
        // Indices 7 to 12 are the six empty cells. Day 1 is at index 13, and day 31 lands at 13 +
        // 30 = 43. Indices 44 to 48 are the trailing empty cells.
        assertTrue(cells.subList(7, 13).all { it.calendarDay.type == CalCell.VIEW_TYPE_EMPTY })
        assertEquals(1, cells[13].calendarDay.day)
        assertEquals(31, cells[43].calendarDay.day)
        assertTrue(cells[7 + 6 + 15].calendarDay.festDays.isNotEmpty()) // 16 March, a holiday

        // The first label names the month, then there is one ISO-style week number per row. Six
        // rows give weeks 10 to 15.
        assertEquals(listOf("MARCH", "W10", "W11", "W12", "W13", "W14", "W15"), dm.getWeekNumberLabels(2026, 3, cells.size))
        // the column count folds a sixth row into the first: 5 rows and the label row
        assertEquals(6, dm.getCalendarColumnCount(2026, 3, cells.size))
    }

    @Test
    fun withSchoolHolidaysTheMonthFoldsIntoFiveRowsColumnByColumn() = runBlocking {
        settings().putString(context.getString(R.string.key_pref_calendar_first_day_of_week), "2").commit()

        val cells = dm.getMonthlyArrangedCalCell(2026, 3).getOrThrow()

        // each weekday's label and its five days in turn; 30 and 31 March take the first row's empty places
        assertEquals(7 * 6, cells.size)
        // Cells are in column order. Index 0 is Monday's label and indices 1 to 5 are its days.
        // Tuesday's label is at 6 and its days at 7 to 11. Sunday's label is at 36 and its days at
        // 37 to 41.
        assertEquals(CalCell.VIEW_TYPE_WEEKDAY_LABEL, cells[0].calendarDay.type)
        assertEquals(listOf(30, 2, 9, 16, 23), cells.subList(1, 6).map { it.calendarDay.day })
        assertEquals(listOf(31, 3, 10, 17, 24), cells.subList(7, 12).map { it.calendarDay.day })
        assertEquals(listOf(1, 8, 15, 22, 29), cells.subList(37, 42).map { it.calendarDay.day })
    }

    @Test
    fun moonPhasesAreNamedOnTheirDays() = runBlocking {
        // Sets UTC as the default zone so that each phase falls on the expected calendar day. The
        // finally block restores the old zone so other tests keep theirs.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertTrue(dm.getMoonPhaseIconifyTextWithTime(day(2026, 1, 3)).startsWith("MoonFull"))
            assertTrue(dm.getMoonPhaseIconifyTextWithTime(day(2026, 1, 10)).startsWith("MoonThirdQuarter"))
            assertTrue(dm.getMoonPhaseIconifyTextWithTime(day(2026, 1, 18)).startsWith("MoonNew"))
            assertTrue(dm.getMoonPhaseIconifyTextWithTime(day(2026, 1, 26)).startsWith("MoonFirstQuarter"))
            // A day with no phase gives an empty string. For the other days only the icon-name
            // prefix is compared, so the time text that follows is not fixed by these checks.
            assertEquals("", dm.getMoonPhaseIconifyTextWithTime(day(2026, 1, 5)))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun longWeekendsAreGroupedByTheMonthTheyStartIn() {
        // blockingGet waits on the test thread for the Rx result.
        val year = dm.getLongWeekendYear(2026, false, null).blockingGet()

        // Month numbers are zero-based, like Calendar months. The weekend from 31 January to 2
        // February is listed under 0 because it starts in January.
        assertEquals(listOf(0, 2, 4, 10, 11), year.months.map { it.month })
        // Saturday 31 January to Monday 2 February (Constitution Day)
        val constitution = year.months[0].longWeekends.single().days
        assertEquals(listOf(31, 1, 2), constitution.map { it.day })
    }

    /**
     * Start and end are given as day offsets from now. A discovery becomes displayable ten days
     * before its start. Only id 3 gets a different city, which the search below relies on.
     */
    private fun discovery(id: Int, startsInDays: Int, endsInDays: Int, importance: Int, byAdmin: Boolean?) =
        DiscoverySimplified().apply {
            this.id = id
            title = "Discovery $id"
            subtitle = ""
            cityName = if (id == 3) "Oaxaca" else "Puebla"
            this.importance = importance
            val now = System.currentTimeMillis()
            displayStartDate = now + TimeUnit.DAYS.toMillis(startsInDays - 10L)
            startDate = now + TimeUnit.DAYS.toMillis(startsInDays.toLong())
            endDate = now + TimeUnit.DAYS.toMillis(endsInDays.toLong())
            isCreatedByAdmin = byAdmin
        }

    @Test
    fun discoveriesAreFilteredToActiveOnesAndPicked() = runBlocking {
        val list = listOf(
            discovery(1, -5, 5, 1, true), discovery(2, -3, 5, 3, false), discovery(3, -4, 9, 2, false),
            discovery(4, -20, -1, 9, false), discovery(5, 20, 30, 9, false), discovery(6, -2, 5, 5, null)
        )
        // Id 4 has ended and id 5 starts in 20 days, so both drop out. The rest come back ordered
        // by importance, highest first: 6 (5), 2 (3), 3 (2), 1 (1).
        assertEquals(listOf(6, 2, 3, 1), dm.filterActiveDiscoveries(list).map { it.id })
        // two of the active ones, the user-made ones first, by start
        assertEquals(listOf(3, 2), dm.pickDiscoveries(list).map { it.id })

        // Saves the list through the preferences, so the search below reads the stored
        // discoveries. The lower-case query matches the capitalised city.
        dm.getPreferences().saveDiscoveries(list)
        // stored less than a day ago: searched without a download
        assertEquals(listOf(3), dm.searchDiscoverySimplified("oaxaca").map { it.id })
    }

    @Test
    fun loginKeepsTheSessionAndLogoutEndsIt() = runBlocking {
        // Login keeps the session: the user id comes from the response profile, and the token goes
        // into the API header used for later calls.
        val response = login("leo@example.com")
        assertTrue(dm.isLoggedIn())
        assertEquals(response.data.profile.userId, dm.getUserId())
        assertEquals(response.data.token, api.getApiHeader().token)
        assertEquals("leo@example.com", dm.fetchUserProfile().data.email)

        // Logout clears the header token and leaves the remove-ads state at YES.
        assertEquals(Resource.Status.SUCCESS, dm.logout(1).status)
        assertFalse(dm.isLoggedIn())
        assertEquals("", api.getApiHeader().token)
        assertEquals(RemoveAdsState.Status.YES, RemoveAdsState.status)

        // A wrong password comes back as a failed Result carrying this message, and no session is
        // opened.
        val wrong = dm.loginWithEmailPassword("leo@example.com", "wrong").exceptionOrNull()
        assertEquals("Wrong e-mail or password.", wrong!!.message)
        assertFalse(dm.isLoggedIn())
    }
}
