package app.data

import android.content.Context
import android.text.TextUtils
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.Optional
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.Referral
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import app.birthday.BirthdayGroup
import app.birthday.BirthdayListItem
import app.calendarlist.CalendarCellData
import app.main.InstallationHelper
import app.reminder2.CalendarCellMapper
import app.reminder2.ReminderSettings
import room.backup.BirthdayLocalSource
import prefs.PreferencesHelper
import json.GzJsonHelper
import util.daysFromToday
import yt.p_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class DataManagerImpl(
    private val context: Context,
    private val localSource: BirthdayLocalSource,
    private val preferences: PreferencesHelper,
    private val settingsStore: GzJsonHelper,
    private val apiService: ApiHelper,
) : DataManager {

    /**
     * The map is created on first use and holds each loaded year for the life of this instance,
     * with no eviction.
     */
    private val birthdayState: Lazy<HashMap<Int, CalYear>> = lazy { HashMap<Int, CalYear>() }

    override suspend fun backupBirthdays(directoryPath: String): String {
        return withContext(Dispatchers.IO) {
            val birthdays = localSource.getAllBirthdays()
            val now = Date()

            // mkdir creates only the last path segment, so parent folders must already exist.
            var destinationFolder = File(directoryPath)
            if (!destinationFolder.exists()) {
                destinationFolder.mkdir()
            }

            // Fields run from year down to second, so backup names sort in time order.
            val filePath = destinationFolder.absolutePath + "/birthdays_backup_" + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(
                now
            ) + ".rtf"
            var csvPrinter: hx.c_2? = null
            try {
                csvPrinter = hx.c_2(FileWriter(filePath), ix.a_2.f)
                // The header row is written before any data rows.
                csvPrinter.h(arrayOf("id", "content"))
                birthdays.forEachIndexed { _, i ->
                    i.content?.let { content ->
                        if (!TextUtils.isEmpty(content)) {
                            val contentModified: String = content.replace(",", ",")
                            val data = listOf(i.dateKey, contentModified)
                            // The dateKey goes in the "id" column. Entries with empty content are
                            // skipped.
                            csvPrinter?.a(data)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                // Returning here also ends a failed write with the file path
                if (csvPrinter == null) {
                    // This return sits in finally, so it replaces the exception rethrown above. If
                    // the writer was never built, callers get "" instead of an exception.
                    return@withContext ""
                }
                return@withContext try {
                    csvPrinter.a.close()
                    filePath
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        }
    }

    override fun setNotificationEnabled(enabled: Boolean) {
        preferences.setNotificationEnabled(enabled)
    }

    override suspend fun getUpcomingBirthdaysAndBirthdayListItems(keyword: String): Pair<List<Birthday>, List<BirthdayListItem>> {
        return withContext(Dispatchers.IO) {
            // An empty keyword matches every birthday.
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
                        // Names within one day are listed alphabetically.
                        entry.value.sortWith(compareBy<Birthday> { it.content })
                    }
                    // Month is zero-based, so "0215" gives month 1 and day 15.
                    val month = entry.key.substring(0, 2).toInt() - 1
                    val day = entry.key.substring(2, 4).toInt()
                    // Every entry in a group shares a month and day, so the first entry stands for
                    // the whole group.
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

                        // Only the nearest group within 90 days is kept. Groups are sorted by days
                        // ascending, so the first one to qualify is never replaced by a later
                        // group.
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

            // When no birthday matches, both lists are empty.
            return@withContext Pair(emptyList(), emptyList())
        }
    }

    override fun getUserProfile(): UserProfile? {
        return preferences.getUserProfile()
    }

    override suspend fun checkYearAvailable(year: Int): Boolean {
        return apiService.checkYearAvailable(year, getUserId())
    }

    override fun getReferral(): p_2<Referral> {
        // An error is returned when either the profile or its referral is missing.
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

    override fun hasPermissions(): Boolean {
        // Both the reminder switch and note reminders must be on.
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

    override fun isTimeToRate(): Boolean {
        val firstOpenDate = InstallationHelper.getInstallationRecord(context)
        // Without an installation record this is always false. Otherwise it becomes true once more
        // than 10 days have passed since first open.
        if (firstOpenDate != null && System.currentTimeMillis() - firstOpenDate.firstOpenDate > TimeUnit.DAYS.toMillis(10)) {
            return true
        }
        return false
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        preferences.setAnalyticsEnabled(enabled)
    }

    override fun getUserId(): String {
        // Only a non-empty value counts as cached, so an empty id is read again from preferences
        // on every call.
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

    override fun getLongWeekend(year: Int, isParent: Boolean, facultyId: String?): p_2<LongWeekendLocalisedData> {
        // The key combines all three inputs because each one changes the data loaded, e.g.
        // "<year>_special_<facultyId>".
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

    override fun saveUserProfile(userProfile: UserProfile?) {
        userProfile?.let {
            // An update without a login type keeps the stored one, so it is not wiped by a partial
            // profile.
            if (TextUtils.isEmpty(userProfile.loginType)) {
                val userProfileDB = getUserProfile()
                if (userProfileDB != null) {
                    if (!TextUtils.isEmpty(userProfileDB.loginType)) {
                        userProfile.loginType = userProfileDB.loginType
                    }
                }
            }
        }
        // A null profile is still passed on, and listeners are still notified.
        preferences.saveUserProfile(userProfile)
        preferences.onUserProfileUpdated()
    }

    var cachedLabel: String? = null
}
