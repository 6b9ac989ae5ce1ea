package app.data

import analytics.AnalyticsHelper
import android.content.Context
import app.ads2.RemoveAdsState
import app.calendar.data.CountryHelper
import app.prefs.PreferencesHelper
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import room.backup.BirthdayLocalSource
import yt.p_2

class DataManagerImpl internal constructor(
    private val context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val localSource: BirthdayLocalSource,
    private val apiService: ApiHelper,
) : DataManager {

    /**
     * Adds [content] to the birthdays stored for [dateOfBirth]. Several birthdays of one date are
     * kept in one string, separated by "\u00a7".
     */
    @Throws(AddEditBirthdayException::class)
    override suspend fun saveBirthday(dateOfBirth: Calendar, content: String): Long = withContext(Dispatchers.IO) {

        // Blank or missing content starts a fresh list; otherwise the stored entries are kept and
        // content is appended.
        val existingContent = localSource.getBirthday(dateOfBirth).content
        val birthdays: MutableList<String> = when {
            existingContent.isNullOrBlank() -> mutableListOf()

            // Exact matches only: the same text already stored for this date is rejected, not
            // merged.
            existingContent.contains("\u00a7") -> {
                val birthdayList = existingContent.split("\u00a7")
                if (birthdayList.contains(content)) {
                    throw AddEditBirthdayException(dateOfBirth, content)
                }
                birthdayList.toMutableList()
            }

            // A single stored entry has no separator, so it is compared whole.
            existingContent.contentEquals(content) -> {
                throw AddEditBirthdayException(dateOfBirth, content)
            }

            else -> {
                mutableListOf(existingContent)
            }
        }
        birthdays.add(content)
        val rowId = withContext(Dispatchers.IO) {
            saveBirthdayList(dateOfBirth, birthdays)
        }
        rowId
    }

    override fun getMoreInfoResult(): p_2<MoreInfoResult> = throw Exception(Throwable("More Info Data not available."))

    /**
     * Picks two of the currently active discoveries from [sourceList], preferring those not created
     * by an admin and filling up with random picks among the others.
     */
    override fun pickDiscoveries(sourceList: List<DiscoverySimplified>?): List<DiscoverySimplified> {
        if (sourceList == null) return ArrayList()
        val now = System.currentTimeMillis()
        // Bounds are strict: a discovery exactly at its start, display start or end time is left
        // out.
        val active = sourceList.filter {
            now > it.displayStartDate && now > it.startDate && now < it.endDate
        }
        // With two or fewer active discoveries there is nothing to choose from.
        if (active.size <= 2) return active.sortedBy { it.startDate }

        // A null isCreatedByAdmin counts as admin-created here and in adCreated.
        var picked = active.filter { it.isCreatedByAdmin == false }
        if (picked.size != 2) {
            picked = if (picked.size > 2) {
                pickTwo(picked)
            } else {
                // Non-empty here: active has more than two entries and at most one is in picked.
                val adCreated = active.filter { it.isCreatedByAdmin != false }
                // With one non-admin discovery, it is paired with a random admin-created one.
                if (picked.isNotEmpty()) listOf(picked[0], adCreated.random())
                else pickTwo(adCreated)
            }
        }
        return picked.sortedBy { it.startDate }
    }

    /** Picks two entries at distinct random positions of [list]. */
    private fun pickTwo(list: List<DiscoverySimplified>): List<DiscoverySimplified> {
        // The list needs at least two entries, or the loop below never ends.
        val first = list.indices.random()
        var second = first
        while (second == first) second = list.indices.random()
        return listOf(list[first], list[second])
    }

    /**
     * Verifies the PIN sent to the entered email
     */
    override fun verifyEmailPin(
        email: String,
        pin: String,
    ): p_2<ApiResponse<*>> = apiService.doVerifyEmailPinCall(VerifyEmailPinRequest(email, pin))

    override suspend fun getAllCalendarNotes(): List<CalendarNotesRoom> = localSource.getAllCalendarNotes()

    override suspend fun logout(authenticityToken: Int): DataResult<ApiResponse<*>> {
        val request = LogoutRequest(authenticityToken)
        return try {
            val response = apiService.doLogoutCall(request)
            // Local credentials and subscription are cleared only when the server reports no
            // error. A response with an error is still returned as success.
            if (!response.hasError()) {
                preferencesHelper.setToken("")
                apiService.getApiHeader().setApiToken("")
                preferencesHelper.setCurrentUser(null)
                preferencesHelper.setSubscribed(false)
                RemoveAdsState.update(
                    context = context,
                    status = if (isSubscribed()) RemoveAdsState.Status.NO else RemoveAdsState.Status.YES,
                )
                AnalyticsHelper.logEvent(context, "User Auth", "User Logged Out")
                AnalyticsHelper.setUserProperty(context, "Logged_In", "No")
                onLoggedOut()
            }
            DataResult.success(response)
        } catch (e: AuthorisationException) {
            DataResult.failure(e)
        } catch (e: MyClientRequestException) {
            DataResult.failure(e)
        } catch (e: Exception) {
            DataResult.failure(e)
        }
    }

    /**
     * Loads the discovery data from the server when [forceUpdate] is set or the server has a newer
     * data version, otherwise from the local cache.
     */
    override suspend fun getDiscoveryData(
        forceUpdate: Boolean
    ): DataResult<Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>> {
        val shouldUpdate = forceUpdate || withContext(Dispatchers.IO) {
            fetchLatestDataVersion()
        }.let { version ->
            val localVersion = preferencesHelper.getDiscoveryDataVersion()
            // An empty version never triggers a download, "0" always does. A non-numeric version
            // makes toLong throw before the try below is reached.
            version.isNotEmpty() && version.toLong().let { it == 0L || it > localVersion }
        }

        if (!shouldUpdate) {
            val result = preferencesHelper.getDiscoveries()
            return DataResult.success(Triple(first = preferencesHelper.getFeaturedDiscoveries(), second = preferencesHelper.getCategories(), third = filterActiveDiscoveries(result)))
        }

        return try {
            val country = CountryHelper.getCountryCode("mexico")
            val result: GetAllDiscoverApiResponseData = apiService.doGetAllDiscoverCall(
                country,
                getUserId()
            )
            // The cache is cleared only after the download succeeds, so a failed call leaves the
            // old cached data in place.
            preferencesHelper.clearDiscoveryData()
            saveDiscoverData(result)
            DataResult.success(
                Triple(first = result.featuredDiscoveries, second = result.categories, third = filterActiveDiscoveries(result.discoveries))
            )
        } catch (e: AuthorisationException) {
            DataResult.failure(e)
        } catch (e: MyClientRequestException) {
            DataResult.failure(e)
        } catch (e: Exception) {
            DataResult.failure(e)
        }
    }
}
