package app.data

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import app.calendarformat.CalendarFormatHelper
import app.calendarlist.CalendarEventItem
import app.dateformat.DateFormatter
import sync.remote.CalendarDataDownloadHelper
import sync.remote.SolarTermsHelper
import app.json.GzJsonHelper
import room.backup.BirthdayLocalSource
import app.moonphase.MoonPhase
import app.moonphase.MoonPhase.MoonPhaseBuilder
import app.moonphase.MoonPhase.MoonPhaseType
import app.prefs.PreferencesHelper
import app.settings.AppPreferences
import com.velrobex.calendardatamodel.model.Region
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow

class DataManagerImpl constructor(
    private val context: Context,
    private val localSource: BirthdayLocalSource,
    private val preferences: PreferencesHelper,
    private val settingsStore: GzJsonHelper,
    private val airportLocalSource: CalendarDataDownloadHelper,
    private val airportCache: SolarTermsHelper,
    private val apiService: ApiHelper,
    private val birthdayLock: Lazy<Any>,
    private val accountLock: Lazy<HashMap<String, LongWeekendLocalisedData>>,
    private val locale: String,
    private val birthdayLazy: Lazy<MutableMap<String, MutableMap<String, Pair<Date, MoonPhaseType>>>>
) : DataManager {

    private fun getMoonPhasesForDate(date: Calendar): Pair<Date, MoonPhaseType>? {
        val monthStr = DateFormatter.format(date.time, "yyyyMM")
        val dayStr = DateFormatter.format(date.time, "yyyyMMdd")

        // The cache is keyed by month (yyyyMM), and each month holds a map keyed by day
        // (yyyyMMdd). A month is computed only on its first lookup, and later calls for any day of
        // that month just read the map.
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
                val builder = MoonPhaseBuilder(null)
                builder.phaseAngle = phase.angle
                builder.precision = 2
                // Each pass asks the builder for the next occurrence of this phase at or after the
                // cursor. The cursor then moves to that time plus one day, so the same event is
                // not found twice. The loop ends at the first occurrence outside the requested
                // month, which is at most a few passes.
                while (true) {
                    builder.on(cursor)
                    val moonPhase = builder.build() as MoonPhase
                    var phaseDate = Date(moonPhase.time.time)
                    cursor.time = phaseDate
                    // This month check uses the cursor, which is in the default time zone, on the
                    // unshifted time. The offset added below does not affect which occurrences are
                    // kept.
                    if (cursor.get(Calendar.YEAR) != year || cursor.get(Calendar.MONTH) != monthIndex) {
                        break
                    }
                    if (timeZone != null) {
                        // shift the phase time by the calendar's raw offset
                        val shifted = Calendar.getInstance()
                        shifted.clear()
                        shifted.time = phaseDate
                        // rawOffset leaves out daylight saving. For example, a raw offset of
                        // -21600000 ms moves the stored time back six hours, whatever the season.
                        shifted.add(Calendar.MILLISECOND, timeZone.rawOffset)
                        phaseDate = shifted.time
                    }
                    phaseDates.add(phaseDate)
                    cursor.add(Calendar.DATE, 1)
                }
                datesByPhase[phase] = phaseDates
            }
            for ((phase, phaseDates) in datesByPhase) {
                for (phaseDate in phaseDates) {
                    // Only one phase is kept per day key. If two phases fall on the same day, the
                    // one written last wins, and that depends on HashMap iteration order.
                    phasesByDay[DateFormatter.format(phaseDate, "yyyyMMdd")] = Pair(phaseDate, phase)
                }
            }
            getMoonPhaseCache()[monthStr] = phasesByDay
        }

        // Days with none of the four main phases return null.
        return if (getMoonPhaseCache()[monthStr]!!.containsKey(dayStr)) getMoonPhaseCache()[monthStr]!![dayStr] else null
    }

    override fun getSolarTerms(year: Int): Observable<List<SolarTerm>> {
        return if ("mexico".equals("china", true)) {
            settingsStore.getSolarTerms(year)
        } else {
            val solarTerms = preferences.getSolarTermsForYearFromSharedPref(year)
            // An empty result means nothing is stored for this year. The data is loaded and
            // computed when the Observable is subscribed, and then saved so later calls take the
            // stored branch.
            if (solarTerms.isEmpty()) {
                Observable.fromCallable { airportCache.loadSolarTermsData() }
                    .map { airportCache.getSolarTermsForYear(it, year) }
                    .doOnNext { preferences.saveSolarTermsForYearToSharedPref(year, it) }
            } else {
                Observable.just(solarTerms)
            }
        }
    }

    override fun getCalendarDataLabel(): UpdateSettingsScreenCalendarDataLabelEvent {
        val preferences = context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
        // The value is 0 when no check has been recorded.
        val lastCheckTime = preferences.getLong(LAST_CHECK_CALENDAR_DATA_VERSION_KEY, 0)
        val downloadedVersion = AppPreferences.getString(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY")
        val cloudVersionDate = AppPreferences.getString(context, "CLOUD_CALENDAR_DATA_VERSION_KEY")
            .let { if (TextUtils.isEmpty(it)) context.getString(R.string.calendar_data_version_default) else it }
        return UpdateSettingsScreenCalendarDataLabelEvent(downloadedVersion, cloudVersionDate, lastCheckTime)
    }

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
            // The smallest selected day count from 0 to 29 is used, and any other stored values
            // are ignored. For example, a selection of {"3", "7"} gives 23:59:59.999 three days
            // from now.
            if (remindDays != null) {
                for (day in 0 until 30) {
                    if (remindDays.contains(day.toString())) {
                        hour = day
                        break
                    }
                }
            }
            return Calendar.getInstance().apply {
                // When no day is selected, the year is pushed to 2099 so the deadline is never
                // reached in practice.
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

    override suspend fun processDateString(dateString: String) {
        // Storage access is moved off the caller's thread.
        withContext(Dispatchers.IO) {
            localSource.processDateString(dateString)
        }
    }

    override fun downloadCalendarData(): Completable {

        val cloudVersion = getCloudCalendarDataVersion()
        val downloadedCalendarDataVersion = AppPreferences.getString(
            context,
            "DOWNLOADED_CALENDAR_DATA_VERSION_KEY"
        )
        when {
            // The versions are compared ignoring case. When the cloud version is empty, it falls
            // back to the default resource string, so that string is compared instead.
            cloudVersion.equals(downloadedCalendarDataVersion, true) -> {
                //no need download
                return Completable.complete()
            }
            else -> {
                // Nothing is downloaded until the Completable is subscribed.
                return Completable.fromCallable {
                    airportLocalSource.downloadCalendarData(cloudVersion)
                }
            }
        }
    }

    private fun getLongWeekendCache(): HashMap<String, LongWeekendLocalisedData> {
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

    private fun getMoonPhaseName(phase: MoonPhaseType?, isFull: Boolean): String =
        when (phase) {
            null -> ""
            MoonPhaseType.NEW_MOON -> "MoonNew"
            MoonPhaseType.FIRST_QUARTER -> "MoonThirdQuarter"
            MoonPhaseType.FULL_MOON -> "MoonFull"
            MoonPhaseType.LAST_QUARTER -> "MoonFirstQuarter"
            else -> ""
        }

    override suspend fun getCalendarEventItems(calendarDpItemId: Int): List<CalendarEventItem> {
        return withContext(Dispatchers.IO) {
            getCalendarNotes(calendarDpItemId).map { CalendarEventItem(it) }
        }
    }

    /**
     * OUT_OF_DATE_PERIOD is 86400000 ms, which is 24 hours. The data counts as outdated once more
     * than a day has passed since the last recorded check.
     */
    override fun isCalendarDataOutdated(): Boolean =
        (System.currentTimeMillis() - preferences.getLastCalendarDataCheckTime()) > OUT_OF_DATE_PERIOD

    private fun getMoonPhaseCache(): MutableMap<String, MutableMap<String, Pair<Date, MoonPhaseType>>> {
        return birthdayLazy.value
    }

    override fun registerUser(
        email: String,
        password: String,
        displayName: String,
        dob: Date
    ): Observable<ApiResponse<*>> {
        val registerRequest = RegisterRequest(
            email,
            password,
            displayName,
            dob,
            "google"
        )
        val localeCode = getLocaleCode()
        // The same code is sent as both locale and language.
        registerRequest.locale = localeCode
        registerRequest.language = localeCode
        registerRequest.timezone = TimeZone.getDefault().id
        return apiService.register(registerRequest)
    }

    override fun buildFlightSearchUrl(
        fromAirportCode: String,
        toAirportCode: String,
        departureDate: Calendar,
        returnDate: Calendar
    ): String {
        // Dates use a two-digit year followed by month and day with no separators, in the default
        // time zone.
        val departDate = SimpleDateFormat("yyMMdd").format(departureDate.time)
        val arrivingDate = SimpleDateFormat("yyMMdd").format(returnDate.time)
        return "https://www.skyscanner.com/transport/flights/$fromAirportCode/$toAirportCode/$departDate/$arrivingDate/#/"
    }

    private suspend fun handleLoginResponse(
        apiResponse: LoginApiResponse,
        isNoti: Boolean
    ) {
        withContext(Dispatchers.IO) {
            preferences.saveLoginResponse(apiResponse, isNoti)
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
        val firstDb = localSource.getBirthday(firstDate)
        // Blank content means no birthdays are stored for the target day yet.
        if (null == firstDb.content || firstDb.content.isBlank()) {
            currentBirthdayNames = mutableListOf()
        } else if (firstDb.content.contains("\u00a7")) {
            // Several names on one day are stored as a single string joined by this separator.
            val arr =
                firstDb.content.split("\u00a7")
            //check for redundancy
            if (arr.contains(secondName)) {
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

        // The new entry is written before the old one is removed. If the duplicate check throws,
        // nothing has been changed.
        currentBirthdayNames.add(secondName)
        localSource.updateBirthdays(firstDate, currentBirthdayNames)

        // The old entry is located by the old day formatted as yyyyMMdd together with the old
        // name.
        return deleteBirthday(Birthday(CalendarFormatHelper.format(date, "yyyyMMdd"), firstName))
    }

    override fun getRegionAdditionalInfo(): Observable<RegionAdditionalInfo> {
        return settingsStore.getRegionAdditionalInfo()
    }

    private fun saveDiscoverData(discoverApiResponseData: GetAllDiscoverApiResponseData) {
        preferences.saveDiscoveries(discoverApiResponseData.discoveries)
        preferences.saveCategories(discoverApiResponseData.categories)
        preferences.saveFeaturedDiscoveries(discoverApiResponseData.featuredDiscoveries)
    }

    override fun getRegions(): Observable<List<Region>> {
        return settingsStore.getRegions()
    }

    override fun getCloudCalendarDataVersion(): String {
        val cloudVersionStr = AppPreferences.getString(context, "CLOUD_CALENDAR_DATA_VERSION_KEY")
        return if (TextUtils.isEmpty(cloudVersionStr)) context
            .getString(R.string.calendar_data_version_default) else
            cloudVersionStr
    }

    override fun getBirthdays(): Flow<List<Birthday>> {
        return localSource.getBirthdays()
    }

    companion object {
        private const val OUT_OF_DATE_PERIOD: Long = 86400000L

        private const val LAST_CHECK_CALENDAR_DATA_VERSION_KEY = "LAST_CHECK_CALENDAR_DATA_VERSION_KEY"
    }
}
