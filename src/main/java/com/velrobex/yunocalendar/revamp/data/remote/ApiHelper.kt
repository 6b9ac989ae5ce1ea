/*
 * Declares the backend contract that ApiHelperImpl fulfils, in two calling styles: suspend
 * functions that return the parsed response directly, and methods that return an Rx Observable or
 * p_2 of the response for stream-based callers. Some operations exist in both styles.
 * fetchUserProfile and getUserProfile both read the profile, and storeAccountSettings and
 * saveAccountSettings both store settings. The p_2 methods line up with the ApiAsyncCallback
 * subclasses, which do the connectivity check, the POST and the error mapping.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import android.location.Location
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UploadPushNotificationTokenRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UploadUserOrderIdRequest
import io.reactivex.Observable
import yt.p_2

/**
 * The backend calls (ApiHelperImpl).
 */
interface ApiHelper {

    /**
     * Gives the ApiHeader whose authorization value the signed-in calls send as the Authorization
     * header.
     */
    fun getApiHeader(): ApiHeader

    /**
     * Gives the ApiRequestBody whose required fields postWithAuthorization copies onto each
     * signed-in request.
     */
    fun getApiRequestBody(): ApiRequestBody

    /**
     * A suspend check; the Rx-style calls get their connectivity flag instead as the input to
     * ApiAsyncCallback.apply.
     */
    suspend fun isInternetReachable(): Boolean

    /**
     * Both sign-in paths return the same LoginApiResponse, so callers can handle either result
     * with one code path.
     */
    suspend fun loginWithEmailPassword(emailPasswordLoginRequest: EmailPasswordLoginRequest): LoginApiResponse

    suspend fun loginWithThirdParty(body: ThirdPartyLoginRequest): LoginApiResponse

    /**
     * Unlike the other calls made before sign-in, register returns an Observable rather than p_2.
     */
    fun register(request: RegisterRequest): Observable<ApiResponse<*>>

    suspend fun logout(request: LogoutRequest): ApiResponse<*>

    /**
     * This and the next three calls post with a fresh special token in place of the Authorization
     * header.
     */
    fun sendVerificationEmail(request: SendVerificationEmailRequest): p_2<ApiResponse<*>>

    fun verifyEmailPin(request: VerifyEmailPinRequest): p_2<ApiResponse<*>>

    fun requestResetPassword(request: RequestResetPasswordRequest): p_2<ApiResponse<*>>

    fun resetPassword(request: ResetPasswordRequest): p_2<ApiResponse<*>>

    /**
     * The signed-in counterpart of resetPassword, sent with the Authorization header.
     */
    fun updatePassword(request: UpdatePasswordRequest): p_2<ApiResponse<*>>

    /**
     * The suspend form of the profile read; getUserProfileFlow blocks on it to back
     * getUserProfile.
     */
    suspend fun fetchUserProfile(request: GetUserProfileRequest): GetUserProfileApiResponse

    /**
     * Gives the same response as fetchUserProfile, wrapped as p_2 for stream callers.
     */
    fun getUserProfile(userProfileRequest: GetUserProfileRequest): p_2<GetUserProfileApiResponse>

    fun updateUserProfile(request: UpdateUserProfileRequest): p_2<ApiResponse<*>>

    fun getAccountSettings(request: GetAccountSettingsRequest): p_2<GetAccountSettingsApiResponse>

    /**
     * Suspends until the settings are stored; saveAccountSettings is the p_2 form of the same
     * "accountSetting/store" post.
     */
    suspend fun storeAccountSettings(request: StoreAccountSettingsRequest): ApiResponse<*>

    fun saveAccountSettings(request: StoreAccountSettingsRequest): p_2<ApiResponse<*>>

    suspend fun uploadPushNotificationToken(request: UploadPushNotificationTokenRequest): ApiResponse<*>

    suspend fun uploadUserOrderId(request: UploadUserOrderIdRequest): ApiResponse<*>

    fun applyReferralCode(request: ApplyReferralCodeRequest): p_2<ApplyReferralCodeApiResponse>

    /**
     * Sends note and birthday data in one request, with the package name and a timeout in
     * milliseconds set by the caller.
     */
    suspend fun setUserAccountNoteAndBirthday(
        request: SetUserAccountNoteApiRequestData,
        lunarRequest: SetBirthdayApiRequestData,
        packageName: String,
        timeOutInMilliSecond: Long
    ): ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData>

    /**
     * The bulk variant, which takes the note as a separate String alongside the two data objects.
     */
    suspend fun setBulkUserAccountNoteAndBirthday(
        noteRequestData: SetUserAccountNoteApiRequestData,
        birthdayRequestData: SetBirthdayApiRequestData,
        note: String,
        timeoutMillis: Long,
    ): ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData>

    /**
     * Reads notes and birthdays in one response; the two birthday bounds and the filter are passed
     * on as given.
     */
    suspend fun getUserAccountNoteAndBirthday(
        birthdayStart: Long,
        birthdayEnd: Long,
        filter: String,
        timeoutMillis: Long
    ): ApiResponse<GetUserAccountNoteAndBirthdayApiResponseData>

    /**
     * The list is chosen by both country and locale; getSingleDiscovery needs only an id and a
     * locale.
     */
    suspend fun getAllDiscoveries(country: String, locale: String): GetAllDiscoverApiResponseData

    suspend fun getSingleDiscovery(id: Int, locale: String): Discovery

    /**
     * The Boolean result reports the outcome of the counter update rather than carrying a response
     * body.
     */
    suspend fun updateLinkClickCounter(linkId: Int, link: String): Boolean

    /**
     * Looks airports up near a device location; the overload below searches by text instead.
     */
    suspend fun searchAirport(location: Location): List<Airport>

    suspend fun searchAirport(text: String): List<Airport>
}
