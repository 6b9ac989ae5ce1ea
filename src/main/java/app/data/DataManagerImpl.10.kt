package app.data

import android.content.Context
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest
import sync.remote.CalendarDataDownloadHelper
import app.calendar.util.CalendarUtils
import room.backup.BirthdayLocalSource
import app.log.Logger
import app.main.CalendarPreferences
import app.main.HomeScreenPreferences
import app.main.LocaleUtils
import app.prefs.GzJsonHelper
import app.prefs.PreferencesHelper
import app.text.TaskDispatcher
import sync.remote.SolarTermsHelper
import app.text.DateFormatter
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataManagerImpl : app.data.DataManager {

    @javax.inject.Inject
    internal lateinit var apiService: ApiHelper

    @javax.inject.Inject
    internal lateinit var locale: String

    @javax.inject.Inject
    internal lateinit var context: Context

    @javax.inject.Inject
    internal lateinit var localSource: BirthdayLocalSource

    @javax.inject.Inject
    internal lateinit var airportLocalSource: CalendarDataDownloadHelper

    @javax.inject.Inject
    internal lateinit var airportCache: SolarTermsHelper

    @javax.inject.Inject
    internal lateinit var preferences: PreferencesHelper

    @javax.inject.Inject
    internal lateinit var settingsStore: GzJsonHelper

    @Inject @Named("account")
    internal lateinit var accountLock: Lazy<Any>

    @Inject @Named("birthday")
    internal lateinit var birthdayLazy: Lazy<Any>

    override fun updateUserProfile(updateUserProfile: UpdateUserProfile?): Observable<ApiResponse<*>> {
        val request = UpdateUserProfileRequest(updateUserProfile)
        val apiObservable = apiService.updateUserProfile(request)
        // TaskDispatcher runs for each response the API emits, with the profile that was sent. An
        // error emission skips it.
        return apiObservable.doOnNext(TaskDispatcher(this, updateUserProfile))
    }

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
        // A discovery is kept only while now is strictly after displayStartDate and strictly
        // before startDate; a discovery at either boundary is dropped.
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
            // Redraw until the two indices differ. This ends because userList has more than two
            // entries here.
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
                // Only an explicit false is skipped, so adminList takes both true and null flags.
                // With 0 or 1 user discovery among at least three, adminList has at least two
                // entries.
                if (discovery.isCreatedByAdmin != null && discovery.isCreatedByAdmin != true) {
                    continue
                }
                adminList.add(discovery)
            }
            if (userList.isNotEmpty()) {
                list.clear()
                list.add(userList[0])
                // The single user discovery is paired with one random admin or unflagged
                // discovery.
                list.add(adminList[adminList.indices.random()])
            } else {
                val realIndex1 = adminList.indices.random()
                var realIndex2 = adminList.indices.random()
                // With no user discoveries, adminList is the whole filtered list of three or more,
                // so this loop ends.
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
        return localSource.getBirthdays()
    }

    override suspend fun getBirthdayCaches(): List<BirthdayCache> {
        return localSource.getBirthdayCaches()
    }

    override suspend fun getCalendarNotes2ListById(deckId: Int): List<CalendarNotes2> {
        // The Room read and conversion run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val roomNotes = localSource.getCalendarNotes2ListById(deckId)
            val calendarNotes2ArrayList =
                CalendarNotes2.getListFromCalendarNotesRoom(roomNotes, getReminderDeadline(), hasPermissions())
            // Sorted by the notes' natural order, unlike the by-key lookup, which uses
            // CalendarNotes2Comparator.
            calendarNotes2ArrayList.sort()
            calendarNotes2ArrayList
        }
    }

    override suspend fun getCalendarNotes2ListByKey(key: String?): List<CalendarNotes2> {
        return withContext(Dispatchers.IO) {
            val roomNotes = localSource.getCalendarNotes(key)
            val calendarNotes2List =
                CalendarNotes2.getListFromCalendarNotesRoom(roomNotes, getReminderDeadline(), hasPermissions())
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

    override suspend fun updateCalendarDate(date: Calendar?) {
        localSource.updateCalendarDate(date)
    }

    override suspend fun saveNotesUploadCache(toBeUploaded: List<CalendarNotesUploadCacheRoom>?) {
        localSource.saveNotesUploadCache(toBeUploaded)
    }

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
        // The preference reads run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            buildAccountSettings()
        }
    }

    override  fun sendVerificationEmail(email: String): Observable<ApiResponse<*>> {
        val request = SendVerificationEmailRequest(email)
        return apiService.sendVerificationEmail(request)
    }

    override suspend fun getWeekNumberLabels(
        year: Int,
        month: Int,
        monthSize: Int
    ): List<String> {
        return withContext(Dispatchers.Default) {
            val c: Context = context
            // Number of week labels after the month name, e.g. monthSize 42 gives 5 and 49 or more
            // gives 6.
            var index = when {
                monthSize >= 49 -> 6
                monthSize > 35 -> 5
                else -> 4
            }
            val list: MutableList<String> = ArrayList()
            val todayCal = Calendar.getInstance()
            // The month parameter is 1-based, while Calendar months are 0-based.
            todayCal[year, month - 1] = 1
            list.add(
                DateFormatter.format(
                    todayCal.time,
                    "MMMM",
                    LocaleUtils[c]
                ).uppercase(Locale.getDefault())
            )
            // The stored first-day value is shifted down by one. A result below SUNDAY wraps to
            // SATURDAY, e.g. 1 becomes 7 and 2 becomes SUNDAY.
            var firstDayOfWeek: Int = CalendarPreferences.getFirstDayOfWeek(c) - 1
            if (firstDayOfWeek < Calendar.SUNDAY) {
                firstDayOfWeek = Calendar.SATURDAY
            }
            val cal = Calendar.getInstance()
            cal[year, month - 1] = 1
            // Advance from the 1st to the first day that starts a week. This stays within the
            // first seven days, so the month is unchanged.
            while (cal.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                cal.add(Calendar.DAY_OF_YEAR, 1)
            }
            var weekIndex = cal.get(Calendar.WEEK_OF_YEAR)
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

    override fun getCalendarColumnCount(
        year: Int,
        month: Int,
        monthSize: Int
    ): Int {
        Logger.d("getCalendarColumnCount")
        var count = airportLocalSource.getCalendarColumnCountCached(year, month, monthSize)
        // A cached value of 0 is treated as not cached, so the count is built and stored.
        if (count == 0) {
            var realMonth = month
            // Days are built with the 0-based month, but the cache below is keyed by the caller's
            // month as passed.
            realMonth -= 1
            val days: MutableList<String> =
                buildMonthDays(year, realMonth, monthSize, true)
            // One is added to the row count from getWeekRowCount before caching.
            count = CalendarUtils.getWeekRowCount(days.size) + 1
            airportLocalSource.cacheCalendarColumnCount(year, month, monthSize, count)
        }
        return count
    }

    override fun getUserProfile2(): Observable<GetUserProfileApiResponse> {
        return apiService.getUserProfile(
            GetUserProfileRequest()
        ).map { it }
    }

    override fun getLongWeekendYear(
        year: Int,
        isThai: Boolean,
        holidaysType: String?
    ): Observable<LongWeekendYear> {
        // Each emitted year is mapped through YearMapper.toUI, and errors pass through unchanged.
        return getLongWeekend(year, isThai, holidaysType).map { longData ->
                LongWeekendYearKt.YearMapper.toUI(
                    longData
                )
            }
    }
}
