package com.velrobex.yunocalendar.revamp.ui.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayLogoutEvent
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import legacynotes.CalendarDataUtils
import org.apache.commons.csv.CSVFormat
import org.greenrobot.eventbus.EventBus
import rx.SchedulerProvider
import java.io.File
import java.io.FileReader

/**
 * The settings screen's state (language and account names, which purchase and account rows show) and its work:
 * the calendar data label, notes and birthdays backup to a folder and restore from a backup file.
 */
class SettingsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<SettingsNavigator>(dataManager, schedulerProvider) {

    val languageName = ObservableField("")
    val accountName = ObservableField("")
    val isRewardedAdLoading = ObservableField(false)
    val showRemoveAds = ObservableField(true)
    val showRestorePurchase = ObservableField(true)
    val showWatchAd = ObservableField(false)
    val showConsumeRemoveAds = ObservableField(false)
    val showLogout = ObservableField(false)
    val showBirthdayBackup = ObservableField(false)

    /** The calendar data versions and the time of the last check, as the label shows them. */
    @JvmField var availableCalendarDataVersion: String = ""
    @JvmField var currentCalendarDataVersion: String = ""
    @JvmField var calendarDataLastCheckTime: Long = 0L

    fun loadCalendarData() {
        val label = dataManager.getCalendarDataLabel()
        availableCalendarDataVersion = label.availableCalendarDataVersion ?: ""
        currentCalendarDataVersion = label.currentCalendarDataVersion ?: ""
        calendarDataLastCheckTime = label.lastCheckTime
        navigator?.updateCalendarDataLabel(label)
    }

    /** The screen is shown: the account rows follow the sign-in state. */
    fun onScreenReady() {
        val signedIn = isLoggedIn()
        showLogout.set(signedIn)
        showBirthdayBackup.set(signedIn)
        EventBus.getDefault().post(UpdateSettingsScreenBirthdayLogoutEvent())
    }

    /** Notes backup into the folder: the file's path goes to the screen (to show or share). */
    fun exportCalendarNotes(folderPath: String) {
        viewModelScope.launch {
            try {
                navigator?.onCalendarNotesBackupSuccess(dataManager.backupCalendarNotes(folderPath))
            } catch (e: Exception) {
                navigator?.hideLoading()
                handleError(e)
            }
        }
    }

    /** Notes not yet moved into Room are moved first, then backed up like the others. */
    fun exportLegacyCalendarNotes(folderPath: String) {
        viewModelScope.launch {
            try {
                CalendarDataUtils.getNotesList()?.let { legacy ->
                    dataManager.saveCalendarNotes(legacy.map { notes ->
                        CalendarNotesRoom().apply { id = notes.uuid; this.notes = notes.notes }
                    })
                }
                navigator?.onCalendarNotesBackupSuccess(dataManager.backupCalendarNotes(folderPath))
            } catch (e: Exception) {
                navigator?.hideLoading()
                handleError(e)
            }
        }
    }

    fun exportBirthdays(folderPath: String) {
        viewModelScope.launch {
            try {
                navigator?.onBirthdaysBackupSuccess(dataManager.backupBirthdays(folderPath))
            } catch (e: Exception) {
                navigator?.hideLoading()
                handleError(e)
            }
        }
    }

    /** Restores notes from a backup file (rows of day key and text); each merges with the day's stored note. */
    fun restoreCalendarNotes(filePath: String) {
        viewModelScope.launch {
            try {
                dataManager.insertCalendarNotes(readBackup(filePath).map { (id, text) ->
                    CalendarNotesRoom().apply { this.id = id; notes = text }
                })
                navigator?.onCalendarNotesRestoreSuccess()
            } catch (e: Exception) {
                navigator?.hideLoading()
                handleError(e)
            }
        }
    }

    /** The notes kept before Room are saved there first, then the backup file is restored. */
    suspend fun migrateCalendarNotesToRoomThenRestoreCalendarNotes(list: List<CalendarNotesRoom>, filePath: String) {
        try {
            dataManager.saveCalendarNotes(list)
            prefs.PreferenceStore.putBoolean(context, "HasMigratedToCalendarNotesRoomData", true)
        } catch (e: Exception) {
            navigator?.hideLoading()
            handleError(e)
            return
        }
        restoreCalendarNotes(filePath)
    }

    /** Restores birthdays from a backup file (rows of date key and names); each merges with the date's stored names. */
    suspend fun restoreBirthdays(filePath: String) {
        try {
            dataManager.saveBirthdays(readBackup(filePath).map { (dateKey, content) -> Birthday(dateKey, content) })
            navigator?.onBirthdaysRestoreSuccess()
        } catch (e: Exception) {
            navigator?.hideLoading()
            handleError(e)
        }
    }

    /** The rows of a backup file after its header: first and second column. */
    private suspend fun readBackup(filePath: String): List<Pair<String, String>> = withContext(Dispatchers.IO) {
        FileReader(File(filePath)).use { reader ->
            CSVFormat.DEFAULT.parse(reader).records.drop(1)
                .filter { it.size() >= 2 && it[0].isNotBlank() && it[1].isNotBlank() }
                .map { it[0] to it[1] }
        }
    }
}
