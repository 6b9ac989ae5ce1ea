package com.velrobex.yunocalendar.revamp.data.remote

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNotesAndBirthdayRequest
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// This file is one part of the ApiHelperImpl class. This part holds the account note and birthday
// update, login with email and password, and single discovery calls. Members used here but
// declared in other parts of the class:
//   fun getClient(): HttpClient
//   fun generateToken(): String
//   suspend fun isInternetReachable(): Boolean
//   suspend fun getSingleDiscoveryWithRetry(discoveryId: Int, locale: String, forceRefresh: Boolean): Discovery
// checkError and handleError are inherited from BaseApiHelper.
class ApiHelperImpl(
    private val mApiHeader: ApiHeader,
    private val apiEndpointHelper: ApiEndpointHelper,
    private val publicApiHeader: ApiHeader,
    private val apiRequestBody: ApiRequestBody,
    private val ioDispatcher: Lazy<CoroutineDispatcher>,
    private val defaultDispatcher : Lazy<CoroutineDispatcher>,
) : BaseApiHelper(), ApiHelper{

    /**
     * Set Account Note and Account Birthday
     */
    override suspend fun setUserAccountNoteAndBirthday(
        request: SetUserAccountNoteApiRequestData,
        lunarRequest: SetBirthdayApiRequestData,
        packageName: String,
        timeOutInMilliSecond: Long
    ): ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData> {
        try {
            // The outer timeout bounds the whole call, body parsing and checkError included, and
            // its expiry is rethrown as NetworkConnectionException so callers see one offline
            // error type.
            return withTimeout(timeOutInMilliSecond) {
                val setUserAccountNoteApiRequestData = SetUserAccountNotesAndBirthdayRequest(
                    uuid = apiRequestBody.requiredRequestBody.uuid,
                    token = mApiHeader.token,
                    accountPackage = packageName,
                    solar = request,
                    lunar = lunarRequest
                )
                val endPoint = apiEndpointHelper.getApiEndpoint("api", "note-birthday/add")
                return@withTimeout getClient().post(endPoint) {
                    contentType(ContentType.Application.Json)
                    setBody(setUserAccountNoteApiRequestData)
                    // The per-request limit uses the same value, so whichever limit expires first
                    // ends the call.
                    timeout {
                        requestTimeoutMillis = timeOutInMilliSecond
                    }
                }.body<ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData>>().also {
                    // The endpoint path is passed to checkError with the parsed response.
                    checkError(it,"note-birthday/add")
                }
            }
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            throw NetworkConnectionException()
        }
    }

    override suspend fun loginWithEmailPassword(emailPasswordLoginRequest: EmailPasswordLoginRequest): LoginApiResponse {
        // Runs on Dispatchers.Default rather than the injected dispatchers.
        return withContext(Dispatchers.Default) {
            // Checked first so no request is sent while offline.
            if (!isInternetReachable()) {
                throw NetworkConnectionException()
            }
            // This mutates the caller's request object: a fresh token and the shared required body
            // are set on it before it is serialised, so each call overwrites values from the last.
            emailPasswordLoginRequest.specialToken = generateToken()
            emailPasswordLoginRequest.requiredRequestBody = apiRequestBody.requiredRequestBody
            val endPoint = apiEndpointHelper.getApiEndpoint("api","login")
            try {
                return@withContext getClient().post(endPoint) {
                    contentType(ContentType.Application.Json)
                    setBody(emailPasswordLoginRequest)
                }.body<LoginApiResponse>().also {
                    checkError(it,"login")
                }
            } catch (throwable: Throwable) {
                throw handleError(throwable)
            }
        }
    }

    override suspend fun getSingleDiscovery(id: Int, locale: String): Discovery {
        return withContext(Dispatchers.Default) {
            // forceRefresh is always true here, so this path never asks for a cached result.
            getSingleDiscoveryWithRetry(id, locale, true)
        }
    }

}
