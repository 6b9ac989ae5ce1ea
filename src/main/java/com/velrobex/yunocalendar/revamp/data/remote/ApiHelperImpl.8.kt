package com.velrobex.yunocalendar.revamp.data.remote

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest

import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.TimeZone

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiHelperImpl constructor(
    private val apiHeader: ApiHeader,
    private val apiEndpointHelper: ApiEndpointHelper,
    private val publicApiHeader: ApiHeader,
    private val apiRequestBody: ApiRequestBody,
    private val internetChecker: Lazy<kx.a_2>,
    private val defaultDispatcher: Lazy<CoroutineDispatcher>
) : ApiErrorMapper(), ApiHelper {

    companion object

    // The token is the SHA-256 of the UTC time shifted back by three days, hours and minutes,
    // followed by the current UTC time, both formatted without spaces.
    private fun generateToken(): String {
        val datetoday: Date
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        datetoday = Date(calendar.timeInMillis)
        calendar.add(Calendar.DAY_OF_YEAR, -3)
        calendar.add(Calendar.HOUR_OF_DAY, -3)
        calendar.add(Calendar.MINUTE, -3)
        val saltmintime = Date(calendar.timeInMillis)
        val sdf5: DateFormat = SimpleDateFormat("HH M mm MM H dd hh yy d")
        sdf5.timeZone = TimeZone.getTimeZone("UTC")
        val strdatetoday = sdf5.format(datetoday)
        nx.a_2.c.a("generateTokenForTokenRequest data: $strdatetoday")
        val sdf6: DateFormat = SimpleDateFormat("HH M mm MM H dd hh yy d")
        sdf6.timeZone = TimeZone.getTimeZone("UTC")
        val strsaltmintime = sdf6.format(saltmintime)
        nx.a_2.c.a("generateTokenForTokenRequest salt: $strsaltmintime")
        val data = strdatetoday.replace(" ", "")
        val salt = strsaltmintime.replace(" ", "")
        nx.a_2.c.a("prehash: $salt$data")
        return getSha256Hash(salt + data)
    }

    private fun getSha256Hash(input: String): String {
        var hash = ""
        try {
            val md = MessageDigest.getInstance("SHA-256")
            md.update(input.toByteArray())
            val digest = md.digest()
            val hexString = StringBuilder()
            for (aDigest in digest) {
                var hex = Integer.toHexString(0xff and aDigest.toInt())
                while (hex.length < 2) hex = "0$hex"
                hexString.append(hex)
            }
            hash = hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return hash
    }

    override suspend fun isInternetReachable(): Boolean {
        Objects.requireNonNull(internetChecker.value)
        val strategy = lx.a_2()
        val checker = mx.a_2()
        return checker.a("http://clients3.google.com/generate_204", 80, 2000, 204, strategy)
    }

    override fun updatePassword(request: UpdatePasswordRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            i.e_2.c(),
            UpdatePasswordAsyncCallback(
                request = request,
                apiHelper = this,
            )
        )
    }

    override suspend fun logout(request: LogoutRequest): ApiResponse<*> {
        return withContext(Dispatchers.IO) {
            if (!isInternetReachable()) {
                throw NetworkConnectionException()
            }

            val specialToken = generateToken()
            request.setSpecialToken(specialToken)
            request.setRequiredRequestBody(apiRequestBody.requiredRequestBody)
            val apiName = "logout"
            val fullUrl = apiEndpointHelper.getApiEndpoint("api", apiName)
            try {
                val result = client.post<ApiResponse<*>>(fullUrl) {
                    contentType(ContentType.Application.Json)
                    body = request
                }
                checkError(result, apiName)
                result
            } catch (t: Throwable) {
                throw handleError(t)
            }
        }
    }

    override fun verifyEmailPin(request: VerifyEmailPinRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            i.e_2.c(),
            VerifyEmailPinAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }

    override fun storeAccountSettings(request: StoreAccountSettingsRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            i.e_2.c(),
            StoreAccountSettingsAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }

    override fun requestResetPassword(request: RequestResetPasswordRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            i.e_2.c(),
            RequestResetPasswordAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }

    override fun updateUserProfile(request: UpdateUserProfileRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            i.e_2.c(),
            UpdateUserProfileAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }

    override suspend fun updateLinkClickCounter(linkId: Int, link: String): Boolean {
        return withContext(Dispatchers.IO) {
            updateLinkClickCounter(linkId, link, true)
        }
    }

    override fun applyReferralCode(request: ApplyReferralCodeRequest): yt.p_2<ApplyReferralCodeApiResponse> {
        return ku.d_2(
            i.e_2.c(),
            ApplyReferralCodeAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }
}
