/*
 * Turns each account call into an RxJava Function that a stream applies to a connectivity flag.
 * Offline, the function throws NetworkConnectionException; online, it blocks its thread on a Ktor
 * POST, passes the response through checkError and maps any failure. The two post helpers differ
 * in how they authenticate: signed-in calls stamp the shared required body and send the
 * Authorization header, while the other calls put a freshly generated special token in the body.
 * Each subclass only fixes an endpoint name, a response type and which helper it uses.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.RequestResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.password.UpdatePasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UpdateUserProfileRequest
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.reactivex.functions.Function
import kotlinx.coroutines.runBlocking

/**
 * The mappers behind ApiHelperImpl's Rx calls: each gets the connectivity flag of
 * [i.SingleProvider.newSingle] and, when online, posts its request to [api] and returns the checked
 * response; errors go through ApiErrorMapper.mapThrowable.
 */
abstract class ApiAsyncCallback<R>(
    private val apiHelper: ApiHelperImpl,
    private val api: String,
    private val call: suspend (String) -> R,
) : Function<Boolean, R> {

    /**
     * Runs on whatever thread the Rx stream applies it on; the flag is its only input.
     */
    override fun apply(isNetworkConnected: Boolean): R {
        if (!isNetworkConnected) throw NetworkConnectionException()
        // runBlocking bridges the suspend call into the synchronous Function contract, so the Rx
        // thread waits until the whole request finishes.
        return runBlocking {
            try {
                // getApiEndpoint turns "api" and the endpoint name into the URL handed to call.
                // checkError receives the response together with the same name, and whatever it
                // returns becomes the result of apply.
                apiHelper.checkError(call(apiHelper.apiEndpointHelper.getApiEndpoint("api", api)), api)
            } catch (t: Throwable) {
                // The try also covers checkError, so a rejected response and a transport failure
                // both leave through mapThrowable.
                throw apiHelper.mapThrowable(t)
            }
        }
    }
}

/** Signed-in calls: the required body and the Authorization header. */
internal suspend inline fun <reified R> ApiHelperImpl.postWithAuthorization(url: String, request: BaseRequestWithUuid): R {
    // The required fields are written onto the request object itself before sending, so the
    // caller's instance still carries them afterwards.
    request.setRequiredRequestBody(apiRequestBody.requiredRequestBody)
    // The reified R lets Ktor deserialize the response into the caller's type, which is why both
    // helpers are inline.
    return client.post(url) {
        contentType(ContentType.Application.Json)
        header(HttpHeaders.Authorization, apiHeader.authorization)
        body = request
    }
}

/** Calls made before sign-in: a fresh special token instead. */
internal suspend inline fun <reified R> ApiHelperImpl.postWithSpecialToken(url: String, request: BaseRequestWithUuid): R {
    // A new token is generated on every call and never reused.
    request.setSpecialToken(generateToken())
    return client.post(url) {
        contentType(ContentType.Application.Json)
        // No Authorization header is sent; the special token in the body stands in for it.
        body = request
    }
}

/**
 * updatePassword through applyReferralCode are signed-in calls and go through
 * postWithAuthorization.
 */
class UpdatePasswordAsyncCallback(request: UpdatePasswordRequest, apiHelper: ApiHelperImpl) :
    ApiAsyncCallback<ApiResponse<*>>(apiHelper, "updatePassword", { apiHelper.postWithAuthorization(it, request) })

class UpdateUserProfileAsyncCallback(request: UpdateUserProfileRequest, apiHelper: ApiHelperImpl) :
    ApiAsyncCallback<ApiResponse<*>>(apiHelper, "user/update", { apiHelper.postWithAuthorization(it, request) })

class StoreAccountSettingsAsyncCallback(request: StoreAccountSettingsRequest, apiHelper: ApiHelperImpl) :
    ApiAsyncCallback<ApiResponse<*>>(apiHelper, "accountSetting/store", { apiHelper.postWithAuthorization(it, request) })

/**
 * Typed as GetAccountSettingsApiResponse, so subscribers get the parsed settings rather than a
 * generic ApiResponse.
 */
class GetAccountSettingsAsyncCallback(request: GetAccountSettingsRequest, apiHelper: ApiHelperImpl) :
    ApiAsyncCallback<GetAccountSettingsApiResponse>(apiHelper, "accountSetting", { apiHelper.postWithAuthorization(it, request) })

class ApplyReferralCodeAsyncCallback(request: ApplyReferralCodeRequest, apiHelper: ApiHelperImpl) :
    ApiAsyncCallback<ApplyReferralCodeApiResponse>(apiHelper, "referral/apply", { apiHelper.postWithAuthorization(it, request) })

/**
 * sendVerificationEmail, verifyEmailPin, requestResetPassword and resetPassword use
 * postWithSpecialToken instead.
 */
class SendVerificationEmailAsyncCallback(request: SendVerificationEmailRequest, apiHelper: ApiHelperImpl) :
    ApiAsyncCallback<ApiResponse<*>>(apiHelper, "sendEmailVerification", { apiHelper.postWithSpecialToken(it, request) })

class VerifyEmailPinAsyncCallback(request: VerifyEmailPinRequest, apiHelper: ApiHelperImpl) :
    ApiAsyncCallback<ApiResponse<*>>(apiHelper, "verifyEmailPin", { apiHelper.postWithSpecialToken(it, request) })

class RequestResetPasswordAsyncCallback(request: RequestResetPasswordRequest, apiHelper: ApiHelperImpl) :
    ApiAsyncCallback<ApiResponse<*>>(apiHelper, "requestResetPassword", { apiHelper.postWithSpecialToken(it, request) })

class ResetPasswordAsyncCallback(request: ResetPasswordRequest, apiHelper: ApiHelperImpl) :
    ApiAsyncCallback<ApiResponse<*>>(apiHelper, "resetPassword", { apiHelper.postWithSpecialToken(it, request) })

/** The profile read behind ApiHelperImpl.getUserProfile's Single. */
fun getUserProfileFlow(request: com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest, apiHelper: ApiHelperImpl) =
    runBlocking { apiHelper.fetchUserProfile(request) }
