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

    private val context = mContext
    private val localSource = mRoomDbHelper
    private val preferences = mPreferencesHelper
    private val settingsStore = mGzJsonHelper

    private val airportLocalSource = mCalendarDataDownloadHelper

    private val apiService = mApiHelper
    private val airportCache = mSolarTermsHelper
    private val calendarDataManager = calendarEventRepo

    lateinit var primaryText: String

    private val notesMutex by lazy { Mutex() }
    private val birthdaysMutex by lazy { Mutex() }
    private val accountMutex by lazy { Mutex() }

    private val fixedKey = "hePj3rBLN69rUUa9"

    lateinit var secondaryText: String
    lateinit var extraText: String

    private val syncMutex by lazy { Mutex() }

    private suspend fun loadCalendarNotes(calendar: Calendar): CalendarNotes2 {
        // Without permission, notes come from CalendarNotesStore instead of the local database.
        if (!PermissionChecker.hasPermissions(context)) {
            return CalendarNotesStore.get(calendar)?.let {
                CalendarNotes2(it, getReminderDeadline(), hasPermissions())
            } ?: CalendarNotes2(
                calendar.time.format("yyyyMMdd"),
                "",
                false, null, false
            )
        } else {
            return localSource.getCalendarNote(calendar)?.let {
                CalendarNotes2(it, getReminderDeadline(), hasPermissions())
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
        cellsInAllMonths: ArrayList<CalCell?>,
        weekdayLabelsCalCells: ArrayList<CalCell>
    ): List<CalCell?> {
        val rowSize: Int = CalendarUtils.getWeekRowCount(weekdayLabelsCalCells.size)
        @Suppress("UNCHECKED_CAST")
        val newList = cellsInAllMonths.clone() as ArrayList<CalCell?>
        val combinedCalCells = cellsInAllMonths.toMutableList()
        for (i in 0..newList.size - 1) {
            // Maps row-major position i in a 7-wide grid to column-major order with rowSize + 1
            // cells per column; with rowSize 5, i = 8 (row 1, column 1) lands at 1 * 6 + 1 = 7.
            val newItemIndex = i.rem(7) * (rowSize + 1) + i / 7
            // Removing before inserting at the same index keeps the list length unchanged for
            // in-range indices.
            if (combinedCalCells.size > newItemIndex)
                combinedCalCells.removeAt(newItemIndex)
            // Weekday labels are always kept; every cell must be non-null here or the loop throws.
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

    private suspend fun syncUserNotesAndBirthdays(mCurrentTimeMillis: Long) {
        val notesUploadCacheDbViews = localSource.getCalendarNotesUploadCache()
        val birthdayCaches = localSource.getBirthdayCaches()
        // With both caches empty, no request is sent and the sync timestamps stay as they are.
        if (notesUploadCacheDbViews.isNotEmpty() || birthdayCaches.isNotEmpty()) {

            // Uploads with more than 30 notes or birthdays go through the batch call.
            val response = if (notesUploadCacheDbViews.size > 30 || birthdayCaches.size > 30) {

                apiService.setUserAccountNoteAndBirthdayBatch(
                    SetUserAccountNoteApiRequestData(notesUploadCacheDbViews.map {
                        it.toUserAccountNote()
                    }),
                    SetBirthdayApiRequestData(
                        birthdayCaches.map {
                            it.toBirthday()
                        }
                    ),
                    this@DataManagerImpl.getUserId(),
                    mCurrentTimeMillis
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
                    mCurrentTimeMillis
                )
            }

            // Timestamps are stored only when the response has no error and carries data.
            if (!response.hasError()) {

                if (response.hasData()) {
                    response.data?.also { responseData ->
                        preferences.setLastNoteSync(responseData.lastNoteSync)
                        preferences.setLastBirthdaySync(responseData.lastBirthdaySync)
                        // The new sync timestamps are saved before birthdays are re-synced and
                        // birthday data is cleared.
                        this.syncBirthdays()
                        clearBirthdayData()
                    }
                }

            }

        }
    }

    override fun observeAccountNotes(mCurrentTimeMillis: String): yt.a_2 {
        return gu.b_2 { primaryText = mCurrentTimeMillis }
    }

    override suspend fun saveCalendarNotesWithoutSync(
        calendar: Calendar,
        cleanedCaughtText: String,
        b: Boolean
    ) {
        withContext(q0_2.d) {
            // Storage follows the same permission split as loadCalendarNotes; without permission
            // the flag b is not stored.
            if (PermissionChecker.hasPermissions(context)) {
                localSource.updateCalendarNote(calendar, cleanedCaughtText, b)
            } else {
                CalendarNotesStore.save(calendar, cleanedCaughtText)
            }
        }
    }

    suspend fun clearCacheAndSyncTimestamps() {
        // Birthdays sync before the note timestamp is reset to 0, and the birthday timestamp is
        // zeroed only after birthday data is cleared.
        syncBirthdays()
        preferences.setLastNoteSync(0)
        clearBirthdayData()
        preferences.setLastBirthdaySync(0)
    }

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

}
