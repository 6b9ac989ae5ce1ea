/*
 * Builds a real settings view model over an in-memory Room database and a DataManagerImpl. It runs
 * a backup of notes and birthdays into a cache folder, then a restore from the files that backup
 * wrote. The navigator is a dynamic proxy that records each callback's name and first argument in
 * calls. await polls that list while draining the main looper, so results posted to the main
 * thread are seen. The single test checks that a restore merges the backed-up entries with entries
 * changed since the backup, instead of replacing them.
 */
package com.velrobex.yunocalendar.revamp.ui.settings

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.DataManagerImpl
import appinfo.AppInfo
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import json.GzJsonHelperImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File
import java.lang.reflect.Proxy
import java.util.Calendar

/** Settings: notes and birthdays backed up to a folder, then restored from those files into what the app holds. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var database: AppRoomDatabase
    private lateinit var dm: DataManagerImpl
    private lateinit var model: SettingsViewModel
    private val calls = mutableListOf<Pair<String, Any?>>()

    @Before
    fun setUp() {
        shadowOf(context).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // allowMainThreadQueries lets the test call the data manager's save and read methods
        // directly on the test thread, which Room otherwise rejects on the main thread.
        database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
        val gson = Gson()
        // The endpoint host ends in the reserved .invalid name, which never resolves, so nothing
        // in the test reaches a real backend.
        val api = ApiHelperImpl(context, ApiHeader("key"),
            ApiRequestBody(ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
            ApiEndpointHelper("https://backend.invalid", "general-be"))
        dm = DataManagerImpl(context, DbHelperImpl(context, database), AppPreferencesHelperImpl(context, gson), gson,
            GzJsonHelperImpl(context, gson), CalendarDataDownloadHelperImpl(context), SolarTermsHelperImpl(context), api,
            CalendarEventRepoImpl(context))
        model = SettingsViewModel(dm, SchedulerProvider())
        // Each navigator call is appended to calls as its method name paired with its first
        // argument, or null when it has none. The handler returns null, so any navigator method
        // with a return value would get null.
        model.navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsNavigator::class.java)) { _, method, args ->
            calls += method.name to args?.firstOrNull()
            null
        } as SettingsNavigator
    }

    @After
    fun tearDown() = database.close()

    /**
     * Clears every field first so the Calendar holds only the date at midnight, and shifts the
     * 1-based month to Calendar's 0-based one: day(2026, 9, 16) is 16 September 2026.
     */
    private fun day(year: Int, month: Int, dayOfMonth: Int): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month - 1, dayOfMonth) }

    /**
     * Polls for up to five seconds, idling the main looper every 5 ms, until the proxy has
     * recorded the named call, then returns that call's first argument. If the call never arrives,
     * first throws NoSuchElementException.
     */
    private fun await(call: String): Any? {
        val end = System.currentTimeMillis() + 5000
        while (calls.none { it.first == call } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return calls.first { it.first == call }.second
    }

    @Test
    fun backupThenRestoreMergesIntoTheStoredNotesAndBirthdays() = runBlocking {
        dm.saveCalendarNotes(day(2026, 9, 16), "Desfile", false)
        dm.saveBirthday(day(1990, 7, 14), "Ana")
        val folder = File(context.cacheDir, "backup").path
        model.exportCalendarNotes(folder)
        // The success callback's argument is expected to be the path of the written file, which is
        // later passed back to the matching restore.
        val notesFile = await("onCalendarNotesBackupSuccess") as String
        model.exportBirthdays(folder)
        val birthdaysFile = await("onBirthdaysBackupSuccess") as String

        // since the backup: one note changed, one birthday added on the same day
        dm.deleteCalendarNotes(day(2026, 9, 16))
        dm.saveCalendarNotes(day(2026, 9, 16), "Grito", false)
        dm.saveBirthday(day(1990, 7, 14), "Luis")

        // Notes are restored before birthdays and each restore is awaited, so the two never run at
        // the same time.
        model.restoreCalendarNotes(notesFile)
        await("onCalendarNotesRestoreSuccess")
        model.restoreBirthdays(birthdaysFile)
        await("onBirthdaysRestoreSuccess")

        // One day's notes come back as a single string joined by " | ", and one day's birthdays
        // joined by "§". Splitting into sets ignores order and shows that both the backed-up entry
        // and the later one survive.
        assertEquals(setOf("Desfile", "Grito"), dm.getCalendarNote(day(2026, 9, 16))!!.notes.split(" | ").toSet())
        assertEquals(setOf("Ana", "Luis"), dm.getBirthday(day(1990, 7, 14)).content.split("§").toSet())
    }
}
