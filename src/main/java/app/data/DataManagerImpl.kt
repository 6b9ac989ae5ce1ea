package app.data

import android.content.Context
import app.calendar.util.CalendarUtils
import com.google.gson.Gson
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.birthday.toBirthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toUserAccountNote
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import dates.format
import room.backup.BirthdayLocalSource
import room.backup.DbHelperImpl
import room.backup.insertBackupBirthdayList
import room.backup.insertBackupCalendarNotesList
import sync.remote.CalendarDataDownloadHelper
import sync.remote.SolarTermsHelper
import json.GzJsonHelper
import java.util.Calendar
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.main.PermissionChecker
import prefs.PreferencesHelper
import qv.q0_2
import repo.CalendarDataManager
import store.CalendarNotesStore
import android.text.TextUtils
import app.birthday.BirthdayListItem
import app.calendarlist.CalendarCellData
import app.calendar.data.CalendarDataVersionUtil
import app.main.CalendarPreferences
import app.zodiac.CalendarUpdater
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import common.toCalendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import tv.d0_2
import java.io.File
import java.util.Date
import app.calendar.data.EmojiRegex
import app.zodiac.ZodiacHelper
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential
import com.velrobex.almanac.base.model.yunolunar.YunoLunar
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.Optional
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import java.io.FileWriter
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import androidx.preference.PreferenceManager
import app.calendarlist.CalendarEventItem
import app.calendarlist.CalendarEvents
import app.moonphase.MoonPhase
import app.moonphase.MoonPhase.MoonPhaseBuilder
import app.moonphase.MoonPhase.MoonPhaseType
import preferences.AppPreferences
import com.velrobex.calendardatamodel.model.Region
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import java.util.TimeZone
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.note.toCalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UploadPushNotificationTokenRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UploadUserOrderIdRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import formatter.DateFormatter
import ku.c_2
import util.format
import util.isLeapYear
import yt.p_2
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import app.birthday.BirthdayGroup
import app.main.InstallationHelper
import app.reminder2.CalendarCellMapper
import app.reminder2.ReminderSettings
import util.daysFromToday
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import android.location.Location
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.yunocalendar.revamp.data.model.Exhibition
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import java.util.Locale
import analytics.Analytics
import app.ads2.RemoveAdsState
import app.calendar.data.CountryHelper
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest
import app.main.HomeScreenPreferences
import app.main.LocaleUtils
import app.text.TextProcessor
import com.velrobex.calendardatamodel.model.birthday.toBirthdayCache
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toCalendarNotesUploadCacheRoom
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class DataManagerImpl(
    mContext: Context,
    mRoomDbHelper: BirthdayLocalSource,
    mPreferencesHelper: PreferencesHelper,
    mGson: Gson,
    mGzJsonHelper: GzJsonHelper,
    mCalendarDataDownloadHelper: CalendarDataDownloadHelper,
    mSolarTermsHelper: SolarTermsHelper,
    mApiHelper: ApiHelper,
    calendarEventRepo: CalendarDataManager
) : DataManager {


    /**
     * Exposed as a JVM field; all permission checks, preference reads and resource lookups below
     * go through this context.
     */
    @JvmField val context = mContext
    private val localSource = mRoomDbHelper
    @JvmField val preferences = mPreferencesHelper
    /**
     * Returns per-year calendar data, fest years, regions, solar terms and long-weekend data as Rx
     * types; only getCalYear and getLongWeekend put an in-memory cache in front of it.
     */
    private val settingsStore = mGzJsonHelper

    /**
     * Downloads calendar data for a given version and keeps the column counts that
     * getCalendarColumnCount caches by year, month and cell count.
     */
    @JvmField val airportLocalSource = mCalendarDataDownloadHelper

    private val apiService = mApiHelper
    /**
     * Loads the raw solar terms data and cuts one year out of it for getSolarTerms.
     */
    private val airportCache = mSolarTermsHelper
    /**
     * Reads device calendar events for one day or for an upcoming range, and is reset through
     * resetData.
     */
    private val calendarDataManager = calendarEventRepo

    /**
     * Set only when the lambda built in observeAccountNotes runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var primaryText: String

    private val notesMutex by lazy { Mutex() }
    private val birthdaysMutex by lazy { Mutex() }
    private val accountMutex by lazy { Mutex() }

    private val fixedKey = "hePj3rBLN69rUUa9"

    lateinit var secondaryText: String
    lateinit var extraText: String

    private val syncMutex by lazy { Mutex() }

    /**
     * Without PermissionChecker access the note comes from CalendarNotesStore, otherwise from
     * localSource. A found note is wrapped with the current reminderDeadline and hasPermissions().
     * A missing one becomes a placeholder keyed by the day as yyyyMMdd with empty text and default
     * flags, so callers never receive null from either storage mode.
     */
    private suspend fun loadCalendarNotes(calendar: Calendar): CalendarNotes2 {
        if (!PermissionChecker.hasPermissions(context)) {
            return CalendarNotesStore.get(calendar)?.let {
                CalendarNotes2(it, reminderDeadline, hasPermissions())
            } ?: CalendarNotes2(
                calendar.time.format("yyyyMMdd"),
                "",
                false, null, false
            )
        } else {
            return localSource.getCalendarNote(calendar)?.let {
                CalendarNotes2(it, reminderDeadline, hasPermissions())
            } ?: CalendarNotes2(
                calendar.time.format("yyyyMMdd"),
                "",
                false, null, false
            )

        }
    }

    // Moves the cells from row order into column order; cells of other months become empty cells.
    private fun buildCalendarCells(
        month: Int,
        cellsInAllMonths: ArrayList<CalCell>,
        weekdayLabelsCalCells: ArrayList<String>
    ): List<CalCell?> {
        // rowSize is derived from the number of date keys, not from the cell list, so it matches
        // the grid that buildMonthDays produced for the same month.
        val rowSize: Int = CalendarUtils.getWeekRowCount(weekdayLabelsCalCells.size)
        // newList is a snapshot read in the original row order, while combinedCalCells, a separate
        // copy, is rearranged in place.
        @Suppress("UNCHECKED_CAST")
        val newList = cellsInAllMonths.clone() as ArrayList<CalCell>
        val combinedCalCells = cellsInAllMonths.toMutableList()
        for (i in 0..newList.size - 1) {
            // Transposes row-major cells into runs of rowSize + 1 per weekday. For example, with
            // rowSize + 1 = 6 (a label row and five week rows), cell i = 8, the second column of
            // the second row, moves to 1 × 6 + 1 = 7, so each weekday becomes its label followed
            // by its dates.
            val newItemIndex = i.rem(7) * (rowSize + 1) + i / 7
            // Removing before inserting keeps the list length unchanged; when the target index
            // lies beyond the end, the insert throws IndexOutOfBoundsException, which
            // getMonthlyArrangedCalCell turns into Result.failure.
            if (combinedCalCells.size > newItemIndex)
                combinedCalCells.removeAt(newItemIndex)
            // Weekday labels are always kept; a date cell of another month is replaced by
            // CalCell(true), with month compared 1-based as CalCell stores it.
            if (newList[i]!!.type!=CalCell.VIEW_TYPE_WEEKDAY_LABEL &&
                newList[i]!!.month != month
            ) {
                combinedCalCells.add(newItemIndex, CalCell(true))
            } else {
                combinedCalCells.add(newItemIndex, newList[i])
            }
        }
        return combinedCalCells
    }

    /**
     * Sends every entry of the note upload cache and of the birthday cache in one request with a
     * one-minute timeout, tagged with the current user id; nothing is sent when both caches are
     * empty.
     */
    private suspend fun syncUserNotesAndBirthdays(mCurrentTimeMillis: Long) {
        val notesUploadCacheDbViews = localSource.getCalendarNotesUploadCache()
        val birthdayCaches = localSource.getBirthdayCaches()
        if (notesUploadCacheDbViews.isNotEmpty() || birthdayCaches.isNotEmpty()) {

            // Uploads with more than 30 notes or birthdays go through the batch call.
            val response = if (notesUploadCacheDbViews.size > 30 || birthdayCaches.size > 30) {

                apiService.setBulkUserAccountNoteAndBirthday(
                    SetUserAccountNoteApiRequestData(notesUploadCacheDbViews.map {
                        it.toUserAccountNote()
                    }),
                    SetBirthdayApiRequestData(
                        birthdayCaches.map {
                            it.toBirthday()
                        }
                    ),
                    this@DataManagerImpl.getUserId(),
                    TimeUnit.MINUTES.toMillis(1)
                )
            } else {
                apiService.setUserAccountNoteAndBirthday(
                    SetUserAccountNoteApiRequestData(notesUploadCacheDbViews.map {
                        it.toUserAccountNote()
                    }),
                    SetBirthdayApiRequestData(
                        birthdayCaches.map {
                            it.toBirthday()
                        }
                    ),
                    this@DataManagerImpl.getUserId(),
                    TimeUnit.MINUTES.toMillis(1)
                )
            }

            // On success the server's sync timestamps are stored first, then syncBirthdays and
            // clearBirthdayData run; an error response or one without data skips all of this.
            if (!response.hasError()) {

                if (response.hasData()) {
                    response.data?.also { responseData ->
                        preferences.setLastNoteSync(responseData.lastNoteSync)
                        preferences.setLastBirthdaySync(responseData.lastBirthdaySync)
                        this.syncBirthdays()
                        clearBirthdayData()
                    }
                }

            }

        }
    }

    /**
     * The assignment to primaryText sits inside the lambda handed to gu.b_2, so it happens only
     * when that lambda runs, not when this method returns.
     */
    override fun observeAccountNotes(mCurrentTimeMillis: String): yt.a_2 {
        return gu.b_2 { primaryText = mCurrentTimeMillis }
    }

    /**
     * Writes through localSource with the done flag b when PermissionChecker grants access, and to
     * CalendarNotesStore otherwise, where b is not stored.
     */
    override suspend fun saveCalendarNotesWithoutSync(
        calendar: Calendar,
        cleanedCaughtText: String,
        b: Boolean
    ) {
        withContext(q0_2.d) {
            if (PermissionChecker.hasPermissions(context)) {
                localSource.updateCalendarNote(calendar, cleanedCaughtText, b)
            } else {
                CalendarNotesStore.save(calendar, cleanedCaughtText)
            }
        }
    }

    /**
     * Leaves both sync timestamps at 0, with syncBirthdays run before clearBirthdayData, the same
     * order syncUserNotesAndBirthdays uses after an upload.
     */
    suspend fun clearCacheAndSyncTimestamps() {
        syncBirthdays()
        preferences.setLastNoteSync(0)
        clearBirthdayData()
        preferences.setLastBirthdaySync(0)
    }

    /**
     * Same routing as saveCalendarNotesWithoutSync; id is never assigned, so the returned value is
     * 0 whatever the write did.
     */
    override suspend fun saveCalendarNotes(
        calendar: Calendar,
        newDayNote: String?,
        b: Boolean
    ): Long {

        var id = 0L
        withContext(q0_2.d) {
            if (PermissionChecker.hasPermissions(context)) {
                localSource.updateCalendarNote(calendar, newDayNote, b)
            } else {
                CalendarNotesStore.save(calendar, newDayNote)
            }
        }

        return id
    }



    /**
     * Logs in with login type EMAIL_PASSWORD, client id "google" and the current user id. The
     * response is stored by handleLoginResponse before Result.success is built, so an exception
     * while storing also ends in Result.failure; every exception type maps to the same failure.
     */
    override suspend fun loginWithEmailPassword(email: kotlin.String, password: kotlin.String): Result<LoginApiResponse> {
        val clientId = "google"
        val emailPasswordLoginRequest = EmailPasswordLoginRequest(email, password, "EMAIL_PASSWORD", clientId, getUserId())
        return try {
            val loginApiResponse = apiService.loginWithEmailPassword(emailPasswordLoginRequest)
            handleLoginResponse(loginApiResponse, true)
            Result.success(loginApiResponse)
        } catch (exception: AuthorisationException){
            Result.failure(exception)
        } catch (exception: MyClientRequestException){
            Result.failure(exception)
        } catch (exception: Exception){
            Result.failure(exception)
        }
    }

    /**
     * Deletes the row stored for that date on the IO dispatcher, whatever names it holds; the
     * return value is 0 in every case.
     */
    suspend fun deleteBirthdayByDate(calendar: Calendar): Long {
        withContext(Dispatchers.IO) { localSource.deleteByDate(calendar) }
        return 0L
    }

    override fun searchBirthdays(searchText: d0_2<String>): Flow<Pair<List<Birthday>,List<BirthdayListItem>>> {
        // flatMapLatest cancels the running search when a new text arrives, so only the current
        // query's results are emitted.
        val results = searchText.flatMapLatest {
            // Each emitted query runs the full keyword filter and grouping of
            // getUpcomingBirthdaysAndBirthdayListItems on the IO dispatcher.
            flow { emit(getUpcomingBirthdaysAndBirthdayListItems(it)) }
        }
        return flow { emitAll(results) }
    }

    /**
     * localSource.syncAll runs on the IO dispatcher; the sync paths call this before clearing or
     * rewriting birthday data.
     */
    override suspend fun syncBirthdays() {
        withContext(Dispatchers.IO) { localSource.syncAll() }
    }

    /**
     * Builds the cells for month mm (1-based) of year yy: date keys from buildMonthDays, cells
     * from CalendarUpdater's per-year cache, seven weekday labels in front and the extras added by
     * saveCalendarCells. The school-holiday setting picks one of two layouts. Only the
     * column-order layout turns an IndexOutOfBoundsException into Result.failure; other exceptions
     * propagate.
     */
    override suspend fun getMonthlyArrangedCalCell(yy: Int, mm: Int): Result<List<CalendarCellData>> {
        nx.a_2.c.a("getMonthlyArrangedCalCell")
        return withContext(q0_2.b) {
            val arrangedList = ArrayList<CalCell>()
            val finalArrayList = ArrayList<CalCell>()
            var startDayOfWeek = CalendarPreferences.getFirstDayOfWeek(context)
            val isShowSchoolHolidays = CalendarPreferences.isHighlightSchoolHolidays(context)
            // Acquire month.
            val monthDays = buildMonthDays(yy,mm - 1,startDayOfWeek,isShowSchoolHolidays)
            // The first request for a year loads and maps all its cells, and later months of that
            // year reuse the map held in CalendarUpdater.cache.
            if ( !CalendarUpdater.cache.containsKey(yy)) {
                val calCells = CalendarUpdater.loadCells(context, yy)
                CalendarUpdater.cache[yy] = CalendarUpdater.createCellMap(calCells)
            }
            // Not null, since the entry was added just above whenever it was missing.
            val monthlyCalcell = CalendarUpdater.cache[yy]!!
            for ( monthDay in monthDays ){
                // Keys without a cell in this year's map are skipped, so the list can be shorter
                // than monthDays.
                monthlyCalcell[monthDay]?.let { arrangedList.add(it) }
            }
            if ( !isShowSchoolHolidays ) {
                // Seven weekday label cells, starting from the first day of the week.
                var count = 0
                // Runs seven times (count 1 through 7). After SATURDAY (7) the day wraps to SUNDAY
                // (1), so a Monday start (2) gives labels Monday to Sunday.
                do {
                    count ++
                    val weekdayDisplayCell = CalCell(startDayOfWeek)
                    finalArrayList.add(weekdayDisplayCell)
                    if (startDayOfWeek == Calendar.SATURDAY) {
                        startDayOfWeek = 1
                    } else {
                        startDayOfWeek++
                    }
                } while (count <= 6)
                finalArrayList.addAll(arrangedList)
                if ( finalArrayList.isNotEmpty() ) {
                    // Row-order layout: weekday labels stay, and date cells whose 1-based month
                    // differs from mm become CalCell(true) placeholders.
                    for ( index in finalArrayList.indices ) {
                        val cell = finalArrayList[index]
                        if ( cell.type != CalCell.VIEW_TYPE_WEEKDAY_LABEL ) {
                            if (cell.month != mm) {
                                finalArrayList[index] = CalCell(true)
                            }
                        }
                    }
                }
                return@withContext Result.success(saveCalendarCells(cells = finalArrayList))
            } else {
                startDayOfWeek = CalendarPreferences.getFirstDayOfWeek(context)
                var count = 0
                do {
                    count ++
                    val weekdayDisplayCell = CalCell(startDayOfWeek)
                    finalArrayList.add(weekdayDisplayCell)
                    if (startDayOfWeek == Calendar.SATURDAY) {
                        startDayOfWeek = 1
                    } else {
                        startDayOfWeek++
                    }
                } while (count <= 6)
                finalArrayList.addAll(arrangedList)
                return@withContext if ( finalArrayList.isEmpty() ) {
                    Result.success(saveCalendarCells(cells = finalArrayList))
                } else {
                    // Column-order layout: buildCalendarCells gets the same date keys, so its row
                    // count matches this grid.
                    try {
                        Result.success(saveCalendarCells(cells = buildCalendarCells(mm, finalArrayList, monthDays)))
                    } catch (e: IndexOutOfBoundsException){
                        Result.failure(e)
                    }
                }
            }
        }
    }

    /**
     * Removes one name from the date's entry and always returns 0. With several §-separated names,
     * every part equal to birthday.content is dropped and the rest is written back, e.g.
     * "Ana§Luis" minus "Ana" leaves ["Luis"]. A single stored name is removed with its row without
     * being compared. A missing row or blank content changes nothing.
     */
    override suspend fun deleteBirthday(birthday: Birthday): Long {
        val date = birthday.toCalendar()
        val dbItem = withContext(Dispatchers.IO) { localSource.findBirthday(date) }
        if ( dbItem != null ){
            dbItem.content?.let { content ->
                if (content.isNotBlank()) {
                    if (content.contains("§")) {
                        val contents = content.split("§")
                        val updateContent = ArrayList<String>()
                        for (string in contents) {
                            if (!string.contentEquals(birthday.content)) { //Keep all the other contents
                                updateContent.add(string)
                            }
                        }
                        withContext(Dispatchers.IO) { localSource.updateBirthdays(date,updateContent) }
                        return 0L
                    } else {
                        return deleteBirthdayByDate(date)
                    }
                }
            }
        }
        return 0L
    }


    /**
     * Deletes depth-first, so a directory's children are gone before its own delete call, which
     * File.delete needs for a directory to be removed; the boolean results are ignored.
     */
    fun File.deleteRecursively() {
        if (isDirectory) {
            for (file in listFiles()) {
                file.deleteRecursively()
            }
        }
        delete()
    }

    /**
     * Keeps discoveries whose display window contains now, strictly after displayStartDate and
     * strictly before endDate, then orders them by importance, highest first. startDate is not
     * checked here, unlike pickDiscoveries; null input gives an empty list.
     */
    fun filterActiveDiscoveries(discoveries: List<DiscoverySimplified>?): List<DiscoverySimplified> {
        if ( discoveries == null ) return ArrayList()
        val currentDateTime = System.currentTimeMillis()
        val activeDiscoveries = discoveries.filter { discoveryItem ->
            currentDateTime > discoveryItem.displayStartDate && currentDateTime < discoveryItem.endDate
        }
        return activeDiscoveries.sortedWith(ActiveDiscoveryComparator())
    }

    /**
     * Equal importance compares as 0, and sortedWith is stable, so ties keep their input order.
     */
    private class ActiveDiscoveryComparator: Comparator<DiscoverySimplified> {
        override fun compare(d1: DiscoverySimplified, d2: DiscoverySimplified): Int {
            if ( d1.importance > d2.importance ){
                return -1
            } else if ( d1.importance == d2.importance ){
                return 0
            }
            return 1
        }
    }

    /**
     * force short-circuits the check: isCalendarDataDownloaded, which clears the stored downloaded
     * version when no data is on disk, runs only when force is false.
     */
    override fun registerCallback(
        callback: CalendarDataVersionUtil.VersionResultListener,
        force: Boolean,
    ) {
        CalendarDataVersionUtil.refresh(context, callback, force || !isCalendarDataDownloaded())
    }

    /**
     * The stored data version is parsed as a yyyyMMdd date and counts as expired once the current
     * time is after that parsed date; an empty version always counts as expired.
     */
    override fun isExpired(): Boolean {
        val dataVersion = preferences.getLastDataVersion()
        return if ( !TextUtils.isEmpty(dataVersion) ) {
            val versionDate = DateFormatter.parseDate(dataVersion,"yyyyMMdd")
            val currentDate = Date()
            currentDate.after(versionDate)
        } else true
    }





    /**
     * Processed text of the same-project and other-project service account resources, filled on
     * first use by loadServiceAccountToken; a null or empty value makes it read the raw resource
     * again.
     */
    var cacheKey: String? = null
    var cacheValue: String? = null

    /**
     * Returns yyyyMMdd keys for the grid of month mMonthInt (0-based) in yearInt. These are
     * previous-month days back to weekStartsOnInt, every day of the month, and next-month days up
     * to the weekday before weekStartsOnInt. With writeDownWeekRowCount, a six-row grid is folded
     * into five rows and the row count is stored in preferences.
     */
    fun buildMonthDays(
        yearInt: Int,
        mMonthInt: Int,
        weekStartsOnInt: Int,
        writeDownWeekRowCount: Boolean
    ): ArrayList<String> {
        // Create the month list
        val mMonthList = ArrayList<Calendar>()

        // New start calendar
        val prenextCalendar = Calendar.getInstance()
        // The operator call sets year, month, day 1, 00:00 and 0 seconds; milliseconds keep the
        // current value, but every comparison below is between clones of this instance, so they
        // cancel out.
        prenextCalendar[yearInt, mMonthInt, 1, 0, 0] = 0
        val mCalendarthis = prenextCalendar.clone() as Calendar

        // Last day of the month
        mCalendarthis.add(Calendar.MONTH, 1)
        // One month forward and one day back lands on the month's last day, so its DAY_OF_MONTH is
        // the month's length, 28 to 31.
        mCalendarthis.add(Calendar.DAY_OF_YEAR, -1)

        // Previous days
        var dayOfWeekInt = prenextCalendar[Calendar.DAY_OF_WEEK]
        // Leading days: the gap to the week start is dayOfWeek - weekStartsOnInt, made
        // non-negative by adding 7. E.g. a month starting on Wednesday (4) with a Monday (2) start
        // adds offsets -2 and -1 (Monday, Tuesday); offset 0 is not before the 1st and ends the
        // loop.
        if (dayOfWeekInt < weekStartsOnInt) dayOfWeekInt += 7
        while (dayOfWeekInt > 0) {
            val prevDay = prenextCalendar.clone() as Calendar
            prevDay.add(Calendar.DAY_OF_YEAR, weekStartsOnInt - dayOfWeekInt)
            if (!prevDay.before(prenextCalendar)) break
            mMonthList.add(prevDay)
            dayOfWeekInt--
        }

        // This days
        var sameMonthCount = mCalendarthis[Calendar.DAY_OF_MONTH]
        if (sameMonthCount > 0) {
            var i = 0
            do {
                val currentDay = prenextCalendar.clone() as Calendar
                currentDay.add(Calendar.DAY_OF_YEAR, i)
                mMonthList.add(currentDay)
                i++
            } while (i < sameMonthCount)
        }
        // Next days
        val lastDayOfpreviousMonth = weekStartsOnInt - 1
        val oneDayToTheWeeksArrayIndexPosition =
            if (lastDayOfpreviousMonth == 0) 7 else lastDayOfpreviousMonth
        if (mCalendarthis[Calendar.DAY_OF_WEEK] != oneDayToTheWeeksArrayIndexPosition) {
            var i = 1
            while (true) {
                val nextDay = mCalendarthis.clone() as Calendar
                nextDay.add(Calendar.DAY_OF_YEAR, i++)
                nx.a_2.c.a("nextDay: ${DateFormatter.format(nextDay.time, "EEEE, dd MMM yyyy")}")
                mMonthList.add(nextDay)
                // Break when reach end of week or something goes wrong, give 500 times looping.
                if (nextDay[Calendar.DAY_OF_WEEK] == oneDayToTheWeeksArrayIndexPosition || i > 500) {
                    break
                }
            }
        }

        if (writeDownWeekRowCount && mMonthList.size / 7 == 6) {
            // If the week is originally 6-rows, lets remove the extra row

            // Move the last week's days of this month to the front, then drop the last row
            val lastWeekCalendarList = ArrayList<Calendar>()
            // A six-row grid holds 35 + k entries up to the month's end, k being this month's days
            // in the last row. With at most 31 days there are at least 4 + k leading days, so the
            // k days copied to the front only overwrite previous-month days. E.g. last-row days 30
            // and 31 land at positions 0 and 1, and the grid ends with 35 entries.
            for (cal in mMonthList.subList(mMonthList.size - 7, mMonthList.size)) {
                if (cal[Calendar.MONTH] == mMonthInt) {
                    lastWeekCalendarList.add(cal)
                }
            }
            for (k in 0 until lastWeekCalendarList.size) {
                mMonthList.removeAt(k)
                mMonthList.add(k, lastWeekCalendarList[k])
            }
            // Removes the last element seven times; the loop variable is only a counter.
            for (j in mMonthList.size - 7 until mMonthList.size) {
                mMonthList.removeAt(mMonthList.size - 1)
            }
        }

        // Month list
        val mMonthIntList = ArrayList<String>()
        for (cal in mMonthList) {
            mMonthIntList.add(DateFormatter.format(cal.time, "yyyyMMdd"))
        }
        // The stored row count is getWeekRowCount of the key count plus one, the same value
        // getCalendarColumnCount computes and caches; the month is stored 1-based.
        if (writeDownWeekRowCount) {
            val weekRowCount = CalendarUtils.getWeekRowCount(mMonthIntList.size) + 1
            preferences.setWeekRowCount(yearInt, mMonthInt + 1, weekStartsOnInt, weekRowCount)
        }
        return mMonthIntList
    }

    /**
     * Each read builds a new request with the current user id and starts a new API call; nothing
     * is cached.
     */
    override val accountSettings: yt.p_2<GetAccountSettingsApiResponse>
        get() {
            val request = GetAccountSettingsRequest(getUserId())
            return apiService.getAccountSettings(request)
        }

    /**
     * Passed straight to settingsStore, with no in-memory cache in front as getCalYear has.
     */
    override fun getFestYear(year: Int): io.reactivex.Single<FestYear> = settingsStore.getFestYear(year)

    /**
     * Builds a GoogleCredential from one of two raw resources, chosen by isServiceAccountInSame
     * and scoped to Firebase database and user email access, then refreshes it and returns the
     * access token. The refresh is a blocking network call, so this has to run off the main
     * thread, and failures surface as exceptions. Each resource's text goes through readTextFrom
     * only on the first call and is then reused from cacheKey or cacheValue.
     */
    @Throws(Exception::class)
    fun loadServiceAccountToken(isServiceAccountInSame: Boolean): String {
        var aInputStream: InputStream?
        if (isServiceAccountInSame) {
            if (cacheKey == null || cacheKey!!.isEmpty()) {
                aInputStream =
                    this.context.resources.openRawResource(R.raw.gms_process_local)
                cacheKey = readTextFrom(locale, aInputStream)
                nx.a_2.c.a("Decrypted Text serviceAccountSameProject")
            }
            // Later calls rebuild a stream from the cached text, since the raw resource stream was
            // consumed and closed by readTextFrom.
            aInputStream = openStream(cacheKey!!)
        } else {
            if (cacheValue == null || cacheValue!!.isEmpty()) {
                aInputStream =
                    this.context.resources.openRawResource(R.raw.gms_process)
                cacheValue = readTextFrom(locale, aInputStream)
                nx.a_2.c.a("Decrypted Text serviceAccountNotSameProject")
            }
            aInputStream = openStream(cacheValue!!)
        }
        val g: GoogleCredential = GoogleCredential.fromStream(aInputStream)
        val aCredential = g.createScoped(
            Arrays.asList(
                "https://www.googleapis.com/auth/firebase.database",
                "https://www.googleapis.com/auth/userinfo.email"
            )
        )
        aCredential.refreshToken()
        return aCredential.accessToken
    }

    /**
     * Writes an id, notes header and one record per non-empty note into
     * calendar_notes_backup_<timestamp>.rtf under folderPath and returns the file path. mkdir
     * creates only the last missing folder level. The name is stamped to the second, so two
     * backups within one second write the same file.
     */
    override suspend fun backupCalendarNotes(folderPath: String): String = withContext(Dispatchers.IO) {
        val data = localSource.getAllCalendarNotes()
        val date = Date()
        val myDir = File(folderPath)
        if (!myDir.exists()) {
            myDir.mkdir()
        }
        val pathsave = myDir.absolutePath + "/calendar_notes_backup_" +
                SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(date) +
                ".rtf"
        var output: hx.c_2? = null
        var completed = false
        try {
            output = hx.c_2(FileWriter(pathsave), ix.a_2.f)
            val entries: MutableList<String?> = ArrayList()

            // add header record
            entries.add("id")
            entries.add("notes")

            output.d++
            output.e++
            output.h(*entries.toTypedArray())

            // Null entries and entries with null or empty notes are left out.
            for (i in data.indices) {
                if (data[i] != null) {
                    val notesString = data[i]!!.notes
                    if (notesString != null && !TextUtils.isEmpty(notesString)) {
                        val record: MutableList<Any?> = ArrayList()
                        record.add(data[i]!!.id)
                        record.add(notesString.replace(",", ","))
                        output.a(record)
                    }
                }
            }
            completed = true
            pathsave
        } catch (e: Exception) {
            e.printStackTrace()
            // The rethrow reaches the caller after the writer is closed in finally; only a failure
            // to create the writer ends as "".
            throw e
        } finally {
            // close the file so that it will flush; returning here decides the result,
            // so the path is only given back when the file was written and closed
            if (output == null) {
                return@withContext ""
            }
            try {
                output.a.close()
                if (completed) return@withContext pathsave
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (completed) return@withContext ""
        }
    }

    // look through all of the entries in the database table and grab out the unique years
    override suspend fun getAllCalendarYearAndAllYearWithNotes(): List<Int> {
        return withContext(Dispatchers.IO) {
            // Only each converted note's calendar year is read, so the null deadline and false
            // permission flag do not affect the result.
            val data =
                CalendarNotes2.getListFromCalendarNotesRoom(localSource.getAllCalendarNotes(), null, false)
            // get only the unique years
            val years2 = HashSet<Int>()
            for (mCalendarNotes2 in data) {
                val calYear = mCalendarNotes2.calendar[Calendar.YEAR]
                years2.add(calYear)
            }
            // instead of just showing the years with data (above code), we want to show all years
            // that the CalendarUtils class is using and the ones with data
            val calYears = CalendarUtils.getAvailableYears(context)
            years2.addAll(calYears)
            // convert to List and sort
            val years = ArrayList(years2)
            Collections.sort(years)
            years
        }
    }

    /**
     * Returns "" for a day without note text, the first supplementary character of the note when
     * one is found, and the iconify_notes string otherwise.
     */
    suspend fun getCalendarNotesIconDisplayText(calendar: Calendar): String {
        return withContext(Dispatchers.IO) {
            var displayText = ""
            val value = loadCalendarNotes(calendar)
            // only display the icon with content
            if (!value.notes.isNullOrEmpty()) {
                val utf_str = value.notes.toString().toByteArray(charset("UTF-8"))
                val unicode_str = String(utf_str, charset("UTF-8"))
                // extract the first emoji, if there is none we keep the default of empty string
                var firstEmoji = ""
                if (EmojiRegex.emojiPattern == null) {
                    // Inside a character class Java treats each surrogate pair as one code point,
                    // so this is the range U+10000 to U+10FFFF, e.g. 😀; emoji below U+FFFF, such
                    // as ☀, are not matched. The compiled pattern is kept on EmojiRegex and
                    // reused.
                    EmojiRegex.emojiPattern = Pattern.compile("[\uD800\uDC00-\uDBFF\uDFFF]")
                }
                val matcher: Matcher = EmojiRegex.emojiPattern.matcher(unicode_str)
                if (matcher.find()) {
                    firstEmoji = matcher.group()
                }
                // now does the CalendarNotes have an emoji??
                displayText = if (firstEmoji.isBlank()) {
                    // we get to here is the CalendarNotes has NO emoji, just put our tiny icon
                    context.getString(R.string.iconify_notes)
                } else {
                    // we get to here if the CalendarNotes have a valid emoji, so display that
                    firstEmoji
                }
            }
            displayText
        }
    }

    override suspend fun getCalendarNotes2(calendar: Calendar): CalendarNotes2 = withContext(Dispatchers.IO) {
        loadCalendarNotes(calendar)
    }


    override fun getLunarCalendar(calendar: Calendar): yt.p_2<Optional<YunoLunar>> =
        ku.c_2(ZodiacHelper(this, calendar), 1)


    /**
     * Looks the day up in a per-month cache keyed yyyyMM. On a miss, every new moon, first
     * quarter, full moon and last quarter of that month is computed and stored by yyyyMMdd, so
     * later days of the month cost one map lookup. Days without a main phase return null.
     */
    private fun getMoonPhasesForDate(date: Calendar): Pair<Date, MoonPhaseType>? {
        val monthStr = DateFormatter.format(date.time, "yyyyMM")
        val dayStr = DateFormatter.format(date.time, "yyyyMMdd")

        if (getMoonPhaseCache()[monthStr] == null) {
            // Compute every main moon phase of the month once and cache them by day (yyyyMMdd)
            val month = date.get(Calendar.MONTH) + 1
            val phasesByDay = HashMap<String, Pair<Date, MoonPhaseType>>()
            val year = date.get(Calendar.YEAR)
            val timeZone = date.timeZone
            val datesByPhase = HashMap<MoonPhaseType, List<Date>>()
            for (phase in listOf(
                MoonPhaseType.NEW_MOON, MoonPhaseType.FIRST_QUARTER,
                MoonPhaseType.FULL_MOON, MoonPhaseType.LAST_QUARTER
            )) {
                val phaseDates = ArrayList<Date>()
                val cursor = Calendar.getInstance()
                cursor.clear()
                val monthIndex = month - 1
                cursor.set(year, monthIndex, 1, 0, 0, 0)
                // Each pass asks the builder for a phase time based on the cursor, moves the
                // cursor to that time and keeps it while it falls in the month, then steps one day
                // on; the first result outside the month ends the loop for that phase.
                val builder = MoonPhaseBuilder(null)
                builder.phaseAngle = phase.angle
                builder.precision = 2
                while (true) {
                    builder.on(cursor)
                    val moonPhase = builder.build() as MoonPhase
                    var phaseDate = Date(moonPhase.time.time)
                    cursor.time = phaseDate
                    if (cursor.get(Calendar.YEAR) != year || cursor.get(Calendar.MONTH) != monthIndex) {
                        break
                    }
                    if (timeZone != null) {
                        // shift the phase time by the calendar's raw offset
                        val shifted = Calendar.getInstance()
                        shifted.clear()
                        shifted.time = phaseDate
                        // rawOffset leaves out daylight saving, so the shift is always the zone's
                        // standard offset, e.g. 3 600 000 ms for UTC+1; the cursor keeps the
                        // unshifted time.
                        shifted.add(Calendar.MILLISECOND, timeZone.rawOffset)
                        phaseDate = shifted.time
                    }
                    phaseDates.add(phaseDate)
                    cursor.add(Calendar.DATE, 1)
                }
                datesByPhase[phase] = phaseDates
            }
            // If two phases share a day key, the one written last wins, and HashMap iteration
            // order decides which that is.
            for ((phase, phaseDates) in datesByPhase) {
                for (phaseDate in phaseDates) {
                    phasesByDay[DateFormatter.format(phaseDate, "yyyyMMdd")] = Pair(phaseDate, phase)
                }
            }
            // Stored even when empty, so each month is computed once per instance; nothing in this
            // class removes entries.
            getMoonPhaseCache()[monthStr] = phasesByDay
        }

        return if (getMoonPhaseCache()[monthStr]!!.containsKey(dayStr)) getMoonPhaseCache()[monthStr]!![dayStr] else null
    }

    override fun getSolarTerms(year: Int): Observable<List<SolarTerm>> {
        return if ("mexico".equals("china", true)) {
            settingsStore.getSolarTerms(year)
        } else {
            // Solar terms per year are cached in shared preferences. On a miss, loading, cutting
            // to the year and writing back happen only when the Observable is subscribed.
            val solarTerms = preferences.getSolarTermsForYearFromSharedPref(year)
            if (solarTerms.isEmpty()) {
                Observable.fromCallable { airportCache.loadSolarTermsData() }
                    .map { airportCache.getSolarTermsForYear(it, year) }
                    .doOnNext { preferences.saveSolarTermsForYearToSharedPref(year, it) }
            } else {
                Observable.just(solarTerms)
            }
        }
    }

    /**
     * The cloud version falls back to the calendar_data_version_default string when empty, as
     * getCloudCalendarDataVersion does; the downloaded version is passed on as stored.
     */
    override fun getCalendarDataLabel(): UpdateSettingsScreenCalendarDataLabelEvent {
        // This local shadows the preferences field, so LAST_CHECK_CALENDAR_DATA_VERSION_KEY is
        // read from the SharedPreferences file named after the package, not from
        // PreferencesHelper, with 0 when never written.
        val preferences = context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
        val lastCheckTime = preferences.getLong(LAST_CHECK_CALENDAR_DATA_VERSION_KEY, 0)
        val downloadedVersion = AppPreferences.getString(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY")
        val cloudVersionDate = AppPreferences.getString(context, "CLOUD_CALENDAR_DATA_VERSION_KEY")
            .let { if (TextUtils.isEmpty(it)) context.getString(R.string.calendar_data_version_default) else it }
        return UpdateSettingsScreenCalendarDataLabelEvent(downloadedVersion, cloudVersionDate, lastCheckTime)
    }

    /**
     * End of the note reminder window: today at 23:59:59.999 plus the smallest selected day count,
     * e.g. selections "3" and "7" give the end of the day three days ahead. Selections are strings
     * compared against "0" to "29"; when none matches, the current time moved to the year 2099 is
     * returned instead.
     */
    private val reminderDeadline: Calendar
        get() {
            val remindDays = PreferenceManager.getDefaultSharedPreferences(context).getStringSet(
                context.getString(R.string.key_pref_reminder_days_to_remind_notes),
                HashSet(
                    context.resources
                        .getStringArray(R.array.pref_reminder_array_days_to_remind_notes_values_default)
                        .asList()
                )
            )
            // smallest selected number of days (0..29), Int.MAX_VALUE when none is selected
            var hour = Int.MAX_VALUE
            if (remindDays != null) {
                for (day in 0 until 30) {
                    if (remindDays.contains(day.toString())) {
                        hour = day
                        break
                    }
                }
            }
            return Calendar.getInstance().apply {
                if (hour == Int.MAX_VALUE) {
                    set(Calendar.YEAR, 2099)
                } else {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                    add(Calendar.DAY_OF_YEAR, hour)
                }
            }
        }

    /**
     * Compares the cloud and downloaded versions case-insensitively when this method is called,
     * not at subscription. Equal versions complete at once; otherwise the download for the cloud
     * version runs inside the Completable once it is subscribed.
     */
    override fun downloadCalendarData(): Completable {

        val cloudVersion = getCloudCalendarDataVersion()
        val downloadedCalendarDataVersion = AppPreferences.getString(
            context,
            "DOWNLOADED_CALENDAR_DATA_VERSION_KEY"
        )
        when {
            cloudVersion.equals(downloadedCalendarDataVersion, true) -> {
                //no need download
                return Completable.complete()
            }
            else -> {
                return Completable.fromCallable {
                    airportLocalSource.downloadCalendarData(cloudVersion)
                }
            }
        }
    }

    /**
     * Backed by accountLock, created on first use and emptied by clearCache; getLongWeekend builds
     * its keys.
     */
    fun getLongWeekendCache(): HashMap<String, LongWeekendLocalisedData> {
        return accountLock.value
    }

    override suspend fun getCalendarNotes(calendarDpItemId: Int): List<CalendarNotesRoom> {
        return localSource.getCalendarNotes(calendarDpItemId)
    }

    override suspend fun updateBirthdays(
        calendarDpItemId: Calendar,
        birthdays: List<String>
    ) {
        localSource.updateBirthdays(calendarDpItemId, birthdays)
    }

    /**
     * Only the four main phases have icon names; null or any other phase gives an empty string.
     */
    private fun getMoonPhaseName(phase: MoonPhaseType?, isFull: Boolean): String =
        when (phase) {
            null -> ""
            MoonPhaseType.NEW_MOON -> "MoonNew"
            MoonPhaseType.FIRST_QUARTER -> "MoonFirstQuarter"
            MoonPhaseType.FULL_MOON -> "MoonFull"
            MoonPhaseType.LAST_QUARTER -> "MoonThirdQuarter"
            else -> ""
        }

    /**
     * True once more than OUT_OF_DATE_PERIOD, one day, has passed since the stored check time; a
     * stored 0 always counts as outdated.
     */
    override fun isCalendarDataOutdated(): Boolean =
        (System.currentTimeMillis() - preferences.getLastCalendarDataCheckTime()) > OUT_OF_DATE_PERIOD

    /**
     * Outer key yyyyMM, inner key yyyyMMdd, backed by birthdayLazy and created on first use.
     */
    private fun getMoonPhaseCache(): MutableMap<String, MutableMap<String, Pair<Date, MoonPhaseType>>> {
        return birthdayLazy.value
    }

    override fun updateUserProfile(profile: com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile): yt.p_2<ApiResponse<*>> =
        apiService.updateUserProfile(com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest(profile))

    /**
     * Registration with source "google"; locale and language both take getLanguageCode(), and
     * timezone takes the device's default zone id.
     */
    override fun registerUser(
        email: String,
        password: String,
        displayName: String,
        dob: Date?
    ): Observable<ApiResponse<*>> {
        val registerRequest = RegisterRequest(
            email,
            password,
            displayName,
            dob,
            "google"
        )
        val localeCode = getLanguageCode()
        registerRequest.locale = localeCode
        registerRequest.language = localeCode
        registerRequest.timezone = TimeZone.getDefault().id
        return apiService.register(registerRequest)
    }

    override fun buildFlightSearchUrl(
        fromAirportCode: String,
        toAirportCode: String,
        departureDate: Calendar,
        returnDate: Calendar?
    ): String {
        // Dates use a two-digit year followed by month and day with no separators, in the default
        // time zone. A one-way search (no return date) leaves the return part out.
        val departDate = SimpleDateFormat("yyMMdd").format(departureDate.time)
        val arrivingDate = returnDate?.let { SimpleDateFormat("yyMMdd").format(it.time) + "/" } ?: ""
        return "https://www.skyscanner.com/transport/flights/$fromAirportCode/$toAirportCode/$departDate/$arrivingDate#/"
    }

    /**
     * Stores the response, passing isNoti on, and sets its token on the API header so later
     * requests carry it; both run on the IO dispatcher. Email login passes true, third-party login
     * false.
     */
    private suspend fun handleLoginResponse(
        apiResponse: LoginApiResponse,
        isNoti: Boolean
    ) {
        withContext(Dispatchers.IO) {
            preferences.saveLoginResponse(apiResponse, isNoti)
            apiService.getApiHeader().setApiToken(apiResponse.data.token)
        }
    }

    /**
     * Moves the birthday [firstName] on [date] to [secondName] on [firstDate].
     *
     * @return 0 when nothing changed, otherwise the result of removing the old birthday
     * @throws AddEditBirthdayException when [secondName] already exists on [firstDate]
     */
    @Throws(AddEditBirthdayException::class)
    override suspend fun editBirthday(
        date: Calendar,
        firstName: String,
        firstDate: Calendar,
        secondName: String
    ): Long {
        //same name, same date
        if (firstName.contentEquals(secondName) && date[Calendar.YEAR] == firstDate[Calendar.YEAR] && date[Calendar.MONTH] == firstDate[Calendar.MONTH] && date[Calendar.DATE] == firstDate[Calendar.DATE]) {
            return 0L
        }

        var currentBirthdayNames: MutableList<String>
        // The new name is added at the new date before the old one is removed through
        // deleteBirthday. Renaming "Ana" to "Bea" on the same date makes the entry "Ana§Bea", and
        // deleteBirthday then leaves ["Bea"]. Moving a date's only name deletes the old row.
        val firstDb = withContext(Dispatchers.IO) { localSource.getBirthday(firstDate) }
        if (null == firstDb.content || firstDb.content.isBlank()) {
            currentBirthdayNames = mutableListOf()
        } else if (firstDb.content.contains("\u00a7")) {
            val arr =
                firstDb.content.split("\u00a7")
            //check for redundancy
            if (arr.contains(secondName)) {
                // Thrown before any write, so a duplicate leaves both dates as they were.
                throw AddEditBirthdayException(
                    firstDate,
                    secondName
                )
            }
            currentBirthdayNames = mutableListOf()
            currentBirthdayNames.addAll(arr)
        } else {
            //content is not blank -> redundancy check here
            if (firstDb.content.contentEquals(secondName)) {
                throw AddEditBirthdayException(
                    firstDate,
                    secondName
                )
            }
            currentBirthdayNames = mutableListOf()
            currentBirthdayNames.add(firstDb.content)
        }

        currentBirthdayNames.add(secondName)
        withContext(Dispatchers.IO) { localSource.updateBirthdays(firstDate, currentBirthdayNames) }

        // The old date is keyed yyyyMMdd; deleteBirthday turns it back into a Calendar to find the
        // row.
        return deleteBirthday(Birthday(DateFormatter.format(date, "yyyyMMdd"), firstName))
    }

    private fun saveDiscoverData(discoverApiResponseData: GetAllDiscoverApiResponseData) {
        preferences.saveDiscoveries(discoverApiResponseData.discoveries)
        preferences.saveCategories(discoverApiResponseData.categories)
        preferences.saveFeaturedDiscoveries(discoverApiResponseData.featuredDiscoveries)
    }

    override fun getRegions(): Observable<List<Region>> {
        return settingsStore.getRegions()
    }

    /**
     * Falls back to the default version string when nothing is stored, so version checks compare
     * against that default until a cloud version is known.
     */
    override fun getCloudCalendarDataVersion(): String {
        val cloudVersionStr = AppPreferences.getString(context, "CLOUD_CALENDAR_DATA_VERSION_KEY")
        return if (TextUtils.isEmpty(cloudVersionStr)) context
            .getString(R.string.calendar_data_version_default) else
            cloudVersionStr
    }



    /**
     * Label passed to TextProcessor.process when the service account resources are read.
     */
    val locale by lazy { "en" }

    lateinit var primaryValue: String

    lateinit var secondaryValue: String


    /**
     * Retrieves user account notes and birthdays and then performs syncing
     */
    override suspend fun downloadUserAccountNotesAndBirthdayFromCloudThenMerge(
        lastNoteDownloadVersionTimeStamp: Long,
    ) {
        withContext(Dispatchers.IO) {
            // The given timestamp is sent as filter, with a one-minute timeout; an error or
            // missing data skips the whole merge and upload below.
            val result = apiService.getUserAccountNoteAndBirthday(
                birthdayStart = 0,
                birthdayEnd = 0,
                filter = lastNoteDownloadVersionTimeStamp.toString(),
                timeoutMillis = TimeUnit.MINUTES.toMillis(1)
            )
            if (result.hasError().not() && result.hasData()) {
                //Save last synced timestamp

                result.getData().also {
                    // Timestamps are saved before merging, so an exception later in this block
                    // still leaves them advanced.
                    preferences.setLastNoteSync(it.lastNoteSync)
                    preferences.setLastBirthdaySync(it.lastBirthdaySync)
                }

                val notesCloudList = result.getData().userAccountNoteList


                val notesCacheList = localSource.getCalendarNotesUploadCache()
                // Working map from date key to the locally pending note text; whatever is left in
                // it at the end is saved as the new upload cache.
                val notesCacheDateAndStringWorkingMap = notesCacheList.map {
                    it.id to it.notes
                }.toMap().toMutableMap()

                //Don't need id for local notes
                notesCacheDateAndStringWorkingMap.remove("id")

                val notesDatabaseInsertionPendingList = ArrayList<CalendarNotesRoom>()

                // For each cloud note: with no local pending note, the cloud text is saved; equal
                // text is dropped from pending; a blank local note takes the cloud text and is
                // dropped. Two non-blank texts are joined as local | cloud, saved and kept pending
                // for upload. A blank cloud note against a non-blank local one changes nothing, so
                // the local text stays pending.
                notesCloudList.forEach { cloudData ->

                    val dateKey = cloudData.dateKey

                    if (notesCacheDateAndStringWorkingMap.containsKey(dateKey)) {

                        val returnedCloudNote = cloudData.notes
                        if (notesCacheDateAndStringWorkingMap[dateKey] == returnedCloudNote) {

                            //Local and cloud matches, remove
                            notesCacheDateAndStringWorkingMap.remove(dateKey)

                        } else {

                            val notesCloudValue = cloudData.notes
                            val notesRoomValue = notesCacheDateAndStringWorkingMap[dateKey]

                            if (notesRoomValue!!.isBlank()) {

                                //Local note is blank, let database save cloud value
                                notesDatabaseInsertionPendingList.add(cloudData.toCalendarNotesRoom())

                                //remove working map data
                                notesCacheDateAndStringWorkingMap.remove(dateKey)

                            } else if (notesCloudValue.isBlank().not()) {

                                //If cloud not empty, add cloud and local DB then set database with combined result
                                var combinedResult = notesRoomValue + " | " + notesCloudValue
                                val noteLimit =
                                    context.resources.getInteger(R.integer.note_char_limit)
                                // Truncation keeps the first noteLimit characters, so the cloud
                                // part is cut first; with a limit of 10, "gym | dentist" becomes
                                // "gym | dent".
                                if (combinedResult.length > noteLimit) {
                                    //Truncate result

                                    val newSubString = combinedResult.substring(0, noteLimit)

                                    combinedResult = newSubString
                                }

                                //store in new data module, database save is pending
                                notesCacheDateAndStringWorkingMap[dateKey] = combinedResult

                                val notesRoomTemp = CalendarNotesRoom()
                                notesRoomTemp.id = dateKey
                                notesRoomTemp.notes = combinedResult
                                notesDatabaseInsertionPendingList.add(notesRoomTemp)

                            }
                        }

                    } else {
                        notesDatabaseInsertionPendingList.add(cloudData.toCalendarNotesRoom())
                    }

                }

                //When we reach here notesCacheDateAndStringWorkingMap only has local-only or merged data

                val notesNoneConflictingDataDatabaseUpdateList = notesCacheDateAndStringWorkingMap.map {
                    CalendarNotesUploadCacheRoom(it.key, it.value)
                }

                // Order: syncBirthdays, then the pending map is saved as the note upload cache,
                // then cloud and merged notes are written to the notes table.
                syncBirthdays()
                saveNotesUploadCache(notesNoneConflictingDataDatabaseUpdateList)
                saveCalendarNotes(notesDatabaseInsertionPendingList)


                val birthdayCloudList = result.getData().birthdayList


                // Birthdays follow the same merge rules, joined with § so the merged entry reads
                // as several names, e.g. local "Ana" and cloud "Luis" become "Ana§Luis".
                val birthdayCacheList = localSource.getBirthdayCaches()
                val birthdayCacheWorkingDateAndBirthdayMap = birthdayCacheList.map {
                    it.dateKey to it.content
                }.toMap().toMutableMap()

                //Don't need id for local birthdays
                birthdayCacheWorkingDateAndBirthdayMap.remove("id")


                val birthdayDatabaseInsertionPendingList = ArrayList<Birthday>()

                birthdayCloudList.forEach { cloudData ->

                    val dateKey = cloudData.dateKey
                    if (birthdayCacheWorkingDateAndBirthdayMap.containsKey(dateKey)) {

                        val cloudContent = cloudData.content
                        if (birthdayCacheWorkingDateAndBirthdayMap[dateKey] == cloudContent) {

                            //Local and cloud matches, remove
                            birthdayCacheWorkingDateAndBirthdayMap.remove(dateKey)

                        } else {

                            val cloudBirthdayValue = cloudData.content
                            val databaseBirthdayValue = birthdayCacheWorkingDateAndBirthdayMap[dateKey]

                            if (databaseBirthdayValue!!.isBlank()) {
                                //Local birthday is blank, let
                                // database save cloud value
                                birthdayDatabaseInsertionPendingList.add(cloudData)
                                //remove working map data
                                birthdayCacheWorkingDateAndBirthdayMap.remove(dateKey)
                            } else if (cloudBirthdayValue.isBlank().not()) {
                                //If cloud not empty, add cloud and local DB then set database
                                // with combined result
                                var combinedResult = databaseBirthdayValue + "\u00A7" + cloudBirthdayValue
                                val notesLimit = context.resources
                                    .getInteger(R.integer.note_char_limit)
                                if (combinedResult.length > notesLimit) {
                                    //Truncate result
                                    val newSubString = combinedResult.substring(0, notesLimit)
                                    combinedResult = newSubString
                                }

                                //store in new data module, database save is pending
                                birthdayCacheWorkingDateAndBirthdayMap[dateKey] = combinedResult
                                // The birthday table gets the merged text too, as the notes table
                                // does; the working map keeps it for the birthday cache.
                                val birthdayTempData = Birthday(dateKey, combinedResult)
                                birthdayDatabaseInsertionPendingList.add(birthdayTempData)
                            }
                        }

                    } else {
                        birthdayDatabaseInsertionPendingList.add(cloudData)
                    }

                }

                //When we reach here birthdayCacheWorkingDateAndBirthdayMap only has local-only or
                //merged data
                val birthdayCacheSaveList = birthdayCacheWorkingDateAndBirthdayMap.map {
                    BirthdayCache(it.key, it.value)
                }

                // clearBirthdayData runs before the working cache and the pending birthdays are
                // saved.
                clearBirthdayData()

                saveBirthdayCache(birthdayCacheSaveList)

                localSource.saveBirthdays(birthdayDatabaseInsertionPendingList)

                // The upload reads the caches just saved, so local-only and merged entries go to
                // the server in this same run, through the bulk call when either list exceeds 30.
                syncUserNotesAndBirthdays(lastNoteDownloadVersionTimeStamp)

            }
        }
    }

    override suspend fun saveBirthdayCache(list: List<BirthdayCache>) {
        localSource.saveBirthdayCache(list)
    }

    /**
     * With cache set, a stored discovery for the id is returned without a network call and a
     * fetched one is stored; with cache unset the server is always asked and nothing is stored.
     * Every exception becomes Result.failure.
     */
    override suspend fun getDiscoveryDetails(
        discoverySimplified: DiscoverySimplified,
        cache: Boolean
    ): Result<Discovery> {
        val cacheDiscovery: Discovery? =
            if (cache)
                preferences.getCachedDiscovery(discoverySimplified.id)
            else
                null
        return if (cacheDiscovery != null) {
            Result.success(cacheDiscovery)
        } else {
            try {
                val remoteDiscovery = apiService.getSingleDiscovery(discoverySimplified.id, getLanguageCode())
                if (cache) {
                    preferences.saveDiscovery(remoteDiscovery)
                }
                Result.success(remoteDiscovery)
            } catch (e: AuthorisationException) {
                Result.failure(e)
            } catch (e: MyClientRequestException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        preferences.setAnalyticsEnabled(enabled)
    }


   
    override suspend fun getUpcomingBirthdayListByCalendar(calendar: Calendar): List<Birthday> {
        val birthdayMap = mutableListOf<Birthday>()
        // on 1 March of a non-leap year, show the birthdays of 29 February
        val isLeap = calendar[Calendar.MONTH] == Calendar.MARCH && calendar[Calendar.DAY_OF_MONTH] == 1 &&
                        !calendar.isLeapYear()

        // The key is month and day only, so birthdays of every year match; on 1 March of a
        // non-leap year key 0229 is read instead of 0301.
        val key = if (isLeap) {
            "0229"
        } else {
            calendar.format("MMdd")
        }

        // Entries with several §-separated names become one Birthday per non-blank name; the whole
        // result is then sorted by BirthdayComparator.
        localSource.getBirthdayListByDateKey(key).forEach { b ->
            if (b.content.contains("§")) {
                b.content.split("§").forEach { name ->
                    if (!name.isBlank()) {
                        birthdayMap.add(Birthday(b.dateKey, name))
                    }
                }
            } else {
                birthdayMap.add(b.copy())
            }
        }

        return birthdayMap.sortedWith(BirthdayComparator())
    }

   
    override fun getSolarTerms2(year: Int): Observable<List<SolarTerm>> {
        return settingsStore.getSolarTerms(year)
    }

    override suspend fun getCalendarEvents(calendar: Calendar): List<CalendarEventItem> = withContext(Dispatchers.IO) {
        loadCalendarEvents(context, calendar)
    }

    // the device calendars' event instances from [from]'s day on, nearest first, at most [limit]
    override suspend fun getUpcomingCalendarEvents(limit: Int, from: Calendar): List<CalendarEventItem> =
        withContext(Dispatchers.IO) {
            CalendarEvents.toItems(calendarDataManager.getUpcomingEvents(from, limit))
        }

    // the day's device calendar events as list items (calendarDataManager reads and keeps them)
    private fun loadCalendarEvents(context: Context, calendar: Calendar): List<CalendarEventItem> =
        CalendarEvents.toItems(calendarDataManager.getEvents(calendar))

   
    /**
     * Both sync timestamps get the same current time in milliseconds.
     */
    override fun updateLastSyncTime() {
        val now = System.currentTimeMillis()
        preferences.setLastNoteSync(now)
        preferences.setLastBirthdaySync(now)
    }

    /**
     * Stores the day four days from now, formatted yyyyMMdd.
     */
    override fun rememberUpcomingDate() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 4)
        preferences.saveUpcomingDate(DateFormatter.format(calendar.time, "yyyyMMdd"))
    }

    /**
     * The profile is saved only for an error-free response with data; the response is returned
     * either way, and exceptions from the call propagate.
     */
    override suspend fun fetchUserProfile(): GetUserProfileApiResponse {
        val request = GetUserProfileRequest()
        val response = apiService.fetchUserProfile(request)
        if (!response.hasError() && response.hasData()) {
            saveUserProfile(response.data)
        }
        return response
    }

    override fun applyReferralCode(code: String): p_2<ApplyReferralCodeApiResponse> {
        val userId = getUserId()
        val request = ApplyReferralCodeRequest(code, userId)
        return apiService.applyReferralCode(request).b(ApplyReferralCodeMapper(this, 1))
    }

   

    override fun getAccountSettings2(): p_2<AccountSettings> {
        val source = AccountSettingsCallable(this, 3)
        return c_2(source, 1)
    }

    /**
     * Matches against the discoveries from getDiscoveryData(false), which may still download when
     * the cache has expired, narrowed to active ones. A discovery matches when the lower-cased
     * query occurs in its title, subtitle, a category or subcategory label, city name or any tag,
     * so an empty query matches all. A result without data gives an empty list.
     */
    override suspend fun searchDiscoverySimplified(query: String): List<DiscoverySimplified> = withContext(Dispatchers.IO) {
        val searchText = query.lowercase()
        val response = getDiscoveryData(false)
        filterActiveDiscoveries(response.data?.third).filter { discovery ->
            discovery.title.lowercase().contains(searchText) ||
                    discovery.subtitle.lowercase().contains(searchText) ||
                    discovery.category.labels.any {
                        it.title.lowercase().contains(searchText)
                    } ||
                    discovery.category.subcategories.any {
                        it.labels.any { label ->
                            label.title.lowercase().contains(searchText)
                        }
                    } ||
                    discovery.cityName?.lowercase()?.contains(searchText) == true ||
                    discovery.tagList?.any {
                        it.lowercase().contains(searchText)
                    } == true
        }.run {
            if (isNotEmpty()) {
                sortedWith(DiscoveryComparator())
            } else {
                this
            }
        }
    }

    override suspend fun loginWithThirdParty(
        idToken: String,
        originalEmail: String
    ): Resource<LoginApiResponse> {
        // Google sign-in request carrying the current user id as previousUserId; on success
        // handleLoginResponse stores the response with false.
        val request = ThirdPartyLoginRequest(
            idToken = idToken,
            socialLoginPlatform = "GOOGLE_SIGN_IN",
            source = "google",
            originalEmail = originalEmail,
            previousUserId = getUserId()
        )
        // handleLoginResponse runs before success is reported, so an exception thrown there also ends in
        // Resource.error.
        return try {
            val response = apiService.loginWithThirdParty(request)
            handleLoginResponse(response, false)
            Resource.success(response)
        } catch (exception: MyClientRequestException) {
            Resource.error(exception)
        } catch (exception: AuthorisationException) {
            Resource.error(exception)
        } catch (exception: Exception) {
            Resource.error(exception)
        }
    }

   


    /**
     * Per-year CalYear cache filled by getCalYear; nothing in this class removes entries.
     */
    private val birthdayState: Lazy<HashMap<Int, CalYear>> = lazy { HashMap<Int, CalYear>() }

    /**
     * Same file scheme as backupCalendarNotes, with header id, content and one (dateKey, content)
     * record per birthday with non-empty content. A writer that cannot be created yields "", a
     * failed write is rethrown after closing, and a failed close after a complete write yields "".
     */
    override suspend fun backupBirthdays(directoryPath: String): String {
        return withContext(Dispatchers.IO) {
            val birthdays = localSource.getAllBirthdays()
            val now = Date()

            var destinationFolder = File(directoryPath)
            if (!destinationFolder.exists()) {
                destinationFolder.mkdir()
            }

            val filePath = destinationFolder.absolutePath + "/birthdays_backup_" + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(
                now
            ) + ".rtf"
            var csvPrinter: hx.c_2? = null
            var completed = false
            try {
                csvPrinter = hx.c_2(FileWriter(filePath), ix.a_2.f)
                csvPrinter.h(*arrayOf("id", "content"))
                birthdays.forEachIndexed { _, i ->
                    i.content?.let { content ->
                        if (!TextUtils.isEmpty(content)) {
                            val contentModified: String = content.replace(",", ",")
                            val data = listOf(i.dateKey, contentModified)
                            csvPrinter?.a(data)
                        }
                    }
                }
                completed = true
                filePath
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                // Returning here happens only after a completed write, so a failed write's exception reaches the caller
                if (csvPrinter == null) {
                    return@withContext ""
                }
                val closedResult = try {
                    csvPrinter.a.close()
                    filePath
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ""
                }
                if (completed) return@withContext closedResult
            }
        }
    }

    override fun setNotificationEnabled(enabled: Boolean) {
        preferences.setNotificationEnabled(enabled)
    }

    /**
     * Filters all birthdays by a case-insensitive keyword, so an empty keyword keeps all, and
     * groups them by month and day. Returns the nearest group within 90 days together with list
     * items for every group in order of distance.
     */
    override suspend fun getUpcomingBirthdaysAndBirthdayListItems(keyword: String): Pair<List<Birthday>, List<BirthdayListItem>> {
        return withContext(Dispatchers.IO) {
            val birthdays = localSource.getAllBirthdays().filter { it.content.contains(keyword, ignoreCase = true) }
            if (birthdays.isNotEmpty()) {
                val groups = ArrayList<BirthdayGroup>()
                val map = HashMap<String, ArrayList<Birthday>>()
                birthdays.forEach { birthday ->
                    // month and day part of the date key
                    val dateKey = birthday.dateKey.substring(4, 8)
                    val birthdays = map[dateKey]
                    if (birthdays != null) {
                        // one entry may hold several names separated by "§"
                        if (birthday.content.contains("§")) {
                            birthday.content.split("§").forEach {
                                birthdays.add(Birthday(birthday.dateKey, it))
                            }
                        } else {
                            birthdays.add(birthday)
                        }
                    } else {
                        val list = ArrayList<Birthday>()
                        if (birthday.content.contains("§")) {
                            birthday.content.split("§").forEach {
                                list.add(Birthday(birthday.dateKey, it))
                            }
                        } else {
                            list.add(birthday)
                        }
                        map[dateKey] = list
                    }
                }
                map.forEach { entry ->
                    if (entry.value.size > 1) {
                        // Names within a day are sorted by content; the month is 0-based, taken
                        // from the key's first two digits.
                        entry.value.sortWith(compareBy<Birthday> { it.content })
                    }
                    val month = entry.key.substring(0, 2).toInt() - 1
                    val day = entry.key.substring(2, 4).toInt()
                    // The group's distance comes from its first name after sorting; all names of a
                    // group share month and day.
                    val daysFromToday = entry.value[0].daysFromToday()
                    groups.add(
                        BirthdayGroup(
                            month,
                            day,
                            entry.value,
                            daysFromToday
                        )
                    )
                }
                if (groups.size > 1) {
                    // Groups are sorted by days, nearest first, and the list items follow this
                    // order.
                    groups.sortWith(compareBy<BirthdayGroup> { it.days })
                }

                val birthdayListItems = ArrayList<BirthdayListItem>()
                val upcomingBirthdays = ArrayList<Birthday>()
                groups.forEach { group ->
                    group.birthdays.forEachIndexed { index, birthday ->
                        birthdayListItems.add(
                            BirthdayListItem(
                                group.month,
                                group.day,
                                birthday,
                                index == 0,
                                index == group.birthdays.size - 1,
                                group.days
                            )
                        )

                        // With groups sorted ascending, the first group under 90 days fills
                        // upcomingBirthdays and later groups never replace it; e.g. groups at 5
                        // and 40 days give the 5-day group.
                        if (group.days < 90) {
                            if (upcomingBirthdays.isEmpty()) {
                                upcomingBirthdays.addAll(group.birthdays)
                            } else if (upcomingBirthdays[0].daysFromToday() > group.days) {
                                upcomingBirthdays.clear()
                                upcomingBirthdays.addAll(group.birthdays)
                            }
                        }
                    }
                }
                return@withContext Pair(upcomingBirthdays, birthdayListItems)
            }

            // No matching birthday gives two empty lists.
            return@withContext Pair(emptyList(), emptyList())
        }
    }

    override fun getUserProfile(): UserProfile? {
        return preferences.getUserProfile()
    }

    override suspend fun checkYearAvailable(year: Int): Boolean {
        return CalendarUtils.getAvailableYears(context).contains(year)
    }

    /**
     * The referral comes from the stored profile; without a profile or referral, the error carries
     * the error_occurred string.
     */
    override fun getReferral(): p_2<Referral> {
        getUserProfile()?.referral?.let {
            return p_2.e(it)
        }

        return p_2.c(Throwable(context.getString(R.string.error_occurred)))
    }

    override fun getAirport(): p_2<Optional<Airport>> {
        return ku.c_2(Callable { Optional(preferences.getAirport()) }, 1)
    }

    override fun getCalendarData(year: Int, calendar: Calendar): p_2<CalendarCellData> {
        val getSingle = ku.d_2(this.getCalYear(year), CalendarCellMapper(calendar))
        return getSingle
    }

    override fun saveAccountSettings(settings: AccountSettings): p_2<ApiResponse<*>> {
        val request = StoreAccountSettingsRequest(settings, getUserId())
        return apiService.saveAccountSettings(request)
    }

    override fun isOnboarded(): Boolean {
        return preferences.isOnboarded()
    }

    /**
     * True only when reminders and note reminders are both on; this is separate from
     * PermissionChecker, which decides where notes are stored.
     */
    override fun hasPermissions(): Boolean {
        return ReminderSettings.isReminderOn(context) && ReminderSettings.isRemindNotes(context)
    }

    override suspend fun getCalendarNotes(date: String): List<CalendarNotesRoom> {
        return localSource.getCalendarNotes(date)
    }

    override fun getInstallTime(): Long {
        return preferences.getInstallTime()
    }

    override suspend fun saveCalendarNotes(notes: List<CalendarNotesRoom>) {
        localSource.saveCalendarNotes(notes)
    }

    /**
     * True once more than 10 days have passed since the recorded first open; without an
     * installation record it is false.
     */
    override fun isTimeToRate(): Boolean {
        val firstOpenDate = InstallationHelper.getInstallationRecord(context)
        if (firstOpenDate != null && System.currentTimeMillis() - firstOpenDate.firstOpenDate > TimeUnit.DAYS.toMillis(10)) {
            return true
        }
        return false
    }

    /**
     * Preferences are read only while cachedLabel is null or empty, so a stored empty id is read
     * again on each call; clearLabel forces a re-read after logout.
     */
    override fun getUserId(): String {
        if (TextUtils.isEmpty(cachedLabel)) {
            cachedLabel = preferences.getUserId()
        }
        return cachedLabel!!
    }

    override fun getCalYear(year: Int): p_2<CalYear> {
        val yearData = birthdayState.value[year]
        if (yearData != null) {
            return ku.c_2(yearData)
        }

        // cache the loaded year for later calls
        return ku.b_2(settingsStore.getCalYear(year)) { birthdayState.value[year] = it }
    }

    override fun isSubscribed(): Boolean {
        return preferences.isSubscribed()
    }

    /**
     * The cache key is the year, then _special when isParent, then _ and facultyId when one is
     * given, e.g. isParent with faculty A gives "<year>_special_A".
     */
    override fun getLongWeekend(year: Int, isParent: Boolean, facultyId: String?): p_2<LongWeekendLocalisedData> {
        val key = StringBuilder()
        key.append(year)
        if (isParent) {
            key.append("_")
                .append("special")
        }
        if (!TextUtils.isEmpty(facultyId)) {
            key.append("_")
                .append(facultyId)
        }
        val longWeekend = getLongWeekendCache()[key.toString()]
        if (longWeekend != null) {
            return ku.c_2(longWeekend)
        }

        // cache the loaded data for later calls
        return ku.b_2(settingsStore.getLongWeekend(year, isParent, facultyId)) {
            getLongWeekendCache()[key.toString()] = it
        }
    }

    /**
     * A profile without loginType takes the stored profile's non-empty loginType before saving, so
     * the stored type is kept. null is passed to preferences as it is, and onUserProfileUpdated
     * follows in every case.
     */
    override fun saveUserProfile(userProfile: UserProfile?) {
        userProfile?.let {
            if (TextUtils.isEmpty(userProfile.loginType)) {
                val userProfileDB = getUserProfile()
                if (userProfileDB != null) {
                    if (!TextUtils.isEmpty(userProfileDB.loginType)) {
                        userProfile.loginType = userProfileDB.loginType
                    }
                }
            }
        }
        preferences.saveUserProfile(userProfile)
        preferences.onUserProfileUpdated()
    }

    /**
     * User id read by getUserId; clearLabel sets it to "" so the next call reads preferences
     * again.
     */
    var cachedLabel: String? = null


    /**
     * Moon phase cache behind getMoonPhaseCache: yyyyMM to (yyyyMMdd to phase time and type).
     */
    private val birthdayLazy = lazy { HashMap<String, MutableMap<String, Pair<Date, MoonPhaseType>>>() }
    private val birthdayLock = lazy { Any() }
    /**
     * Long-weekend cache behind getLongWeekendCache.
     */
    private val accountLock = lazy { HashMap<String, LongWeekendLocalisedData>() }

    /**
     * Codes containing zh with a region, written with _ or -, become zh plus the upper-cased
     * region, e.g. "zh_tw" gives zh and TW. A bare Chinese code gives zh and CN, and other codes
     * become a language-only Locale.
     */
    override fun getLocale(): Locale {
        val languageCode = preferences.getLanguageCode()
        return when {
            languageCode.contains("zh") -> when {
                languageCode.contains("_") -> Locale(languageCode.split("_")[0], languageCode.split("_")[1].uppercase(Locale.getDefault()))
                languageCode.contains("-") -> Locale(languageCode.split("-")[0], languageCode.split("-")[1].uppercase(Locale.getDefault()))
                else -> Locale("zh", "CN")
            }
            else -> Locale(languageCode)
        }
    }

    override suspend fun clearBirthdayData() {
        localSource.clearBirthdayData()
    }

    override suspend fun getCalendarNotesUploadCache(): List<CalendarNotesUploadCacheRoom> {
        return localSource.getCalendarNotesUploadCache()
    }

    override suspend fun deleteCalendarNotes(calendar: Calendar): Long {
        withContext(Dispatchers.IO) { localSource.deleteCalendarNotes(calendar) }
        return 0L
    }

    override fun getContext(): Context {
        return context
    }

    /** The exhibitions list, from the exhibitions_url string (the replacement server's /exhibitions). */
    override fun getExhibitions(): yt.p_2<ArrayList<Exhibition>> = object : yt.p_2<ArrayList<Exhibition>>() {
        override fun subscribeActual(observer: io.reactivex.SingleObserver<in ArrayList<Exhibition>>) {
            // The read runs when subscribed and blocks the subscribing thread; a null parse result
            // becomes an empty list, and read or URL errors reach the observer's onError.
            io.reactivex.Single.fromCallable {
                Exhibition.deserialiseList(java.net.URL(getContext().getString(com.velrobex.mexicocalendar.R.string.exhibitions_url)).readText())
                    ?: ArrayList()
            }.subscribe(observer)
        }
    }

    override fun observeInboundAirport(inboundAirport: Airport): yt.a_2 {
        return gu.b_2 {
            preferences.setInboundAirport(inboundAirport)
        }
    }

    override fun observeOutboundAirport(outboundAirport: Airport): yt.a_2 {
        return gu.b_2 {
            preferences.setOutboundAirport(outboundAirport)
        }
    }

    override fun getAirports(): yt.p_2<Optional<Airport>> {
        return ku.c_2({ Optional(preferences.getOutboundAirport()) }, 1)
    }

    /**
     * Counts as downloaded only when filesDir/calendar_data is a directory with at least one
     * entry. Otherwise the stored downloaded version is cleared, so the next downloadCalendarData
     * compares the cloud version against an empty string.
     */
    override fun isCalendarDataDownloaded(): Boolean {
        val isFileExists = File(context.filesDir.absolutePath + File.separator + "calendar_data")
                .let { it.isDirectory && !it.listFiles().isNullOrEmpty() }
        if (!isFileExists) {
            setDownloadedCalendarDataVersion("")
            return false
        }
        return true
    }

    override fun getDownloadedCalendarDataVersion(): String {
        return AppPreferences.getString(context, DOWNLOADED_CALENDAR_DATA_VERSION_KEY)
    }

    override fun setDownloadedCalendarDataVersion(version: String) {
        AppPreferences.putString(context, DOWNLOADED_CALENDAR_DATA_VERSION_KEY, version)
    }

    /**
     * Writes the same key as setDownloadedCalendarDataVersion, but on the IO dispatcher.
     */
    override suspend fun saveCalendarDataVersion(version: String) {
        withContext(Dispatchers.IO) {
            AppPreferences.putString(context, DOWNLOADED_CALENDAR_DATA_VERSION_KEY, version)
        }
    }

    override fun getCacheTimestamp(): Long {
        return preferences.getCacheTimestamp()
    }

    override fun isCacheExpired(): Boolean {
        return preferences.isCacheExpired()
    }

    override fun setCacheTimestamp(timestamp: Long) {
        preferences.setCacheTimestamp(timestamp)
    }

    /**
     * Scans the year's months for one matching both month and year; no match gives Result.failure
     * with the error_occurred message.
     */
    override suspend fun getCalMonth(year: Int, month: Int): Result<CalMonth> {
        return withContext(Dispatchers.Default) {
            val calYear = CalendarUpdater.getCalYear(context, year)
            var result: Result<CalMonth>? = null
            for (calMonth in calYear.calMonths) {
                if (month != calMonth.month || year != calMonth.year) {
                    continue
                }
                result = Result.success(calMonth)
                break
            }
            result ?: Result.failure(Exception(context.getString(R.string.error_occurred)))
        }
    }

    override suspend fun getBirthday(calendar: Calendar): Birthday {
        return localSource.getBirthday(calendar)
    }

    /**
     * Deletes the day's calendar notes through localSource.deleteCalendarNotes; no birthday is
     * written.
     */
    override suspend fun saveBirthdayCalendar(calendar: Calendar) {
        localSource.deleteCalendarNotes(calendar)
    }

    override suspend fun updateBirthdays(birthdays: List<Birthday>) {
        localSource.saveBirthdays(birthdays)
    }

    /** Restored birthdays: each merges with the one stored on its date (room/backup). */
    override suspend fun saveBirthdays(birthdays: List<Birthday>) = withContext(Dispatchers.IO) {
        // The cast requires localSource to be a DbHelperImpl, here and in insertCalendarNotes; any
        // other BirthdayLocalSource throws ClassCastException.
        insertBackupBirthdayList(birthdays, localSource as DbHelperImpl)
    }

    /** Restored notes: each merges with the one stored on its day (room/backup). */
    override suspend fun insertCalendarNotes(calendarNotes: List<CalendarNotesRoom>) = withContext(Dispatchers.IO) {
        insertBackupCalendarNotesList(calendarNotes, localSource as DbHelperImpl)
    }

    override suspend fun getBirthdayListByDateKey(dateKey: String): List<Birthday> {
        return withContext(Dispatchers.IO) {
            localSource.getBirthdayListByDateKey(dateKey)
        }
    }

    override fun resetData() {
        calendarDataManager.resetData()
    }

    /**
     * Location searches are not cached; every exception becomes Result.failure.
     */
    override suspend fun searchAirport(location: Location): Result<List<Airport>> {
        return try {
            Result.success(apiService.searchAirport(location))
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * Text searches are cached in preferences per query, so a repeated query skips the network;
     * only successful results are cached.
     */
    override suspend fun searchAirport(query: String): Result<List<Airport>> {
        preferences.getCachedAirports(query)?.let {
            return Result.success(it)
        }

        return try {
            val result = apiService.searchAirport(query)
            preferences.cacheAirports(result, query)
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun storeAccountSettings(accountSettings: AccountSettings): ApiResponse<*> {
        val storeAccountSettingsRequest = StoreAccountSettingsRequest(accountSettings, getUserId())
        return apiService.storeAccountSettings(storeAccountSettingsRequest)
    }

    override suspend fun uploadPushNotificationToken(token: String): ApiResponse<*> =
        apiService.uploadPushNotificationToken(UploadPushNotificationTokenRequest(token, getUserId()))

    override suspend fun uploadUserOrderId(orderId: String): ApiResponse<*> =
        apiService.uploadUserOrderId(UploadUserOrderIdRequest(orderId, getUserId()))

    override fun requestResetPassword(email: String, extensible: Boolean): yt.p_2<ApiResponse<*>> {
        val renewPasswordRequest = RequestResetPasswordRequest(email)
        renewPasswordRequest.setExtensible(extensible)
        return apiService.requestResetPassword(renewPasswordRequest)
    }

    override fun updatePassword(oldPassword: String, newPassword: String): yt.p_2<ApiResponse<*>> {
        val renewPasswordRequest = UpdatePasswordRequest(oldPassword, newPassword)
        return apiService.updatePassword(renewPasswordRequest)
    }

    override fun resetPassword(email: String, pin: String, newPassword: String): yt.p_2<ApiResponse<*>> {
        val resetPasswordRequest = ResetPasswordRequest(email, pin, newPassword)
        return apiService.resetPassword(resetPasswordRequest)
    }


    /**
     * Adds [content] to the birthdays stored for [dateOfBirth]. Several birthdays of one date are
     * kept in one string, separated by "\u00a7".
     */
    @Throws(AddEditBirthdayException::class)
    override suspend fun saveBirthday(dateOfBirth: Calendar, content: String): Long = withContext(Dispatchers.IO) {

        // Duplicate names throw before anything is written: with "Ana§Luis" stored, "Luis" throws
        // and "Bea" writes ["Ana", "Luis", "Bea"]. A single stored name equal to content throws
        // too.
        val existingContent = localSource.getBirthday(dateOfBirth).content
        val birthdays: MutableList<String> = when {
            existingContent.isNullOrBlank() -> mutableListOf()

            existingContent.contains("\u00a7") -> {
                val birthdayList = existingContent.split("\u00a7")
                if (birthdayList.contains(content)) {
                    throw AddEditBirthdayException(dateOfBirth, content)
                }
                birthdayList.toMutableList()
            }

            existingContent.contentEquals(content) -> {
                throw AddEditBirthdayException(dateOfBirth, content)
            }

            else -> {
                mutableListOf(existingContent)
            }
        }
        birthdays.add(content)
        val rowId = withContext(Dispatchers.IO) {
            // The write's result is discarded and 0 returned; the inner IO context is the one
            // already in use.
            updateBirthdays(dateOfBirth, birthdays).let { 0L }
        }
        rowId
    }

    /**
     * Throws on every call instead of returning a failing Single, so callers have to catch it
     * where they call.
     */
    override fun getMoreInfoResult(): p_2<MoreInfoResult> = throw Exception(Throwable("More Info Data not available."))

    /**
     * Picks two of the currently active discoveries from [sourceList], preferring those not created
     * by an admin and filling up with random picks among the others.
     */
    override fun pickDiscoveries(sourceList: List<DiscoverySimplified>?): List<DiscoverySimplified> {
        if (sourceList == null) return ArrayList()
        val now = System.currentTimeMillis()
        val active = sourceList.filter {
            // Active here also requires startDate to have passed, which is stricter than
            // filterActiveDiscoveries. Only an explicit false counts as not admin-created, so a
            // null flag counts as admin-created.
            now > it.displayStartDate && now > it.startDate && now < it.endDate
        }
        // With two or fewer active discoveries there is nothing to choose from.
        if (active.size <= 2) return active.sortedBy { it.startDate }

        var picked = active.filter { it.isCreatedByAdmin == false }
        // A single non-admin entry is paired with a random other one; with none, pickTwo draws
        // from all active entries, of which there are at least three here.
        if (picked.size != 2) {
            picked = if (picked.size > 2) {
                pickTwo(picked)
            } else {
                val adCreated = active.filter { it.isCreatedByAdmin != false }
                if (picked.isNotEmpty()) listOf(picked[0], adCreated.random())
                else pickTwo(adCreated)
            }
        }
        return picked.sortedBy { it.startDate }
    }

    /** Picks two entries at distinct random positions of [list]. */
    private fun pickTwo(list: List<DiscoverySimplified>): List<DiscoverySimplified> {
        // Needs at least two entries; the loop redraws until the second index differs from the
        // first.
        val first = list.indices.random()
        var second = first
        while (second == first) second = list.indices.random()
        return listOf(list[first], list[second])
    }

    /**
     * Verifies the PIN sent to the entered email
     */
    override fun verifyEmailPin(
        email: String,
        pin: String,
    ): p_2<ApiResponse<*>> = apiService.verifyEmailPin(VerifyEmailPinRequest(email, pin))

    override suspend fun getAllCalendarNotes(): List<CalendarNotesRoom> = localSource.getAllCalendarNotes()

    /**
     * On a response without error, clears the token in preferences and on the API header, the
     * current user and the subscription flag. It then sets the remove-ads status, logs analytics
     * and clears the cached user id. An error response is still returned as Resource.success; only
     * exceptions become Resource.error.
     */
    override suspend fun logout(authenticityToken: Int): Resource<ApiResponse<*>> {
        val request = LogoutRequest(authenticityToken)
        return try {
            val response = apiService.logout(request)
            if (!response.hasError()) {
                preferences.setToken("")
                apiService.getApiHeader().setApiToken("")
                preferences.setCurrentUser(null)
                preferences.setSubscribed(false)
                RemoveAdsState.setStatus(
                    context,
                    if (isSubscribed()) RemoveAdsState.Status.NO else RemoveAdsState.Status.YES,
                )
                Analytics.trackEvent(context, "User Auth", "User Logged Out")
                Analytics.setUserProperty(context, "Logged_In", "No")
                clearLabel()
            }
            Resource.success(response)
        } catch (e: AuthorisationException) {
            Resource.error(e)
        } catch (e: MyClientRequestException) {
            Resource.error(e)
        } catch (e: Exception) {
            Resource.error(e)
        }
    }

    /**
     * Loads the discovery data from the server when [forceUpdate] is set or the server has a newer
     * data version, otherwise from the local cache.
     */
    override suspend fun getDiscoveryData(
        forceUpdate: Boolean
    ): Resource<Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>> {
        // fetchLatestDataVersion gives "0" when the cache has expired and "" otherwise; "0" always
        // triggers a download and "" never does, so without forceUpdate the choice rests on cache
        // expiry.
        val shouldUpdate = forceUpdate || withContext(Dispatchers.IO) {
            fetchLatestDataVersion()
        }.let { version ->
            val localVersion = preferences.getDiscoveryDataVersion()
            version.isNotEmpty() && version.toLong().let { it == 0L || it > localVersion }
        }

        if (!shouldUpdate) {
            val result = preferences.getDiscoveries()
            return Resource.success(Triple(first = preferences.getFeaturedDiscoveries(), second = preferences.getCategories(), third = filterActiveDiscoveries(result)))
        }

        return try {
            val country = CountryHelper.getCountryCode("mexico")
            val result: GetAllDiscoverApiResponseData = apiService.getAllDiscoveries(
                country,
                getLanguageCode()
            )
            // Old discovery data is cleared only once the new data has arrived; a failed request
            // keeps it and returns Resource.error.
            preferences.clearDiscoveryData()
            saveDiscoverData(result)
            Resource.success(
                Triple(first = result.featuredDiscoveries, second = result.categories, third = filterActiveDiscoveries(result.discoveries))
            )
        } catch (e: AuthorisationException) {
            Resource.error(e)
        } catch (e: MyClientRequestException) {
            Resource.error(e)
        } catch (e: Exception) {
            Resource.error(e)
        }
    }


    /**
     * Keeps discoveries past displayStartDate but before startDate, announced but not yet started,
     * without checking endDate. At most two are returned, chosen as in pickDiscoveries and sorted
     * by DiscoverySortComparator.
     */
    override fun selectDiscoveries(discoveries: List<DiscoverySimplified>?): List<DiscoverySimplified> {
        if (discoveries == null) {
            return mutableListOf()
        }
        val now = System.currentTimeMillis()
        var list = ArrayList<DiscoverySimplified>()
        for (discovery in discoveries) {
            if (now <= discovery.displayStartDate ||
                now >= discovery.startDate
            ) {
                continue
            }
            list.add(discovery)
        }
        if (list.size <= 2) {
            return list.sortedWith(DiscoverySortComparator())
        }

        // find discoveries explicitly marked as not created by an admin
        val userList = ArrayList<DiscoverySimplified>()
        for (discovery in list) {
            if (discovery.isCreatedByAdmin != null && discovery.isCreatedByAdmin == false) {
                userList.add(discovery)
            }
        }

        // more than two: just pick 2 randomly
        if (userList.size == 2) {
            list = userList
        } else if (userList.size > 2) {
            val index1 = userList.indices.random()
            var index2 = userList.indices.random()
            while (index1 == index2) {
                index2 = userList.indices.random()
            }
            list = ArrayList()
            list.add(userList[index1])
            list.add(userList[index2])
        } else {
            // fill up with discoveries created by an admin or without that flag
            val adminList = ArrayList<DiscoverySimplified>()
            for (discovery in list) {
                if (discovery.isCreatedByAdmin != null && discovery.isCreatedByAdmin != true) {
                    continue
                }
                adminList.add(discovery)
            }
            // Here userList has at most one entry and list at least three, so adminList holds at
            // least two and both picks below find an entry.
            if (userList.isNotEmpty()) {
                list.clear()
                list.add(userList[0])
                list.add(adminList[adminList.indices.random()])
            } else {
                val realIndex1 = adminList.indices.random()
                var realIndex2 = adminList.indices.random()
                while (realIndex1 == realIndex2) {
                    realIndex2 = adminList.indices.random()
                }
                list.clear()
                list.add(adminList[realIndex1])
                list.add(adminList[realIndex2])
            }
        }
        return list.sortedWith(DiscoverySortComparator())
    }

    override suspend fun getBirthdays(): List<Birthday> {
        return localSource.getAllBirthdays()
    }

    override suspend fun getBirthdayCaches(): List<BirthdayCache> {
        return localSource.getBirthdayCaches()
    }

    /**
     * Sorted by CalendarNotes2's natural order, while the key lookup below uses
     * CalendarNotes2Comparator.
     */
    override suspend fun getCalendarNotes2ListById(deckId: Int): List<CalendarNotes2> {
        return withContext(Dispatchers.IO) {
            val roomNotes = localSource.getCalendarNotes(deckId)
            val calendarNotes2ArrayList =
                CalendarNotes2.getListFromCalendarNotesRoom(roomNotes, reminderDeadline, hasPermissions())
            calendarNotes2ArrayList.sort()
            calendarNotes2ArrayList
        }
    }

    override suspend fun getCalendarNotes2ListByKey(key: String?): List<CalendarNotes2> {
        return withContext(Dispatchers.IO) {
            val roomNotes = localSource.getCalendarNotes(key)
            val calendarNotes2List =
                CalendarNotes2.getListFromCalendarNotesRoom(roomNotes, reminderDeadline, hasPermissions())
            calendarNotes2List.sortWith(CalendarNotes2Comparator)
            calendarNotes2List
        }
    }

    override suspend fun updateCalendarNote(
        date: Calendar?,
        text: String?,
        isDone: Boolean
    ) {
        localSource.updateCalendarNote(date, text, isDone)
    }

    override suspend fun saveNotesUploadCache(toBeUploaded: List<CalendarNotesUploadCacheRoom>?) {
        localSource.saveNotesUploadCache(toBeUploaded)
    }

    /**
     * Snapshot of home-screen and calendar preferences; calendarStyle is 2 for horizontal
     * orientation and 1 otherwise.
     */
    fun buildAccountSettings(): AccountSettings {
        val s = AccountSettings()
        s.showNotesView = HomeScreenPreferences.isShowUpcomingNotes(context)
        s.showPersonalEventsView = HomeScreenPreferences.isShowUpcomingPersonalEvents(context)
        s.showFestivalsView = HomeScreenPreferences.isShowUpcomingFestivals(context)
        s.showBirthdayView = HomeScreenPreferences.isShowUpcomingBirthdays(context)
        s.calendarStyle =
            if (CalendarPreferences.isHorizontalOrientation(context)) 2 else 1
        s.setCalendarFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(context))
        s.enableCalendarFestivalImage = CalendarPreferences.isShowFestivalImage(context)
        s.enableCalendarMoonPhaseIcon = CalendarPreferences.isShowMoonPhase(context)
        s.enableNoteIcon = CalendarPreferences.isShowNoteIcon(context)
        s.enableBirthdayIcon = CalendarPreferences.isShowBirthdayIcon(context)
        s.enablePersonalEventIcon = CalendarPreferences.isShowEventIcon(context)

        if ("mexico".contains("thai")) {
            "general".contains("general")
        }
        return s
    }

    override suspend fun getAccountSettings(): AccountSettings {
        return withContext(Dispatchers.IO) {
            buildAccountSettings()
        }
    }

    override  fun sendVerificationEmail(email: String): p_2<ApiResponse<*>> {
        val request = SendVerificationEmailRequest(email)
        return apiService.sendVerificationEmail(request)
    }

    /**
     * Returns the upper-cased month name followed by index week labels: 6 for monthSize 49 or
     * more, 5 for 36 to 48, 4 otherwise. Week numbers follow the default Calendar's WEEK_OF_YEAR
     * rules.
     */
    override suspend fun getWeekNumberLabels(
        year: Int,
        month: Int,
        monthSize: Int
    ): List<String> {
        return withContext(Dispatchers.Default) {
            val c: Context = context
            var index = when {
                monthSize >= 49 -> 6
                monthSize > 35 -> 5
                else -> 4
            }
            val list: MutableList<String> = ArrayList()
            val todayCal = Calendar.getInstance()
            todayCal[year, month - 1] = 1
            list.add(
                DateFormatter.format(
                    todayCal.time,
                    "MMMM",
                    LocaleUtils.getLocale(c)
                ).uppercase(Locale.getDefault())
            )
            // The anchor is the weekday before the configured start, with Sunday wrapping to
            // Saturday; the first such day on or after the 1st gives the starting week number.
            var firstDayOfWeek: Int = CalendarPreferences.getFirstDayOfWeek(c) - 1
            if (firstDayOfWeek < Calendar.SUNDAY) {
                firstDayOfWeek = Calendar.SATURDAY
            }
            val cal = Calendar.getInstance()
            cal[year, month - 1] = 1
            while (cal.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                cal.add(Calendar.DAY_OF_YEAR, 1)
            }
            var weekIndex = cal.get(Calendar.WEEK_OF_YEAR)
            // Numbers rise by one per row; a value of 53 or more while the anchor lies in January
            // is shown minus 52, e.g. 53 becomes 1.
            for (i in 0 until index) {
                list.add(
                    c.getString(
                        R.string.week_number_label,
                        if(weekIndex >= 53 && cal.get(Calendar.MONTH) == 0) weekIndex - 52 else weekIndex
                    )
                )
                weekIndex++
            }
            list
        }
    }

    /**
     * Cached per year, month and monthSize by airportLocalSource, where 0 means not cached. On a
     * miss the count is getWeekRowCount of the grid's key count plus one, built with six-to-five
     * row folding on, which also stores the row count in preferences. month is 1-based here.
     */
    override fun getCalendarColumnCount(
        year: Int,
        month: Int,
        monthSize: Int
    ): Int {
        nx.a_2.c.a("getCalendarColumnCount")
        var count = airportLocalSource.getCalendarColumnCountCached(year, month, monthSize)
        if (count == 0) {
            var realMonth = month
            realMonth -= 1
            val days: MutableList<String> =
                buildMonthDays(year, realMonth, CalendarPreferences.getFirstDayOfWeek(context), true)
            count = CalendarUtils.getWeekRowCount(days.size) + 1
            airportLocalSource.cacheCalendarColumnCount(year, month, monthSize, count)
        }
        return count
    }

    override fun getUserProfile2(): io.reactivex.Single<GetUserProfileApiResponse> {
        return apiService.getUserProfile(
            GetUserProfileRequest()
        ).map { it }
    }

    /**
     * isThai fills getLongWeekend's isParent slot and holidaysType its facultyId, so they pick the
     * same cache key parts.
     */
    override fun getLongWeekendYear(
        year: Int,
        isThai: Boolean,
        holidaysType: String?
    ): io.reactivex.Single<LongWeekendYear> {
        return getLongWeekend(year, isThai, holidaysType).map { longData ->
                LongWeekendYearKt.YearMapper.toUI(
                    longData
                )
            }
    }

    companion object {
        /**
         * One day in milliseconds, 24 × 60 × 60 × 1000.
         */
        private const val OUT_OF_DATE_PERIOD: Long = 86400000L

        private const val LAST_CHECK_CALENDAR_DATA_VERSION_KEY = "LAST_CHECK_CALENDAR_DATA_VERSION_KEY"

        private const val DOWNLOADED_CALENDAR_DATA_VERSION_KEY = "DOWNLOADED_CALENDAR_DATA_VERSION_KEY"

        /**
         * Wraps cached text as a new UTF-8 stream for each credential build.
         */
        private fun openStream(text: String): InputStream {
            return ByteArrayInputStream(text.toByteArray(StandardCharsets.UTF_8))
        }

        /**
         * Joins all lines without separators, so the text TextProcessor.process receives has no
         * line breaks; use closes the reader and the stream under it.
         */
        private fun readTextFrom(label: String, inputStream: InputStream): String {
            val sb = StringBuilder()
            var str: String?
            BufferedReader(
                InputStreamReader(inputStream, StandardCharsets.UTF_8)
            ).use { bufferedReader ->
                while (bufferedReader.readLine().also { str = it } != null) {
                    sb.append(str)
                }
            }
            val text = sb.toString()
            return TextProcessor.process(label, text)
        }
    }

    /**
     * Only the long-weekend cache is emptied; the CalYear, moon phase, user id and service account
     * caches stay.
     */
    override fun clearCache() {
        getLongWeekendCache().clear()
    }

    /**
     * Makes the next getUserId call read preferences again; logout calls this.
     */
    override fun clearLabel() {
        cachedLabel = ""
    }

    /**
     * Copies every stored note into the note upload cache and every birthday into the birthday
     * cache, so the next syncUserNotesAndBirthdays uploads them all, through the bulk call when
     * either exceeds 30.
     */
    suspend fun addAllCalendarNotesToCalendarNotesUploadCacheAndBirthdayToBirthdayCache() {
        // Add all Calendar Notes into Calendar Notes Upload Cache
        val existingCalendarEntries = localSource.getAllCalendarNotes()
        val calendarNotesUploadCache: MutableList<CalendarNotesUploadCacheRoom> = mutableListOf()
        for (existingEntry in existingCalendarEntries) {
            val cacheEntry = existingEntry.toCalendarNotesUploadCacheRoom()
            calendarNotesUploadCache.add(cacheEntry)
        }
        saveNotesUploadCache(calendarNotesUploadCache)

        // Add all birthday to Birthdat Cache
        val existingBirthdayList = localSource.getAllBirthdays()
        val birthdayCacheList: MutableList<BirthdayCache> = mutableListOf()
        for (existingBirthday in existingBirthdayList) {
            val cacheEntry = existingBirthday.toBirthdayCache()
            birthdayCacheList.add(cacheEntry)
        }
        saveBirthdayCache(birthdayCacheList)
    }

    override fun getSkyscannerUrl(): String {
        return "https://www.skyscanner.com/"
    }

    /**
     * Wraps each cell: null becomes an empty CalendarCellData, and the five day types get the
     * extras switched on by bool1 (moon phase text), bool2 (note icon text), bool3 (birthdays) and
     * bool4 (device events). Other types, such as weekday labels, are wrapped without extras.
     * Extras are fetched one cell at a time.
     */
    suspend fun calCellListToCalendarCellItemList(
        calCellList: List<CalCell?>,
        bool1: Boolean,
        bool2: Boolean,
        bool3: Boolean,
        bool4: Boolean
    ): List<CalendarCellData?>? {
        nx.a_2.c.a("calCellListToCalendarCellItemList")
        val calendarCellData = ArrayList<CalendarCellData?>()
        for (calCell in calCellList) {
            if (calCell == null) {
                val cell = CalendarCellData(null)
                calendarCellData.add(cell)
            } else if (calCell.type == CalCell.VIEW_TYPE_NORMAL_DAY ||
                calCell.type == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY ||
                calCell.type == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY ||
                calCell.type == CalCell.VIEW_TYPE_SATURDAY ||
                calCell.type == CalCell.VIEW_TYPE_SUNDAY) {

                // getInstance keeps the current time of day; only year, month (CalCell months are
                // 1-based) and day are set.
                val cal = Calendar.getInstance()
                cal[Calendar.YEAR] = calCell.year
                cal[Calendar.MONTH] = calCell.month - 1
                cal[Calendar.DAY_OF_MONTH] = calCell.day

                var iconifyText = ""
                if (bool1) {
                    iconifyText = withContext(Dispatchers.Default) {
                        getMoonPhaseIconifyTextWithTime(cal)
                    }
                }
                var noteText = ""
                if (bool2) {
                    noteText = getCalendarNotesIconDisplayText(cal)
                }
                var birthdayRoomList: List<Birthday?> = listOf()
                if (bool3) {
                    // In non-leap years, 29 February birthdays are looked up on 1 March
                    birthdayRoomList = if (cal[Calendar.MONTH] == 2 && cal[Calendar.DAY_OF_MONTH] == 1 && !DateFormatter.isLeapYear(cal)) {
                        getBirthdayListByDateKey("0229")
                    } else {
                        getBirthdayListByDateKey(DateFormatter.format(cal, "MMdd"))
                    }
                }
                var calendarEventRoomList: List<CalendarEventItem> = ArrayList()
                if (bool4) {
                    calendarEventRoomList = withContext(Dispatchers.Default) {
                        getCalendarEvents(cal)
                    }
                }
                val cellItem = CalendarCellData(
                    calCell,
                    birthdayRoomList,
                    noteText,
                    iconifyText,
                    calendarEventRoomList
                )
                calendarCellData.add(cellItem)
            } else {
                val cellItem = CalendarCellData(calCell)
                calendarCellData.add(cellItem)
            }
        }
        return calendarCellData
    }

    override suspend fun getCalendarNote(calendar: Calendar?): CalendarNotesRoom? {
        return localSource.getCalendarNote(calendar)
    }

    /**
     * Gives the phase icon name and its time as h:mm a, three spaces apart, e.g. "MoonFull   9:14
     * PM"; a null calendar or a day without a main phase gives "".
     */
    override suspend fun getMoonPhaseIconifyTextWithTime(calendar: Calendar?): String {
        return withContext(Dispatchers.Default) {
            val moonPhase = calendar?.let { getMoonPhasesForDate(it) }
            moonPhase?.let {
                "${getMoonPhaseName(moonPhase.second, true)}" +
                        "   ${DateFormatter.format(moonPhase.first, "h:mm a")}"
            } ?: ""
        }
    }

    // Month cells with the extras the calendar settings switch on (moon phase, note, birthday and event icons).
    private suspend fun saveCalendarCells(cells: List<CalCell?>): List<CalendarCellData> =
        calCellListToCalendarCellItemList(
            cells, CalendarPreferences.isShowMoonPhase(context), CalendarPreferences.isShowNoteIcon(context),
            CalendarPreferences.isShowBirthdayIcon(context), CalendarPreferences.isShowEventIcon(context)
        ).orEmpty().filterNotNull()

    // "0" (download) once the stored discoveries are older than a day, else "" (keep them)
    private fun fetchLatestDataVersion(): String = if (preferences.isCacheExpired()) "0" else ""

    override fun getPreferences(): PreferencesHelper = preferences

    override fun getLanguageCode(): String = preferences.getLanguageCode()

    override fun saveLatestSelectedDay(day: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("LATEST_SELECTED_DAY", day).apply()
    }

    /**
     * MONTH is stored 0-based, as Calendar keeps it.
     */
    override fun saveLatestSelectedMonth(calendar: Calendar) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt("LATEST_SELECTED_YEAR", calendar[Calendar.YEAR])
            .putInt("LATEST_SELECTED_MONTH", calendar[Calendar.MONTH]).apply()
    }

    override fun setCurrentUser(user: UserProfile?) = preferences.setCurrentUser(user)

    override fun getCurrentUser(): UserProfile? = preferences.getCurrentUser()

    /**
     * Logged in means a current user is stored; logout clears it with setCurrentUser(null).
     */
    override fun isLoggedIn(): Boolean = getCurrentUser() != null

    override fun getRegionAdditionalInfo(): io.reactivex.Single<com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo> =
        settingsStore.getRegionAdditionalInfo()

    /**
     * A missing service or no active network counts as not connected.
     */
    override fun isConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?)?.activeNetworkInfo?.isConnected == true
}
