/*
 * Runs BirthdayViewModel over a real DataManagerImpl backed by an in-memory Room database and
 * checks adding, refusing a duplicate, editing and deleting birthdays. The nested View counts
 * hideLoading calls as finished saves and records every error message it receives. awaitSave pumps
 * the main looper until that count is reached. listed reads the birthday list items back through
 * the data manager, optionally filtered by a query.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.DataManagerImpl
import birthdayscreen.BirthdayView
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import appinfo.AppInfo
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
import sync.remote.CalendarDataDownloadHelperImpl
import sync.remote.SolarTermsHelperImpl
import java.util.Calendar

/** The birthday screen's view model over the app's data manager and a Room database. */
@RunWith(RobolectricTestRunner::class)
class BirthdayViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var database: AppRoomDatabase
    private lateinit var model: BirthdayViewModel
    /**
     * JUnit creates a new test object for each test, so this view's counters start at zero in
     * every test.
     */
    private val view = View()

    class View : BirthdayView {
        var saves = 0
        val errors = mutableListOf<String?>()
        override fun handleErrorWithDialog(e: Throwable, retry: () -> Unit) { errors += e.message }
        // An add or edit ends with hideLoading whether it saved or was refused, as the duplicate
        // case below shows, so counting these calls tells when the async work is done.
        override fun hideLoading() { saves++ }
        override fun showError(throwable: Throwable) { errors += throwable.message }
        override fun showErrorWithAction(throwable: Throwable, action: () -> Unit) { errors += throwable.message }
        override fun onLogout() {}
    }

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the DAOs run on the test thread, which is also where the
        // looper-pumping helpers run. The in-memory database starts empty for each test.
        database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
        val gson = Gson()
        val api = ApiHelperImpl(context, ApiHeader("key"),
            ApiRequestBody(ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
            ApiEndpointHelper("https://backend.invalid", "general-be"))
        model = BirthdayViewModel(DataManagerImpl(context, DbHelperImpl(context, database),
            AppPreferencesHelperImpl(context, gson), gson, GzJsonHelperImpl(context, gson),
            CalendarDataDownloadHelperImpl(context), SolarTermsHelperImpl(context), api, CalendarEventRepoImpl(context)))
        // Set before any call so that the model's callbacks reach the counting view.
        model.navigator = view
    }

    @After
    fun tearDown() = database.close()

    private fun day(year: Int, month: Int, dayOfMonth: Int): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, dayOfMonth) }

    private fun awaitSave(count: Int) {
        // Gives up after five seconds, and the assertion then reports the save count actually
        // reached.
        val end = System.currentTimeMillis() + 5000
        while (view.saves < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(count, view.saves)
    }

    private fun listed(query: String = "") = runBlocking {
        // The second element of the returned pair holds the list items, and each item's
        // birthday.content is the stored name.
        model.dataManager.getUpcomingBirthdaysAndBirthdayListItems(query).second.map { it.birthday.content }
    }

    @Test
    fun addEditAndDuplicateRules() {
        model.addBirthday(day(1990, 7, 14), "Ana")
        awaitSave(1)
        model.addBirthday(day(1985, 3, 2), "Luis")
        awaitSave(2)
        assertEquals(setOf("Ana", "Luis"), listed().toSet())

        // the same name on the same day is refused, and the screen hears why
        model.addBirthday(day(1990, 7, 14), "Ana")
        awaitSave(3)
        // A refused add leaves the timestamp at -1.
        assertEquals(-1L, model.timestamp.value)
        assertEquals(listOf("This birthday already exists."), view.errors)

        // currentAlarm and daughterName identify the entry being edited: Luis's entry on the 2nd,
        // which editBirthday moves to the 3rd and renames.
        model.currentAlarm = day(1985, 3, 2)
        model.daughterName = "Luis"
        model.editBirthday(day(1985, 3, 3), "Luis Miguel")
        awaitSave(4)
        // The lowercase query "miguel" finds "Luis Miguel", so matching ignores case.
        assertEquals(listOf("Luis Miguel"), listed("miguel"))
        assertEquals(setOf("Ana", "Luis Miguel"), listed().toSet())

        // 0714 is month 07 and day 14, matching Ana's birthday. The first entry under that key is
        // deleted, and a query for her then finds nothing.
        runBlocking { model.dataManager.deleteBirthday(model.dataManager.getBirthdayListByDateKey("0714")[0]) }
        assertTrue(listed("ana").isEmpty())
    }
}
