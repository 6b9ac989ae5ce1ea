package app.data

import android.content.Context
import android.text.TextUtils
import app.calendar.data.EmojiRegex
import app.calendar.util.CalendarUtils
import app.zodiac.ZodiacHelper
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential
import com.velrobex.almanac.base.model.yunolunar.YunoLunar
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.model.Optional
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import db.DbHelper
import gzjson.GzJsonHelper
import prefs.PreferencesHelper
import java.io.File
import java.io.FileWriter
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DateFormatter

/*
 * This file shows part of the class DataManagerImpl. It holds the code that builds
 * month day lists, loads the service account token, and backs up, reads and
 * summarises calendar notes. The listed members are declared in other parts and
 * are used here:
 *
 * fun getUserId(): String
 * suspend fun loadCalendarNotes(manager: DataManagerImpl, calendar: Calendar): CalendarNotes2
 * companion object Companion:
 *     fun readTextFrom(aString: String, inStream: InputStream?): String
 *     fun openStream(aString: String?): InputStream
 */
class DataManagerImpl(
    val context: Context,
    val localSource: DbHelper,
    val preferences: PreferencesHelper,
    val settingsStore: GzJsonHelper,
    val apiService: ApiHelper,
    val locale: String
) : DataManager {

    var cacheKey: String? = null
    var cacheValue: String? = null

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
        // mMonthInt is Calendar's 0-based month. Hour, minute and second are reset to zero.
        prenextCalendar[yearInt, mMonthInt, 1, 0, 0] = 0
        val mCalendarthis = prenextCalendar.clone() as Calendar

        // Last day of the month
        mCalendarthis.add(Calendar.MONTH, 1)
        // One month forward and one day back gives the last day of the month, for example 1 Feb
        // becomes 29 Feb in a leap year.
        mCalendarthis.add(Calendar.DAY_OF_YEAR, -1)

        // Previous days
        var dayOfWeekInt = prenextCalendar[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK runs from 1 (Sunday) to 7. Adding 7 keeps weekStartsOnInt - dayOfWeekInt at
        // or below zero, so the offsets walk back into the previous month. Example: a Monday start
        // (2) with a month beginning on Sunday (1) gives 8 and offsets -6 through -1.
        if (dayOfWeekInt < weekStartsOnInt) dayOfWeekInt += 7
        while (dayOfWeekInt > 0) {
            val prevDay = prenextCalendar.clone() as Calendar
            prevDay.add(Calendar.DAY_OF_YEAR, weekStartsOnInt - dayOfWeekInt)
            // Offset 0 is the first of the month itself, so a month that starts on weekStartsOnInt
            // gets no leading days.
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
        // The weekday before weekStartsOnInt closes each row. For a Sunday start (1) it wraps from
        // 0 to Saturday (7).
        val oneDayToTheWeeksArrayIndexPosition =
            if (lastDayOfpreviousMonth == 0) 7 else lastDayOfpreviousMonth
        // A month that already ends in the last column gets no trailing days.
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

        // With 42 cells (six rows), this month's days in the last row overwrite the first cells,
        // which hold previous-month days, and the last row is dropped, leaving 35. Example: 6
        // leading days, 31 days and 5 trailing days put days 30 and 31 into cells 0 and 1.
        if (writeDownWeekRowCount && mMonthList.size / 7 == 6) {
            // If the week is originally 6-rows, lets remove the extra row

            // Move the last week's days of this month to the front, then drop the last row
            val lastWeekCalendarList = ArrayList<Calendar>()
            for (cal in mMonthList.subList(mMonthList.size - 7, mMonthList.size)) {
                if (cal[Calendar.MONTH] == mMonthInt) {
                    lastWeekCalendarList.add(cal)
                }
            }
            for (k in 0 until lastWeekCalendarList.size) {
                mMonthList.removeAt(k)
                mMonthList.add(k, lastWeekCalendarList[k])
            }
            // The range is fixed before the loop starts, so exactly the last seven entries are
            // removed.
            for (j in mMonthList.size - 7 until mMonthList.size) {
                mMonthList.removeAt(mMonthList.size - 1)
            }
        }

        // Month list
        val mMonthIntList = ArrayList<String>()
        for (cal in mMonthList) {
            // Each cell becomes a yyyyMMdd string, and the list always covers whole weeks.
            mMonthIntList.add(DateFormatter.format(cal.time, "yyyyMMdd"))
        }
        if (writeDownWeekRowCount) {
            val weekRowCount = CalendarUtils.getWeekRowCount(mMonthIntList.size) + 1
            // Stored with a 1-based month, unlike mMonthInt.
            preferences.setWeekRowCount(yearInt, mMonthInt + 1, weekStartsOnInt, weekRowCount)
        }
        return mMonthIntList
    }

    override val accountSettings: yt.p_2<GetAccountSettingsApiResponse>
        get() {
            val request = GetAccountSettingsRequest(getUserId())
            return apiService.getAccountSettings(request)
        }

    override fun getFestYear(year: Int): yt.p_2<FestYear> = settingsStore.getFestYear(year)

    @Throws(Exception::class)
    fun loadServiceAccountToken(isServiceAccountInSame: Boolean): String {
        var aInputStream: InputStream?
        if (isServiceAccountInSame) {
            // The resource text is read once per instance and then reused. An empty result is read
            // again on the next call.
            if (cacheKey == null || cacheKey!!.isEmpty()) {
                aInputStream =
                    this.context.resources.openRawResource(R.raw.gms_process_local)
                cacheKey = readTextFrom(locale, aInputStream)
                nx.a_2.c.a("Decrypted Text serviceAccountSameProject")
            }
            aInputStream = openStream(cacheKey)
        } else {
            if (cacheValue == null || cacheValue!!.isEmpty()) {
                aInputStream =
                    this.context.resources.openRawResource(R.raw.gms_process)
                cacheValue = readTextFrom(locale, aInputStream)
                nx.a_2.c.a("Decrypted Text serviceAccountNotSameProject")
            }
            aInputStream = openStream(cacheValue)
        }
        val g: GoogleCredential = GoogleCredential.fromStream(aInputStream)
        val aCredential = g.createScoped(
            Arrays.asList(
                "https://www.googleapis.com/auth/firebase.database",
                "https://www.googleapis.com/auth/userinfo.email"
            )
        )
        // refreshToken makes a blocking token request on every call, and it is what sets
        // accessToken.
        aCredential.refreshToken()
        return aCredential.accessToken
    }

    override suspend fun backupCalendarNotes(folderPath: String): String = withContext(Dispatchers.IO) {
        val data = localSource.loadAllCalendarNotes()
        val date = Date()
        val myDir = File(folderPath)
        if (!myDir.exists()) {
            // mkdir creates only the final directory, not any missing parents.
            myDir.mkdir()
        }
        // Names carry the time to the second. FileWriter truncates an existing file, so two
        // backups in the same second share one file.
        val pathsave = myDir.absolutePath + "/calendar_notes_backup_" +
                SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(date) +
                ".rtf"
        var output: hx.c_2? = null
        try {
            output = hx.c_2(FileWriter(pathsave), ix.a_2.f)
            val entries: MutableList<String?> = ArrayList()

            // add header record
            entries.add("id")
            entries.add("notes")

            output.d++
            output.e++
            output.h(*entries.toTypedArray())

            for (i in data.indices) {
                // Null entries and notes without text produce no row. If none have text, only the
                // header is written.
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
            pathsave
        } catch (e: Exception) {
            e.printStackTrace()
            // The return in the finally block replaces this rethrow, so the exception never
            // reaches the caller. A failure after the writer was created still returns the path if
            // closing succeeds.
            throw e
        } finally {
            // close the file so that it will flush; returning here decides the result,
            // so the path is only given back when the file was written and closed
            if (output == null) {
                // A null writer means opening the file failed, so "" signals that no backup was
                // made.
                return@withContext ""
            }
            try {
                output.a.close()
                return@withContext pathsave
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@withContext ""
        }
    }

    // look through all of the entries in the database table and grab out the unique years
    override suspend fun getAllCalendarYearAndAllYearWithNotes(): List<Int> {
        return withContext(Dispatchers.IO) {
            val data =
                CalendarNotes2.getListFromCalendarNotesRoom(localSource.loadAllCalendarNotes(), null, false)
            // get only the unique years
            val years2 = HashSet<Int>()
            for (mCalendarNotes2 in data) {
                val calYear = mCalendarNotes2.calendar[Calendar.YEAR]
                years2.add(calYear)
            }
            // instead of just showing the years with data (above code), we want to show all years
            // that the CalendarUtils class is using and the ones with data
            val calYears = CalendarUtils.getAllAvailableYears(context)
            // The set merges note years with available years without duplicates, so years are
            // listed even when they have no notes.
            years2.addAll(calYears)
            // convert to List and sort
            val years = ArrayList(years2)
            Collections.sort(years)
            years
        }
    }

    suspend fun getCalendarNotesIconDisplayText(calendar: Calendar): String {
        return withContext(Dispatchers.IO) {
            var displayText = ""
            val value = loadCalendarNotes(this@DataManagerImpl, calendar)
            // only display the icon with content
            if (!value.notes.isNullOrEmpty()) {
                // Round-tripping through UTF-8 leaves valid text unchanged but turns unpaired
                // surrogates into '?', so a lone half cannot match below.
                val utf_str = value.notes.toString().toByteArray(charset("UTF-8"))
                val unicode_str = String(utf_str, charset("UTF-8"))
                // extract the first emoji, if there is none we keep the default of empty string
                var firstEmoji = ""
                // Compiled on first use and kept in EmojiRegex for later calls.
                if (EmojiRegex.emojiPattern == null) {
                    // Matches one surrogate pair, that is one code point above U+FFFF. Emoji
                    // inside the Basic Multilingual Plane are not matched, and emoji built from
                    // several code points yield only their first one.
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
        loadCalendarNotes(this@DataManagerImpl, calendar)
    }

    override fun getLunarCalendar(calendar: Calendar): yt.p_2<Optional<YunoLunar>> =
        ku.c_2(ZodiacHelper(this, calendar), 1)
}
