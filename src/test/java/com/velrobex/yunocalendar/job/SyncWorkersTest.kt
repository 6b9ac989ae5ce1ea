/*
 * Runs the sync workers, built through their generated factories, against a BackendServer on a
 * free local port and a data manager wired by hand to an in-memory Room database. setUp has to run
 * before component is used, because its lambda reads the lateinit dm that setUp assigns. The tests
 * cover uploading cached notes for a signed-in user, downloading a newer calendar data version,
 * and the main screen enqueueing the account-settings upload and an order-id upload for a verified
 * purchase. tearDown resets the static state the tests change: the remote config client, owned
 * purchases, remove-ads status and the base URL property.
 */
package com.velrobex.yunocalendar.job

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.concurrent.futures.ResolvableFuture
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ads2.RemoveAdsState
import app.data.DataManagerImpl
import app.databinding.ActivityLoginEmailBinding
import app.remoteconfig.RemoteConfigClient
import appinfo.AppInfo
import backend.BackendServer
import billing.BillingManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.b_2
import com.google.gson.Gson
import com.velrobex.mexicocalendar.R
import com.velrobex.remoteconfig.RemoteConfigProvider
import com.velrobex.yunocalendar.CheckCalendarDataVersionWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
import com.velrobex.yunocalendar.SyncCalendarNotesAndBirthdayWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import components.WorkerComponent
import iap.IapHelperHolder
import json.GzJsonHelperImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import prefs.AppPreferencesHelperImpl
import repo.CalendarEventRepoImpl
import start.StartApp
import room.backup.DbHelperImpl
import sync.remote.CalendarDataDownloadHelperImpl
import sync.remote.SolarTermsHelperImpl
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors

/** The sync workers as WorkManager gets them from their factories, against the backend stand-in on localhost. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    private lateinit var database: AppRoomDatabase
    private lateinit var api: ApiHelperImpl
    private lateinit var dm: DataManagerImpl
    /**
     * The lambda reads dm only when invoked, so it can be declared before setUp assigns dm;
     * invoking it earlier would throw UninitializedPropertyAccessException.
     */
    private val component = WorkerComponent { dm }

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port())
        // Installs a new remote config client in the static provider before any worker looks it
        // up; tearDown sets it back to null.
        RemoteConfigProvider.client = RemoteConfigClient(0, false)
        api = ApiHelperImpl(context, ApiHeader("key"),
            ApiRequestBody(ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
            ApiEndpointHelper("https://backend.invalid", "general-be"))
        database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
        val gson = Gson()
        dm = DataManagerImpl(context, DbHelperImpl(context, database), AppPreferencesHelperImpl(context, gson), gson,
            GzJsonHelperImpl(context, gson), CalendarDataDownloadHelperImpl(context), SolarTermsHelperImpl(context), api,
            CalendarEventRepoImpl(context))
    }

    @After
    fun tearDown() {
        database.close()
        RemoteConfigProvider.client = null
        // Owned purchases and the remove-ads status are static, so they are reset for the next
        // test.
        b_2.ownedPurchases.clear()
        RemoveAdsState.status = RemoveAdsState.Status.DUNNO
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY)
        server.stop()
    }

    /**
     * Each call makes a new executor and parameters with a random id and empty input; the factory
     * never creates a worker and the two updater futures are never completed.
     */
    private fun params(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = null
            }, { _, _, _ -> ResolvableFuture.create<Void>() }, { _, _, _ -> ResolvableFuture.create<Void>() })
    }

    @Test
    fun notesSyncUploadsTheNotesWaitingInTheCacheForTheSignedInUser() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registers the account on the local server and blocks for the reply; the login then signs
        // this data manager in, so the worker uploads for that account.
        api.register(RegisterRequest("ana@example.com", "secret1", "Ana", Date(0), "google")).blockingFirst()
        dm.loginWithEmailPassword("ana@example.com", "secret1").getOrThrow()
        // clear() zeroes every field before set, so the date is exactly 2026-09-16 at midnight;
        // months are 0-based, so 8 is September, matching the dateKey 20260916 checked below.
        dm.saveCalendarNotes(Calendar.getInstance().apply { clear(); set(2026, 8, 16) }, "Desfile", true)

        val worker = SyncCalendarNotesAndBirthdayWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(
            component).create(context, params())
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // Reads the account's notes back from the server and picks the one uploaded for 20260916
        // by its yyyyMMdd key.
        val cloud = api.getUserAccountNoteAndBirthday(0, 0, "", 5000).data
        assertEquals("Desfile", cloud.userAccountNoteList.single { it.dateKey == "20260916" }.notes)
        // An empty upload cache shows the worker removed the note after uploading it.
        assertEquals(0, dm.getCalendarNotesUploadCache().size)
    }

    @Test
    fun aNewerCalendarDataVersionIsDownloaded() {
        val worker = CheckCalendarDataVersionWorker_SingletonModule_ProviderWorkerFactoryModule_ProvideFactoryFactory(
            component).create(context, params())
        // remote config answers on the main thread: run the worker beside it
        val result = Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> { runBlocking { worker.doWork() } }
        // Polls up to 20 s, idling the main looper so the remote config reply can arrive, until
        // the worker's future completes; result.get() then returns the result or throws
        // ExecutionException if doWork threw.
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(ListenableWorker.Result.success(), result.get())
        assertEquals("_v2", AppPreferences.getString(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY"))
    }

    @Test
    fun theMainScreenStartsTheSettingsUploadAndAVerifiedPurchasesOrderIdUpload() {
        api.register(RegisterRequest("ana@example.com", "secret1", "Ana", Date(0), "google")).blockingFirst()
        // setup() takes the activity through create, start and resume, so the form's views exist
        // before they are filled in.
        val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
        val form = login.viewDataBinding as ActivityLoginEmailBinding
        form.emailEditText.setText("ana@example.com")
        form.passwordEditText.setText("secret1")
        form.submitButton.performClick()
        // The activity finishes itself after the login completes, which is what the wait checks.
        waitFor { login.isFinishing }
        // a new start: the purchase is not known yet; the store holds one, signed with the key this test gives the app
        RemoveAdsState.status = RemoveAdsState.Status.DUNNO
        // A new 1024-bit RSA key pair. Its public key, Base64 with no line wraps, is assigned to
        // skuType, so the signature made below matches the key the billing manager holds.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        (IapHelperHolder.getIapHelper() as BillingManager).skuType = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        val sku = context.getString(R.string.sku_remove_ads_id)
        // The purchase JSON uses the remove-ads product id from resources and is signed over its
        // exact bytes with SHA1withRSA, so any change to json after signing would no longer match
        // the signature.
        val json = "{\"orderId\":\"GPA.3301-0042\",\"productId\":\"$sku\",\"purchaseToken\":\"token-1\"}"
        val signature = Signature.getInstance("SHA1withRSA").apply { initSign(keys.private); update(json.toByteArray()) }.sign()
        // The purchase is added in PURCHASED state with its Base64 signature and a token equal to
        // the one in the JSON.
        b_2.ownedPurchases.add(Purchase(json, Base64.encodeToString(signature, Base64.NO_WRAP), sku, "token-1", Purchase.PurchaseState.PURCHASED))

        // Opening the main screen enqueues the unique works checked below.
        StartApp.toMainScreen(context)

        val work = WorkManager.getInstance(context)
        assertEquals(1, work.getWorkInfosForUniqueWork("CheckAndUploadAccountSettingsWorker").get().size)
        val upload = work.getWorkInfosForUniqueWork("UploadUserOrderIdWorker").get().single()
        // WorkManager's database is a Room database, which refuses queries on the main thread, so
        // the stored WorkSpec input is read on another thread and get() waits for it.
        val specs = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao()
        val input = Executors.newSingleThreadExecutor().submit<Data> { specs.getWorkSpec(upload.id.toString())!!.input }.get()
        assertEquals("GPA.3301-0042", input.getString("orderId"))
    }

    /**
     * Polls up to 10 s, idling the main looper every 25 ms, then asserts the condition, so a
     * timeout fails the test instead of letting it go on.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(condition())
    }
}
