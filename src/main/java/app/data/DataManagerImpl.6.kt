package app.data

import android.content.Context
import app.calendarlist.CalendarEventItem
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelper
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dates.DateFormatter
import ku.c_2
import room.backup.BirthdayLocalSource
import sync.remote.CalendarDataDownloadHelper
import sync.remote.SolarTermsHelper
import storage.GzJsonHelper
import prefs.PreferencesHelper
import util.format
import util.isLeapYear
import yt.p_2

/**
 * Interacts with the local data sources, preferences helper and API helper
 */
class DataManagerImpl(
    private val context: Context,
    private val localSource: BirthdayLocalSource,
    private val preferences: PreferencesHelper,
    private val settingsStore: GzJsonHelper,
    private val airportLocalSource: CalendarDataDownloadHelper,
    private val airportCache: SolarTermsHelper,
    private val apiService: ApiHelper,
    private val accountLock: Lazy<Any>,
    private val locale: String,
    private val birthdayLazy: Lazy<Any>
) : DataManager {

   
    override suspend fun getUpcomingBirthdayListByCalendar(calendar: Calendar): List<Birthday> {
        val birthdayMap = mutableListOf<Birthday>()
        // on 1 March of a non-leap year, show the birthdays of 29 February
        val isLeap = calendar[Calendar.MONTH] == Calendar.MARCH && calendar[Calendar.DAY_OF_MONTH] == 1 &&
                        !calendar.isLeapYear()

        // The key is month and day as MMdd, so 14 July gives "0714". On 1 March of a non-leap year
        // only "0229" is read.
        val key = if (isLeap) {
            "0229"
        } else {
            calendar.format("MMdd")
        }

        localSource.getBirthdayListByDateKey(key).forEach { b ->
            if (b.content.contains("§")) {
                // One stored entry can hold several names joined by "§". Each non-blank name
                // becomes its own Birthday with the same dateKey, so "Ann§§Bob" gives two entries.
                b.content.split("§").forEach { name ->
                    if (!name.isBlank()) {
                        birthdayMap.add(Birthday(b.dateKey, name))
                    }
                }
            } else {
                // Entries without the separator are copied, so the returned list never shares
                // instances with the local source.
                birthdayMap.add(b.copy())
            }
        }

        return birthdayMap.sortedWith(BirthdayComparator())
    }

   
    override fun getSolarTerms2(year: Int): p_2<List<SolarTerm>> {
        return settingsStore.getSolarTerms(year)
    }

    override suspend fun getCalendarEvents(calendar: Calendar): List<CalendarEventItem> = withContext(Dispatchers.IO) {
        loadCalendarEvents(context, calendar)
    }

   
    override fun rememberUpcomingDate() {
        val calendar = Calendar.getInstance()
        // Calendar rolls over month and year ends, so day 30 of a 31-day month gives day 3 of the
        // next month.
        calendar.add(Calendar.DAY_OF_YEAR, 4)
        preferences.saveUpcomingDate(DateFormatter.format(calendar.time, "yyyyMMdd"))
    }

    override suspend fun getUserProfile(): GetUserProfileApiResponse {
        val request = GetUserProfileRequest()
        val response = apiService.fetchUserProfile(request)
        // The profile is stored only when the response has no error and carries data. The response
        // is returned either way.
        if (!response.hasError() && response.hasData()) {
            saveUserProfile(response.data)
        }
        return response
    }

    override fun applyReferralCode(code: String): p_2<ApplyReferralCodeApiResponse> {
        val userId = getUserId()
        val request = ApplyReferralCodeRequest(code, userId)
        return apiService.applyReferralCode(request).b(ApplyReferralCodeMapper(this, 1))
    }

   

    override fun getAccountSettings2(): p_2<AccountSettings> {
        val source = AccountSettingsCallable(this, 3)
        return c_2(source, 1)
    }

    override suspend fun searchDiscoverySimplified(query: String): List<DiscoverySimplified> = withContext(Dispatchers.IO) {
        val searchText = query
        val response = getDiscoveryData()
        // A discovery matches when the query is a substring of any lowercased title, subtitle,
        // label, subcategory label, city or tag. A null city or tag list counts as no match.
        filterActiveDiscoveries(response.data?.second).filter { discovery ->
            discovery.title.toLowerCase().contains(searchText) ||
                    discovery.subtitle.toLowerCase().contains(searchText) ||
                    discovery.category.labels.any {
                        it.title.toLowerCase().contains(searchText)
                    } ||
                    discovery.category.subcategories.any {
                        it.labels.any { label ->
                            label.title.toLowerCase().contains(searchText)
                        }
                    } ||
                    discovery.cityName?.toLowerCase()?.contains(searchText) == true ||
                    discovery.tagList?.any {
                        it.toLowerCase().contains(searchText)
                    } == true
        }.run {
            // An empty result is returned without sorting.
            if (isNotEmpty()) {
                sortedWith(DiscoveryComparator())
            } else {
                this
            }
        }
    }

    override suspend fun loginWithThirdParty(
        idToken: String,
        originalEmail: String
    ): Resource<LoginApiResponse> {
        val request = ThirdPartyLoginRequest(
            idToken = idToken,
            socialLoginPlatform = "GOOGLE_SIGN_IN",
            source = "google",
            originalEmail = originalEmail,
            previousUserId = getUserId()
        )
        // completeLogin runs before success is reported, so an exception thrown there also ends in
        // Resource.error.
        return try {
            val response = apiService.thirdPartyLogin(request)
            completeLogin(response, false)
            Resource.success(response)
        } catch (exception: MyClientRequestException) {
            Resource.error(exception)
        } catch (exception: AuthorisationException) {
            Resource.error(exception)
        } catch (exception: Exception) {
            Resource.error(exception)
        }
    }

   
}
