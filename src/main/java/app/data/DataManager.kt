/*
 * Declares the data layer's contract and adds two default methods of its own. Members come in
 * three call styles: suspend functions that return when their work is done, stream types such as
 * Single, Observable, Completable and Flow that emit later, and plain getters and setters. Results
 * arrive in three shapes: as the value itself, wrapped in Result, or wrapped in this package's
 * Resource with a status and either data or an error. Apart from onLanguageChanged, syncCalendars
 * and the default argument of getUpcomingCalendarEvents, every member is left to the implementing
 * class.
 */
package app.data

import android.content.Context
import android.location.Location
import app.birthday.BirthdayListItem
import app.calendar.data.CalendarDataVersionUtil
import app.calendarlist.CalendarCellData
import app.calendarlist.CalendarEventItem
import com.velrobex.almanac.base.model.yunolunar.YunoLunar
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.calendardatamodel.model.Region
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.Exhibition
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult
import com.velrobex.yunocalendar.revamp.data.model.Optional
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunolibrary.data.BaseDataManager
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import prefs.PreferencesHelper
import tv.d0_2
import yt.p_2

/**
 * The app's data layer as view models, workers and services see it: notes, birthdays, month cells,
 * calendar data, discoveries, airports and the account. DataManagerImpl implements it.
 */
interface DataManager : BaseDataManager {
    fun observeAccountNotes(mCurrentTimeMillis: String): yt.a_2
    suspend fun saveCalendarNotesWithoutSync(calendar: Calendar, cleanedCaughtText: String, b: Boolean)
    /**
     * This overload saves one day's note text and returns a Long. The overload taking a list of
     * CalendarNotesRoom returns nothing, and Kotlin picks between them by argument type.
     */
    suspend fun saveCalendarNotes(calendar: Calendar, newDayNote: String?, b: Boolean): Long
    suspend fun loginWithEmailPassword(email: kotlin.String, password: kotlin.String): Result<LoginApiResponse>
    fun searchBirthdays(searchText: d0_2<String>): Flow<Pair<List<Birthday>,List<BirthdayListItem>>>
    suspend fun syncBirthdays()
    /**
     * Unlike loginWithThirdParty and getDiscoveryData, which use Resource, this and
     * loginWithEmailPassword use Result, so callers unwrap the two kinds differently.
     */
    suspend fun getMonthlyArrangedCalCell(yy: Int, mm: Int): Result<List<CalendarCellData>>
    suspend fun deleteBirthday(birthday: Birthday): Long
    fun registerCallback(callback: CalendarDataVersionUtil.VersionResultListener, force: Boolean)
    fun isExpired(): Boolean
    /**
     * On the JVM this property's getter is getAccountSettings() with no parameters. The suspend
     * getAccountSettings() below takes a hidden Continuation parameter, so the two signatures
     * differ and both fit in one interface.
     */
    val accountSettings: yt.p_2<GetAccountSettingsApiResponse>
    fun getFestYear(year: Int): io.reactivex.Single<FestYear>
    suspend fun backupCalendarNotes(folderPath: String): String
    suspend fun getAllCalendarYearAndAllYearWithNotes(): List<Int>
    suspend fun getCalendarNotes2(calendar: Calendar): CalendarNotes2
    fun getLunarCalendar(calendar: Calendar): yt.p_2<Optional<YunoLunar>>
    /**
     * getSolarTerms and getSolarTerms2 have the same signature and return type. Which one a caller
     * uses is chosen by name alone.
     */
    fun getSolarTerms(year: Int): Observable<List<SolarTerm>>
    fun getCalendarDataLabel(): UpdateSettingsScreenCalendarDataLabelEvent
    fun downloadCalendarData(): Completable
    /**
     * Overloaded by parameter type: this one takes an Int id, and the one further down takes a
     * String date. A caller passing a String literal gets the other overload.
     */
    suspend fun getCalendarNotes(calendarDpItemId: Int): List<CalendarNotesRoom>
    /**
     * This overload takes a date and plain strings. The one taking a list of Birthday objects is a
     * separate method, chosen by argument type.
     */
    suspend fun updateBirthdays(calendarDpItemId: Calendar, birthdays: List<String>)
    fun isCalendarDataOutdated(): Boolean
    fun registerUser(email: String, password: String, displayName: String, dob: Date?): Observable<ApiResponse<*>>

    /** Changes the signed-in user's name and/or birthday ("yyyy-MM-dd") on the backend. */
    fun updateUserProfile(profile: com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile): yt.p_2<ApiResponse<*>>
    fun buildFlightSearchUrl(fromAirportCode: String, toAirportCode: String, departureDate: Calendar, returnDate: Calendar?): String
    suspend fun editBirthday(date: Calendar, firstName: String, firstDate: Calendar, secondName: String): Long
    fun getRegions(): Observable<List<Region>>
    fun getCloudCalendarDataVersion(): String
    suspend fun downloadUserAccountNotesAndBirthdayFromCloudThenMerge(lastNoteDownloadVersionTimeStamp: Long)
    suspend fun saveBirthdayCache(list: List<BirthdayCache>)
    suspend fun getDiscoveryDetails(discoverySimplified: DiscoverySimplified, cache: Boolean): Result<Discovery>
    fun setAnalyticsEnabled(enabled: Boolean)
    suspend fun getUpcomingBirthdayListByCalendar(calendar: Calendar): List<Birthday>
    fun getSolarTerms2(year: Int): Observable<List<SolarTerm>>
    /**
     * CalendarEvents.toItems produces this same list type from device instance rows, sorted by the
     * items' compareTo.
     */
    suspend fun getCalendarEvents(calendar: Calendar): List<CalendarEventItem>
    /**
     * The default value is evaluated on each call, so omitting from means the moment of the call.
     * Overriding functions cannot redeclare the default, so this one applies to every
     * implementation.
     */
    suspend fun getUpcomingCalendarEvents(limit: Int, from: Calendar = Calendar.getInstance()): List<CalendarEventItem>
    fun rememberUpcomingDate()
    suspend fun fetchUserProfile(): GetUserProfileApiResponse
    /**
     * ApplyReferralCodeMapper is a function over this reply type. On a reply without error and
     * with data, it stores the returned referral in the profile read through getUserProfile and
     * writes the profile back with saveUserProfile. With no stored profile, it passes the reply on
     * unchanged.
     */
    fun applyReferralCode(code: String): p_2<ApplyReferralCodeApiResponse>
    /**
     * AccountSettingsCallable produces the same AccountSettings type by calling
     * DataManagerImpl.buildAccountSettings, which is not part of this interface.
     */
    fun getAccountSettings2(): p_2<AccountSettings>
    suspend fun searchDiscoverySimplified(query: String): List<DiscoverySimplified>
    /**
     * Resource.error leaves data null, so a caller must check status before reading data.
     */
    suspend fun loginWithThirdParty(idToken: String, originalEmail: String): Resource<LoginApiResponse>
    suspend fun backupBirthdays(directoryPath: String): String
    fun setNotificationEnabled(enabled: Boolean)
    suspend fun getUpcomingBirthdaysAndBirthdayListItems(keyword: String): Pair<List<Birthday>, List<BirthdayListItem>>
    fun getUserProfile(): UserProfile?
    suspend fun checkYearAvailable(year: Int): Boolean
    fun getReferral(): p_2<Referral>
    fun getAirport(): p_2<Optional<Airport>>
    /**
     * A CalendarCellData made with only a CalCell has empty birthday and event lists and empty
     * strings for the note icon and moon phase, so empty values mean "nothing to show", not null.
     */
    fun getCalendarData(year: Int, calendar: Calendar): p_2<CalendarCellData>
    fun saveAccountSettings(settings: AccountSettings): p_2<ApiResponse<*>>
    fun isOnboarded(): Boolean
    fun isConnected(): Boolean
    fun getRegionAdditionalInfo(): Single<com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo>
    fun hasPermissions(): Boolean
    suspend fun getCalendarNotes(date: String): List<CalendarNotesRoom>
    fun getInstallTime(): Long
    suspend fun saveCalendarNotes(notes: List<CalendarNotesRoom>)
    fun isTimeToRate(): Boolean
    fun getUserId(): String
    fun getCalYear(year: Int): p_2<CalYear>
    fun isSubscribed(): Boolean
    /**
     * This returns LongWeekendLocalisedData. LongWeekendYearKt.YearMapper.toUI turns that type
     * into a LongWeekendYear, grouped by the month of each long weekend's first day.
     * getLongWeekendYear returns that grouped type directly.
     */
    fun getLongWeekend(year: Int, isParent: Boolean, facultyId: String?): p_2<LongWeekendLocalisedData>
    fun saveUserProfile(userProfile: UserProfile?)
    fun getLocale(): Locale
    suspend fun clearBirthdayData()
    suspend fun getCalendarNotesUploadCache(): List<CalendarNotesUploadCacheRoom>
    suspend fun deleteCalendarNotes(calendar: Calendar): Long
    /**
     * Redeclared from BaseDataManager so Kotlin callers of this interface see getContext with the
     * Context return type.
     */
    override fun getContext(): Context
    fun getExhibitions(): yt.p_2<ArrayList<Exhibition>>
    fun observeInboundAirport(inboundAirport: Airport): yt.a_2
    fun observeOutboundAirport(outboundAirport: Airport): yt.a_2
    fun getAirports(): yt.p_2<Optional<Airport>>
    fun isCalendarDataDownloaded(): Boolean
    fun getDownloadedCalendarDataVersion(): String
    fun setDownloadedCalendarDataVersion(version: String)
    suspend fun saveCalendarDataVersion(version: String)
    fun getCacheTimestamp(): Long
    fun isCacheExpired(): Boolean
    fun setCacheTimestamp(timestamp: Long)
    suspend fun getCalMonth(year: Int, month: Int): Result<CalMonth>
    suspend fun getBirthday(calendar: Calendar): Birthday
    suspend fun saveBirthdayCalendar(calendar: Calendar)
    suspend fun updateBirthdays(birthdays: List<Birthday>)
    suspend fun saveBirthdays(birthdays: List<Birthday>)
    suspend fun insertCalendarNotes(calendarNotes: List<CalendarNotesRoom>)
    suspend fun getBirthdayListByDateKey(dateKey: String): List<Birthday>
    fun resetData()
    /**
     * searchAirport is overloaded: by Location or by a query string. Both return the airport list
     * wrapped in Result.
     */
    suspend fun searchAirport(location: Location): Result<List<Airport>>
    suspend fun searchAirport(query: String): Result<List<Airport>>
    suspend fun storeAccountSettings(accountSettings: AccountSettings): ApiResponse<*>
    suspend fun uploadPushNotificationToken(token: String): ApiResponse<*>
    suspend fun uploadUserOrderId(orderId: String): ApiResponse<*>
    fun requestResetPassword(email: String, extensible: Boolean): yt.p_2<ApiResponse<*>>
    fun updatePassword(oldPassword: String, newPassword: String): yt.p_2<ApiResponse<*>>
    fun resetPassword(email: String, pin: String, newPassword: String): yt.p_2<ApiResponse<*>>
    suspend fun saveBirthday(dateOfBirth: Calendar, content: String): Long
    fun getMoreInfoResult(): p_2<MoreInfoResult>
    /**
     * pickDiscoveries and selectDiscoveries share one signature and both accept null.
     * DiscoverySortComparator orders this element type by startDate alone, while
     * DiscoveryComparator breaks ties by title.
     */
    fun pickDiscoveries(sourceList: List<DiscoverySimplified>?): List<DiscoverySimplified>
    fun verifyEmailPin(email: String, pin: String): p_2<ApiResponse<*>>
    suspend fun getAllCalendarNotes(): List<CalendarNotesRoom>
    suspend fun logout(authenticityToken: Int): Resource<ApiResponse<*>>
    /**
     * The Triple holds, in order, the featured discoveries, the categories and the simplified
     * discovery list. On error the whole Triple is null, not just one part of it.
     */
    suspend fun getDiscoveryData(forceUpdate: Boolean): Resource<Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>>
    fun selectDiscoveries(discoveries: List<DiscoverySimplified>?): List<DiscoverySimplified>
    suspend fun getBirthdays(): List<Birthday>
    suspend fun getBirthdayCaches(): List<BirthdayCache>
    suspend fun getCalendarNotes2ListById(deckId: Int): List<CalendarNotes2>
    suspend fun getCalendarNotes2ListByKey(key: String?): List<CalendarNotes2>
    suspend fun updateCalendarNote(date: Calendar?, text: String?, isDone: Boolean)
    suspend fun saveNotesUploadCache(toBeUploaded: List<CalendarNotesUploadCacheRoom>?)
    suspend fun getAccountSettings(): AccountSettings
    fun sendVerificationEmail(email: String): p_2<ApiResponse<*>>
    /**
     * getWeekNumberLabels and getCalendarColumnCount take the same year, month and monthSize, so a
     * caller should pass identical values to keep the labels and the column count of one month in
     * step.
     */
    suspend fun getWeekNumberLabels(year: Int, month: Int, monthSize: Int): List<String>
    fun getCalendarColumnCount(year: Int, month: Int, monthSize: Int): Int
    fun getUserProfile2(): io.reactivex.Single<GetUserProfileApiResponse>
    fun getLongWeekendYear(year: Int, isThai: Boolean, holidaysType: String?): io.reactivex.Single<LongWeekendYear>
    fun clearCache()
    fun clearLabel()
    fun getSkyscannerUrl(): String
    suspend fun getCalendarNote(calendar: Calendar?): CalendarNotesRoom?
    suspend fun getMoonPhaseIconifyTextWithTime(calendar: Calendar?): String
    fun getPreferences(): PreferencesHelper
    fun getLanguageCode(): String

    /** The app's language changed: the loaded calendar years are read again in it. */
    fun onLanguageChanged() = app.zodiac.CalendarUpdater.reset()

    /** Asks the device to sync its calendars (the calendar account dialog, after saving). */
    fun syncCalendars() {
        // SYNC_EXTRAS_MANUAL marks the request as started by the user, so the platform ignores
        // sync backoff and runs it even when automatic sync is off.
        val extras = android.os.Bundle()
        extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_MANUAL, true)
        // A null account asks for a sync of every account that holds the calendar provider's
        // authority. The call returns at once and the sync runs later in the background, so
        // nothing here waits for it or reports its outcome.
        android.content.ContentResolver.requestSync(null, android.provider.CalendarContract.AUTHORITY, extras)
    }
    /** The day the almanac last showed, as its screen formats it, and the month of it. */
    fun saveLatestSelectedDay(day: String)
    fun saveLatestSelectedMonth(calendar: Calendar)
    fun setCurrentUser(user: UserProfile?)
    fun getCurrentUser(): UserProfile?
    fun isLoggedIn(): Boolean
    /** A new account has nothing to download: its notes and birthdays count as synced now. */
    fun updateLastSyncTime()
}
