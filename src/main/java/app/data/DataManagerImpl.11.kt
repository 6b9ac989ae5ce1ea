package app.data

import android.content.Context
import app.calendarlist.CalendarCellData
import app.date.DateFormatter
import sync.remote.CalendarDataDownloadHelper
import app.gzjson.GzJsonHelper
import app.helper.PreferencesHelper
import sync.remote.SolarTermsHelper
import app.logging.Logger2
import app.text.TextProcessor
import app.util.DateFormatUtils
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.calendardatamodel.model.birthday.toBirthdayCache
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toCalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import room.backup.BirthdayLocalSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Calendar

class DataManagerImpl(
    @JvmField
    val apiService: ApiHelper,

    @JvmField
    val airportCache: GzJsonHelper,

    @JvmField
    val context: Context,

    @JvmField
    val locale: String,

    @JvmField
    val airportLocalSource: CalendarDataDownloadHelper,

    @JvmField
    val preferences: PreferencesHelper,

    @JvmField
    val settingsStore: SolarTermsHelper,

    @JvmField
    val localSource: BirthdayLocalSource,

    @JvmField
    val birthdayState: Lazy<BirthdayState>,

    @JvmField
    val birthdayLock: Lazy<BirthdayCache>,

    @JvmField
    val accountLock: Lazy<AccountLock>,

    @JvmField
    val birthdayLazy: Lazy<BirthdayLittlePush>
) : DataManager {
    companion object {
        private fun openStream(text: String): InputStream {
            return ByteArrayInputStream(text.toByteArray(StandardCharsets.UTF_8))
        }

        /**
         * Reads the whole stream as UTF-8 and closes it before passing the text to TextProcessor.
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

    @JvmField
    var cacheKey: String? = null

    @JvmField
    var cacheValue: String? = null

    @JvmField
    var cachedLabel: String? = null

    override fun clearCache() {
        getLongWeekendCache().clear()
    }

    override fun clearLabel() {
        // Sets an empty string rather than null.
        cachedLabel = ""
    }

    suspend fun addAllCalendarNotesToCalendarNotesUploadCacheAndBirthdayToBirthdayCache() {
        // Add all Calendar Notes into Calendar Notes Upload Cache
        val existingCalendarEntries = localSource.getAllCalendarNotes()
        val calendarNotesUploadCache: MutableList<CalendarNotesUploadCacheRoom> = mutableListOf()
        for (existingEntry in existingCalendarEntries) {
            val cacheEntry = existingEntry.toCalendarNotesUploadCacheRoom()
            calendarNotesUploadCache.add(cacheEntry)
        }
        // The note upload cache is saved before birthdays are read.
        saveNotesUploadCache(calendarNotesUploadCache)

        // Add all birthday to Birthdat Cache
        val existingBirthdayList = localSource.getBirthdays()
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
     * Builds one CalendarCellData per input entry, in order, so the result always has the same
     * size as calCellList. bool1, bool2, bool3 and bool4 switch on moon phase text, note text,
     * birthdays and calendar events.
     */
    suspend fun calCellListToCalendarCellItemList(
        calCellList: List<CalCell?>,
        bool1: Boolean,
        bool2: Boolean,
        bool3: Boolean,
        bool4: Boolean
    ): List<CalendarCellData?>? {
        Logger2.logger.log("calCellListToCalendarCellItemList")
        val calendarCellData = ArrayList<CalendarCellData?>()
        for (calCell in calCellList) {
            // A null entry still adds a cell so positions stay aligned with the input list.
            if (calCell == null) {
                val cell = CalendarCellData(null)
                calendarCellData.add(cell)
            } else if (calCell.type == CalCell.VIEW_TYPE_NORMAL_DAY ||
                calCell.type == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY ||
                calCell.type == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY ||
                calCell.type == CalCell.VIEW_TYPE_SATURDAY ||
                calCell.type == CalCell.VIEW_TYPE_SUNDAY) {

                // Only year, month and day are set; the other fields keep the current time from
                // getInstance().
                val cal = Calendar.getInstance()
                cal[Calendar.YEAR] = calCell.year
                // Calendar.MONTH is zero-based, so calCell.month 3 becomes 2 (March).
                cal[Calendar.MONTH] = calCell.month - 1
                cal[Calendar.DAY_OF_MONTH] = calCell.day

                // Each extra stays empty when its flag is false.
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
                // Month 2 is March here, so this checks for 1 March in a non-leap year and uses
                // key "0229" for that day.
                if (bool3) {
                    // In non-leap years, 29 February birthdays are looked up on 1 March
                    birthdayRoomList = if (cal[Calendar.MONTH] == 2 && cal[Calendar.DAY_OF_MONTH] == 1 && !DateFormatter.isLeapYear(cal)) {
                        getBirthdayListByDateKey("0229")
                    } else {
                        // Keys are month then day, e.g. 25 December gives "1225".
                        getBirthdayListByDateKey(DateFormatter.format(cal, "MMdd"))
                    }
                }
                var calendarEventRoomList: List<CalendarEventDisplayObject> = ArrayList()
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
                // Other cell types carry only the CalCell, with no notes, birthdays, moon phase or
                // events.
                val cellItem = CalendarCellData(calCell)
                calendarCellData.add(cellItem)
            }
        }
        return calendarCellData
    }

    override suspend fun getCalendarNote(calendar: Calendar?): CalendarNotesRoom? {
        return localSource.getCalendarNote(calendar)
    }

    override suspend fun getMoonPhaseIconifyTextWithTime(calendar: Calendar?): String {
        return withContext(Dispatchers.Default) {
            val moonPhase = getMoonPhasesForDate(calendar)
            // Gives an empty string when the date has no moon phase; first is the time, second the
            // phase.
            moonPhase?.let {
                "${getMoonPhaseName(moonPhase.second, true)}" +
                        "   ${DateFormatUtils.format(moonPhase.first, "h:mm a")}"
            } ?: ""
        }
    }
}
