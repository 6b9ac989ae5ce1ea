package com.velrobex.yunocalendar.revamp.data.remote

import android.content.Context
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.MyApiException
import com.velrobex.yunocalendar.revamp.data.remote.model.password.ResetPasswordRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import i.SingleProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiHelperImpl(
    context: Context,
    private val apiHeader: ApiHeader,
    private val apiEndpointHelper: ApiEndpointHelper,
    private val publicApiHeader: ApiHeader,
    private val apiRequestBody: ApiRequestBody,
    private val ioDispatcher: Lazy<CoroutineDispatcher>,
    private val httpClient: Lazy<HttpClient>
) : ApiHelper, ApiErrorMapper(context) {



    override suspend fun getUserProfile(request: GetUserProfileRequest): GetUserProfileApiResponse {
        return withContext(Dispatchers.IO) {
            // The reachability check sits outside the try, so this NetworkConnectionException
            // reaches the caller as is and is not passed through mapThrowable.
            if (!isInternetReachable()) throw NetworkConnectionException()

            request.setRequiredRequestBody(apiRequestBody.getRequiredRequestBody())

            val endpointMethod = "user/profile"
            // endpointMethod is also passed to checkError, so the endpoint path and the error
            // check stay in step.
            val apiEndpoint = apiEndpointHelper.getApiEndpoint("api", endpointMethod)
            try {
                val response: GetUserProfileApiResponse = client
                    .post(apiEndpoint) {
                        contentType(ContentType.Application.Json)
                        header("Authorization", apiHeader.authorization)
                        setBody(request)
                    }
                    .body()
                // checkError runs inside the try, so an error it raises is also passed through
                // mapThrowable.
                checkError(response, endpointMethod)
                response
            } catch (t: Throwable) {
                // Every failure in the request, body parsing or checkError is rethrown as whatever
                // mapThrowable returns.
                throw mapThrowable(t)
            }
        }
    }

    override fun getAccountSettings(
        request: GetAccountSettingsRequest
    ): Single<GetAccountSettingsApiResponse> {
        return SingleProvider.newSingle().flatMap<GetAccountSettingsApiResponse> {
            TODO()
        }
    }

    /**
     * This returns publicApiHeader, not the apiHeader whose authorization is sent on the profile
     * request.
     */
    override fun getApiHeader(): ApiHeader = publicApiHeader

    override fun sendVerificationEmail(
        request: SendVerificationEmailRequest
    ): Single<ApiResponse<*>> {
        return SingleProvider.newSingle().flatMap<ApiResponse<*>> {
            TODO()
        }
    }

    override fun resetPassword(request: ResetPasswordRequest): Single<ApiResponse<*>> {
        return SingleProvider.newSingle().flatMap<ApiResponse<*>> {
            TODO()
        }
    }





    /**
     * The HttpClient is built on first access, and every later call reuses that same instance.
     */
    val client: HttpClient
        get() = httpClient.value

    fun <T> unwrapResponse(
        response: ApiResponse<T>
    ): T {
        // Data is returned only when there is no error and data is present; every other case
        // throws MyApiException.
        return if (!response.hasError() && response.hasData()) {
            response.data
        } else if (!response.hasError()) {
            val apiError = ApiError("")
            throw MyApiException(apiError)
        } else {
            // The server's error code, type and message are carried into the exception.
            val apiError = ApiError(
                response.errorCode,
                response.errorType,
                response.message
            )
            throw MyApiException(apiError)
        }
    }


    /* START API Helper */
    /**
     * Request for token for initiated airport search api call
     *
     * @return String token, or an empty string when the request fails
     */
    suspend fun requestForAirportSearchApiToken(): String {
        return try {
            client.get(context.getString(R.string.flight_search_airports_api_token_url)) {
                // A new token is generated on every call.
                parameter("token", generateToken())
            }.body()
        } catch (t: Throwable) {
            ""
        }
    }

    /**
     * Request for token for initiated discovery api call
     *
     * @return String token, or an empty string when the request fails
     */
    suspend fun requestForDiscoveryApiToken(): String {
        return try {
            val url = context.getString(R.string.discovery_api_token_url)
            client.get(url) {
                parameter("token", generateToken())
            }.body()
        } catch (t: Throwable) {
            ""
        }
    }
    /* END API Helper */
}
