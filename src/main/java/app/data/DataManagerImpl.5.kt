package app.data

import android.content.Context
import app.calendar.callbacks.SettingsSyncTask
import sync.remote.CalendarDataDownloadHelper
import sync.remote.SolarTermsHelper
import room.backup.BirthdayLocalSource
import app.preferences.PreferencesHelper
import app.settings.SettingsStore
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.note.toCalendarNotesRoom
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataManagerImpl(
    val context: Context,
    val localSource: BirthdayLocalSource,
    val preferences: PreferencesHelper,
    val settingsStore: SettingsStore,
    val airportDownloader: CalendarDataDownloadHelper,
    val airportCache: SolarTermsHelper,
    val apiService: ApiHelper,
    val identifier: String,
) : DataManager {

    companion object {

    }

    val locale by lazy { "en" }

    lateinit var primaryValue: String

    lateinit var secondaryValue: String

    private val cacheKey by lazy { "weather" }

    /**
     * Retrieves user account notes and birthdays and then performs syncing
     */
    override suspend fun downloadUserAccountNotesAndBirthdayFromCloudThenMerge(
        lastNoteDownloadVersionTimeStamp: Long,
    ) {
        // The network call and the database reads and writes all run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val result = apiService.getUserAccountNotesAndBirthday(
                refreshToken = preferences.getRefreshToken(),
                deviceId = preferences.getDeviceId(),
                timeZoneId = getUserTimeZone(),
                timeStamp = lastNoteDownloadVersionTimeStamp
            )
            // On an error or an empty response nothing is written, so the sync timestamps only
            // move forward when data has arrived.
            if (result.hasError().not() && result.hasData()) {
                //Save last synced timestamp

                result.getData().also {
                    // The timestamps are stored before any merging, so they are already advanced
                    // if a later step throws.
                    preferences.setLastNoteSync(it.lastNoteSync)
                    preferences.setLastBirthdaySync(it.lastBirthdaySync)
                }

                val notesCloudList = result.getData().userAccountNoteList


                val notesCacheList = localSource.getNotesUploadCacheList()
                // If the upload cache holds the same id twice, toMap keeps the last entry.
                val notesCacheDateAndStringWorkingMap = notesCacheList.map {
                    it.id to it.notes
                }.toMap().toMutableMap()

                //Don't need id for local notes
                notesCacheDateAndStringWorkingMap.remove("id")

                val notesDatabaseInsertionPendingList = ArrayList<CalendarNotesRoom>()

                notesCloudList.forEach { cloudData ->

                    val dateKey = cloudData.dateKey

                    // A cloud note with no pending local edit for its date is taken as it is.
                    if (notesCacheDateAndStringWorkingMap.containsKey(dateKey)) {

                        val returnedCloudNote = cloudData.notes
                        if (notesCacheDateAndStringWorkingMap[dateKey] == returnedCloudNote) {

                            //Local and cloud matches, remove
                            notesCacheDateAndStringWorkingMap.remove(dateKey)

                        } else {

                            val notesCloudValue = cloudData.notes
                            val notesRoomValue = notesCacheDateAndStringWorkingMap[dateKey]

                            // Only a non-blank local note reaches the later branches. If the cloud
                            // note is blank and the local one is not, neither branch runs, so the
                            // local text stays in the working map and is written back to the
                            // upload cache unchanged.
                            if (notesRoomValue!!.isBlank()) {

                                //Local note is blank, let database save cloud value
                                notesDatabaseInsertionPendingList.add(cloudData.toCalendarNotesRoom())

                                //remove working map data
                                notesCacheDateAndStringWorkingMap.remove(dateKey)

                            } else if (notesCloudValue.isBlank().not()) {

                                //If cloud not empty, add cloud and local DB then set database with combined result
                                var combinedResult = notesRoomValue + " | " + notesCloudValue
                                // Both texts are joined before the limit is applied, so the cut
                                // can fall inside the cloud part. With a limit of 10, "abcdef" + "
                                // | " + "xyz" makes 12 chars and is cut to "abcdef | x".
                                val noteLimit =
                                    context.resources.getInteger(R.integer.note_char_limit)
                                if (combinedResult.length > noteLimit) {
                                    //Truncate result

                                    val newSubString = combinedResult.substring(0, noteLimit)

                                    combinedResult = newSubString
                                }

                                //store in new data module, database save is pending
                                notesCacheDateAndStringWorkingMap[dateKey] = combinedResult

                                val notesRoomTemp = CalendarNotesRoom()
                                notesRoomTemp.id = dateKey
                                notesRoomTemp.notes = combinedResult
                                notesDatabaseInsertionPendingList.add(notesRoomTemp)

                            }
                        }

                    } else {
                        notesDatabaseInsertionPendingList.add(cloudData.toCalendarNotesRoom())
                    }

                }

                //When we reach here notesCacheDateAndStringWorkingMap only has local-only or merged data

                val notesNoneConflictingDataDatabaseUpdateList = notesCacheDateAndStringWorkingMap.map {
                    CalendarNotesUploadCacheRoom(it.key, it.value)
                }

                // The note cache and the notes table are saved before the birthday merge starts.
                syncBirthdays()
                saveNotesUploadCache(notesNoneConflictingDataDatabaseUpdateList)
                saveCalendarNotes(notesDatabaseInsertionPendingList)


                val birthdayCloudList = result.getData().birthdayList


                val birthdayCacheList = localSource.getBirthdayCacheList()
                val birthdayCacheWorkingDateAndBirthdayMap = birthdayCacheList.map {
                    it.dateKey to it.content
                }.toMap().toMutableMap()

                //Don't need id for local birthdays
                birthdayCacheWorkingDateAndBirthdayMap.remove("id")


                val birthdayDatabaseInsertionPendingList = ArrayList<Birthday>()

                birthdayCloudList.forEach { cloudData ->

                    val dateKey = cloudData.dateKey
                    if (birthdayCacheWorkingDateAndBirthdayMap.containsKey(dateKey)) {

                        val cloudContent = cloudData.content
                        if (birthdayCacheWorkingDateAndBirthdayMap[dateKey] == cloudContent) {

                            //Local and cloud matches, remove
                            birthdayCacheWorkingDateAndBirthdayMap.remove(dateKey)

                        } else {

                            val cloudBirthdayValue = cloudData.content
                            val databaseBirthdayValue = birthdayCacheWorkingDateAndBirthdayMap[dateKey]

                            if (databaseBirthdayValue!!.isBlank()) {
                                //Local birthday is blank, let
                                // database save cloud value
                                birthdayDatabaseInsertionPendingList.add(cloudData)
                                //remove working map data
                                birthdayCacheWorkingDateAndBirthdayMap.remove(dateKey)
                            } else if (cloudBirthdayValue.isBlank().not()) {
                                //If cloud not empty, add cloud and local DB then set database
                                // with combined result
                                var combinedResult = databaseBirthdayValue + "\u00A7" + cloudBirthdayValue
                                val notesLimit = context.resources
                                    .getInteger(R.integer.note_char_limit)
                                if (combinedResult.length > notesLimit) {
                                    //Truncate result
                                    val newSubString = combinedResult.substring(0, notesLimit)
                                    combinedResult = newSubString
                                }

                                //store in new data module, database save is pending
                                birthdayCacheWorkingDateAndBirthdayMap[dateKey] = combinedResult
                                // The birthday table gets only the cloud value here, while the
                                // merged text stays in the working map and ends up in the birthday
                                // cache.
                                val birthdayTempData = Birthday(dateKey, cloudBirthdayValue)
                                birthdayDatabaseInsertionPendingList.add(birthdayTempData)
                            }
                        }

                    } else {
                        birthdayDatabaseInsertionPendingList.add(cloudData)
                    }

                }

                //When we reach here birthdayCacheWorkingDateAndBirthdayMap only has local-only or
                //merged data
                val birthdayCacheSaveList = birthdayCacheWorkingDateAndBirthdayMap.map {
                    BirthdayCache(it.key, it.value)
                }

                // The cache save list is already built in memory from the working map, so clearing
                // the stored birthday data first does not lose those entries.
                clearBirthdayData()

                saveBirthdayCache(birthdayCacheSaveList)

                localSource.saveBirthdays(birthdayDatabaseInsertionPendingList)

                // This runs with the same timestamp passed in, not with the one just stored.
                syncUserNotesAndBirthdays(this@DataManagerImpl, lastNoteDownloadVersionTimeStamp)

            }
        }
    }

    override suspend fun saveBirthdayCache(list: List<BirthdayCache>) {
        localSource.saveBirthdayCache(list)
    }

    override suspend fun getDiscoveryDetails(
        discoverySimplified: DiscoverySimplified,
        cache: Boolean
    ): Result<Discovery> {
        // The cache flag controls both sides: when it is false, the stored copy is never read and
        // the fetched result is never saved.
        val cacheDiscovery: Discovery? =
            if (cache)
                preferences.getCachedDiscovery(discoverySimplified.id)
            else
                null
        return if (cacheDiscovery != null) {
            Result.success(cacheDiscovery)
        } else {
            // Every exception ends up as Result.failure, and the three catch blocks all do the
            // same thing.
            try {
                val remoteDiscovery = apiService.getDiscoveryDetails(discoverySimplified.id, getUserTimeZone())
                if (cache) {
                    preferences.saveDiscovery(remoteDiscovery)
                }
                Result.success(remoteDiscovery)
            } catch (e: AuthorisationException) {
                Result.failure(e)
            } catch (e: MyClientRequestException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        preferences.setAnalyticsEnabled(enabled)
    }

    override fun updateAccountSettings(accountSettings: AccountSettings): Completable {
        // Completable.fromAction does nothing until it is subscribed, and each new subscription
        // runs the task again.
        return Completable.fromAction(
            SettingsSyncTask(
                this, accountSettings
            )
        )
    }
}
