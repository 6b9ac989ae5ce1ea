package app.data

import android.content.Context
import android.location.Location
import app.zodiac.CalendarUpdater
import calendar.CalendarDataManager
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.model.Exhibition
import com.velrobex.yunocalendar.revamp.data.model.Optional
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import java.io.File
import java.util.Calendar
import java.util.Locale
import json.GzJsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PreferencesHelper
import room.backup.BirthdayLocalSource
import sync.remote.CalendarDataDownloadHelper
import sync.remote.SolarTermsHelper
import util.AppPreferences

class DataManagerImpl(private val context: Context,
                      private val preferences: PreferencesHelper,
                      private val settingsStore: GzJsonHelper,
                      private val localSource: BirthdayLocalSource,
                      private val airportCache: SolarTermsHelper,
                      private val apiService: ApiHelper,
                      private val airportLocalSource: CalendarDataDownloadHelper,
                      private val calendarDataManager: CalendarDataManager): DataManager {
    companion object {
        private const val DOWNLOADED_CALENDAR_DATA_VERSION_KEY = "DOWNLOADED_CALENDAR_DATA_VERSION_KEY"
    }

    private val birthdayLazy = lazy { Any() }
    private val birthdayLock = lazy { Any() }
    private val birthdayState = lazy { Any() }
    private val accountLock = lazy { Any() }

    private var cacheKey: String? = null
    private var cacheValue: String? = null

    override fun getLocale(): Locale {
        val languageCode = preferences.getLanguageCode()
        return when {
            languageCode.contains("zh") -> when {
                // Only "zh" codes are split into language and region. "_" is checked before "-",
                // so "zh_tw" and "zh-tw" both become zh_TW.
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
        localSource.deleteCalendarNotes(calendar)
        return 0L
    }

    override fun getContext(): Context {
        return context
    }

    override fun getExhibitions(): yt.p_2<ArrayList<Exhibition>> {
        throw Exception(Throwable("Exhibition Data not available."))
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

    override fun isCalendarDataDownloaded(): Boolean {
        // The data counts as downloaded only if "calendar_data" under filesDir is a directory with
        // at least one entry. listFiles() returns null when the directory is missing or
        // unreadable, and that counts as not downloaded.
        val isFileExists = File(context.filesDir.absolutePath + File.separator + "calendar_data")
                .let { it.isDirectory && !it.listFiles().isNullOrEmpty() }
        if (!isFileExists) {
            // This check also clears the stored version when the files are gone, so a later
            // version comparison cannot match data that no longer exists.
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
     * This writes the same key as setDownloadedCalendarDataVersion, but the write runs on the IO
     * dispatcher so callers can suspend on it.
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

    override suspend fun getCalMonth(year: Int, month: Int): Result<CalMonth> {
        // Building the year runs on Default rather than the caller's thread.
        return withContext(Dispatchers.Default) {
            val calYear = CalendarUpdater.getCalYear(context, year)
            var result: Result<CalMonth>? = null
            // A month matches only when both month and year equal the CalMonth fields, so the
            // caller must use the same month numbering as CalMonth.month.
            for (calMonth in calYear.calMonths) {
                if (month != calMonth.month || year != calMonth.year) {
                    continue
                }
                result = Result.success(calMonth)
                break
            }
            // If no month matched, this returns a failure with the localized generic error text
            // instead of throwing.
            result ?: Result.failure(Exception(context.getString(R.string.error_occurred)))
        }
    }

    override suspend fun checkAccountStatus(): Boolean {
        return apiService.checkAccountStatus()
    }

    override suspend fun getBirthday(calendar: Calendar): Birthday {
        return localSource.getBirthday(calendar)
    }

    override suspend fun saveBirthdayCalendar(calendar: Calendar) {
        localSource.deleteCalendarNotes(calendar)
    }

    override suspend fun updateBirthdays(birthdays: List<Birthday>) {
        localSource.updateBirthdays(birthdays)
    }

    override suspend fun saveBirthdays(birthdays: List<Birthday>) {
        localSource.saveBirthdays(birthdays)
    }

    override suspend fun insertCalendarNotes(calendarNotes: List<CalendarNotesRoom>) {
        localSource.insertCalendarNotes(calendarNotes)
    }

    override suspend fun getBirthdayListByDateKey(dateKey: String): List<Birthday> {
        return withContext(Dispatchers.IO) {
            localSource.getBirthdayListByDateKey(dateKey)
        }
    }

    override fun resetData() {
        calendarDataManager.resetData()
    }

    override suspend fun searchAirport(location: Location): Result<List<Airport>> {
        // This lookup is never cached. Any exception from the API comes back as Result.failure
        // instead of being thrown.
        return try {
            Result.success(apiService.searchAirport(location))
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    override suspend fun searchAirport(query: String): Result<List<Airport>> {
        // A cached list for the same query string is returned without calling the API.
        preferences.getCachedAirports(query)?.let {
            return Result.success(it)
        }

        return try {
            val result = apiService.searchAirport(query)
            // Only successful results are cached under the query. A failed call caches nothing, so
            // the next search retries the API.
            preferences.cacheAirports(result, query)
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun storeAccountSettings(accountSettings: AccountSettings): ApiResponse<*> {
        // The user id is attached here, so callers pass only the settings. Unlike searchAirport,
        // exceptions from the API are not wrapped and reach the caller.
        val storeAccountSettingsRequest = StoreAccountSettingsRequest(accountSettings, getUserId())
        return apiService.storeAccountSettings(storeAccountSettingsRequest)
    }

    override fun requestResetPassword(email: String, extensible: Boolean): yt.p_2<ApiResponse<*>> {
        val renewPasswordRequest = RequestResetPasswordRequest(email)
        // The extensible flag is set on the request after construction, before it is sent.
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
}
