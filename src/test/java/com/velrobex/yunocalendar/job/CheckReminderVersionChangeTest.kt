/*
 * Checks how the reminder worker reacts to a change in the calendar data version. The worker is
 * built through its generated worker factory with a WorkerComponent that returns a data manager
 * wired by hand to an in-memory Room database and a local BackendServer. The test stores _v2 as
 * the cloud version, seeds a year in CalendarUpdater.cache, clears sticky EventBus events and
 * calls versionListener.onVersionChanged from _v1 to _v2. It polls until a sticky settings-label
 * event appears, then checks that the event reports _v2, that _v2 is stored as downloaded and that
 * the year cache is empty.
 */
package com.velrobex.yunocalendar.job

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.concurrent.futures.ResolvableFuture
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.data.DataManagerImpl
import app.zodiac.CalendarUpdater
import appinfo.AppInfo
import backend.BackendServer
import com.google.gson.Gson
import com.velrobex.yunocalendar.CheckReminderWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import components.WorkerComponent
import json.GzJsonHelperImpl
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import prefs.AppPreferencesHelperImpl
import repo.CalendarEventRepoImpl
import room.backup.DbHelperImpl
import sync.remote.CalendarDataDownloadHelperImpl
import sync.remote.SolarTermsHelperImpl
import java.util.UUID
import java.util.concurrent.Executors

/** A calendar data version change seen by the reminder worker, downloaded and finished by SettingsSyncTask kind 1. */
@RunWith(RobolectricTestRunner::class)
class CheckReminderVersionChangeTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Port 0 lets the server take any free port; port() reads it back for the base URL.
     */
    private val server = BackendServer.start(0)
    /**
     * The in-memory database is dropped when tearDown closes it; allowMainThreadQueries lets
     * queries run from the main looper that the test idles.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        database.close()
        // Clearing the property keeps this run's port out of later tests in the same JVM.
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun aChangedVersionIsDownloadedAndTheCalendarAndSettingsLabelFollowIt() {
        // Points requests at the local server; the host given to ApiEndpointHelper below is under
        // the reserved .invalid domain, which never resolves.
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port())
        val gson = Gson()
        val api = ApiHelperImpl(context, ApiHeader("key"),
            ApiRequestBody(ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
            ApiEndpointHelper("https://backend.invalid", "general-be"))
        val dm = DataManagerImpl(context, DbHelperImpl(context, database), AppPreferencesHelperImpl(context, gson), gson,
            GzJsonHelperImpl(context, gson), CalendarDataDownloadHelperImpl(context), SolarTermsHelperImpl(context), api,
            CalendarEventRepoImpl(context))
        val executor = Executors.newSingleThreadExecutor()
        // Worker parameters built by hand: random id, empty input, no tags, attempt 0 and a
        // single-thread background executor. The factory never creates a worker and both updater
        // futures are never completed, because the test calls the worker directly instead of
        // scheduling it.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = null
            }, { _, _, _ -> ResolvableFuture.create<Void>() }, { _, _, _ -> ResolvableFuture.create<Void>() })
        // The component's lambda hands out the data manager built above, so the worker reads and
        // writes this database and server.
        val worker = CheckReminderWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(
            WorkerComponent { dm }).create(context, params)
        // The stored cloud version equals the new version passed to the listener below.
        AppPreferences.putString(context, "CLOUD_CALENDAR_DATA_VERSION_KEY", "_v2")
        // An empty map for 2026 makes the cache non-empty, so the final isEmpty check shows the
        // change cleared it.
        CalendarUpdater.cache[2026] = HashMap()
        // With old sticky events removed, any label found later was posted during this run.
        EventBus.getDefault().removeAllStickyEvents()

        worker.versionListener.onVersionChanged("_v1", "_v2", 0L)
        // Polls up to 20 s, idling the main looper each round so main-thread posts run, until the
        // sticky label event appears.
        val deadline = System.currentTimeMillis() + 20_000
        var label: UpdateSettingsScreenCalendarDataLabelEvent? = null
        while (label == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            label = EventBus.getDefault().getStickyEvent(UpdateSettingsScreenCalendarDataLabelEvent::class.java)
            Thread.sleep(10)
        }

        // If the deadline passed with no event, label!! throws here and the test fails.
        assertEquals("_v2", label!!.currentCalendarDataVersion)
        assertEquals("_v2", AppPreferences.getString(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY"))
        assertTrue(CalendarUpdater.cache.isEmpty())
    }
}
