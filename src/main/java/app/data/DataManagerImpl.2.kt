package app.data

import android.content.Context
import android.text.TextUtils
import app.birthday.BirthdayListItem
import app.calendar.data.CalendarDataVersionUtil
import app.calendarlist.CalendarCellData
import app.main.CalendarPreferences
import app.zodiac.CalendarUpdater
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.model.CalendarCell
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import common.toCalendar
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import prefs.PreferencesHelper
import qv.q0_2
import room.backup.BirthdayLocalSource
import storage.GzJsonHelper
import sync.remote.CalendarDataDownloadHelper
import sync.remote.SolarTermsHelper
import tv.d0_2
import util.DateFormatter
import java.io.File
import java.util.Calendar
import java.util.Date

class DataManagerImpl(
    private val context: Context,
    private val localSource: BirthdayLocalSource,
    private val preferences: PreferencesHelper,
    private val settingsStore: GzJsonHelper,
    private val airportLocalSource: CalendarDataDownloadHelper,
    private val airportCache: SolarTermsHelper,
    private val apiService: ApiHelper,
    private val accountLock: kotlin.Lazy<*>,
    private val locale: String,
    private val birthdayLazy: kotlin.Lazy<*>,
) : DataManager {

    companion object

    override suspend fun loginWithEmailPassword(email: kotlin.String, password: kotlin.String): Result<LoginApiResponse> {
        val clientId = "google"
        val emailPasswordLoginRequest = EmailPasswordLoginRequest(email, password, "EMAIL_PASSWORD", clientId, getUserId())
        return try {
            val loginApiResponse = apiService.login(emailPasswordLoginRequest)
            // The response is saved before success is returned, so an error while saving also ends
            // up as a failure.
            saveLoginResponse(loginApiResponse, true)
            Result.success(loginApiResponse)
        } catch (exception: AuthorisationException){
            Result.failure(exception)
        } catch (exception: MyClientRequestException){
            Result.failure(exception)
        } catch (exception: Exception){
            Result.failure(exception)
        }
    }

    suspend fun deleteBirthdayByDate(calendar: Calendar): Long {
        localSource.deleteByDate(calendar)
        return 0L
    }

    override fun searchBirthdays(searchText: d0_2<String>): Flow<Pair<List<Birthday>,List<BirthdayListItem>>> {
        // flatMapMerge runs a search for each new text without cancelling earlier ones, so results
        // from an older query can arrive after newer ones.
        val results = searchText.flatMapMerge {
            searchBirthdayResults(it)
        }
        return flow { emitAll(results) }
    }

    override suspend fun syncBirthdays() {
        localSource.syncAll()
    }

    override suspend fun getMonthlyArrangedCalCell(yy: Int, mm: Int): Result<List<CalendarCellData>> {
        nx.a_2.c.a("getMonthlyArrangedCalCell")
        return withContext(q0_2.b) {
            val arrangedList = ArrayList<CalCell>()
            val finalArrayList = ArrayList<CalCell>()
            var startDayOfWeek = CalendarPreferences.getFirstDayOfWeek(context)
            val isShowSchoolHolidays = CalendarPreferences.isHighlightSchoolHolidays(context)
            // Acquire month.
            val monthDays = buildMonthDays(yy,mm - 1,startDayOfWeek,isShowSchoolHolidays)
            // Each year's cell map is loaded once and kept in the shared cache; later months of
            // the same year reuse it.
            if ( !CalendarUpdater.cache.containsKey(yy)) {
                val calCells = CalendarUpdater.loadCells(context, yy)
                CalendarUpdater.cache[yy] = CalendarUpdater.createCellMap(calCells)
            }
            // Cannot be null, because the block above fills any missing year.
            val monthlyCalcell = CalendarUpdater.cache[yy]!!
            for ( monthDay in monthDays ){
                // Days with no entry in the year's map are skipped, so arrangedList can be shorter
                // than monthDays.
                monthlyCalcell[monthDay]?.let { arrangedList.add(it) }
            }
            if ( !isShowSchoolHolidays ) {
                // Seven weekday label cells, starting from the first day of the week.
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
                if ( finalArrayList.isNotEmpty() ) {
                    for ( index in finalArrayList.indices ) {
                        val cell = finalArrayList[index]
                        if ( cell.type != CalendarCell.VIEW_TYPE_WEEKDAY_LABEL ) {
                            // Day cells from outside month mm become placeholder cells, so the
                            // grid keeps its shape without showing neighbouring months' dates.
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
                    try {
                        Result.success(saveCalendarCells(cells = buildCalendarCells(mm, finalArrayList, monthDays)))
                    } catch (e: IndexOutOfBoundsException){
                        Result.failure(e)
                    }
                }
            }
        }
    }

    override suspend fun deleteBirthday(birthday: Birthday): Long {
        val date = birthday.toCalendar()
        val dbItem = localSource.findBirthday(date)
        if ( dbItem != null ){
            dbItem.content?.let { content ->
                if (content.isNotBlank()) {
                    // Several notes on one date are stored joined by "§". Only the entries
                    // matching this birthday's content are dropped and the rest are written back,
                    // which is an empty list if every entry matches.
                    if (content.contains("§")) {
                        val contents = content.split("§")
                        val updateContent = ArrayList<String>()
                        for (string in contents) {
                            if (!string.contentEquals(birthday.content)) { //Keep all the other contents
                                updateContent.add(string)
                            }
                        }
                        localSource.updateBirthdayNotes(date = date,updateContent)
                        return 0L
                    } else {
                        // A single note means the whole date row can go.
                        return deleteBirthdayByDate(date)
                    }
                }
            }
        }
        // Also reached when there is no row for the date or its content is null or blank; nothing
        // is deleted then.
        return 0L
    }


    fun File.deleteRecursively() {
        if (isDirectory) {
            // Children are removed first because a directory that still has entries cannot be
            // deleted.
            for (file in listFiles()) {
                file.deleteRecursively()
            }
        }
        delete()
    }

    fun filterActiveDiscoveries(discoveries: List<DiscoverySimplified>?): List<DiscoverySimplified> {
        if ( discoveries == null ) return ArrayList()
        val currentDateTime = System.currentTimeMillis()
        val activeDiscoveries = discoveries.filter { discoveryItem ->
            currentDateTime > discoveryItem.displayStartDate && currentDateTime < discoveryItem.endDate
        }
        return activeDiscoveries.sortedWith(ActiveDiscoveryComparator())
    }

    private class ActiveDiscoveryComparator: Comparator<DiscoverySimplified> {
        override fun compare(d1: DiscoverySimplified, d2: DiscoverySimplified): Int {
            // Sorts by importance, highest first. sortedWith is stable, so equal items keep their
            // input order.
            if ( d1.importance > d2.importance ){
                return -1
            } else if ( d1.importance == d2.importance ){
                return 0
            }
            return 1
        }
    }

    override fun registerCallback(
        callback: CalendarDataVersionUtil.VersionResultListener,
        force: Boolean,
    ) {
        // Refresh is forced whenever calendar data has not been downloaded yet, whatever the
        // caller passes.
        CalendarDataVersionUtil.refresh(context, callback, force || !isCalendarDataDownloaded())
    }

    override fun isExpired(): Boolean {
        val dataVersion = preferences.getLastDataVersion()
        // With no stored version, the data counts as expired; otherwise it is expired once the
        // current time is past the yyyyMMdd version date.
        return if ( !TextUtils.isEmpty(dataVersion) ) {
            val versionDate = DateFormatter.parseDate(dataVersion,"yyyyMMdd")
            val currentDate = Date()
            currentDate.after(versionDate)
        } else true
    }



}
