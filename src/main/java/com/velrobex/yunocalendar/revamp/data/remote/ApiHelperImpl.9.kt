package com.velrobex.yunocalendar.revamp.data.remote

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNotesAndBirthdayRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import io.ktor.client.features.timeout
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import rx.ObservableProvider

class ApiHelperImpl constructor(
        private val mApiHeader: ApiHeader,
        private val publicApiHeader: ApiHeader,
        private val apiEndpointHelper: ApiEndpointHelper,
        private val apiRequestBody: ApiRequestBody
): ApiErrorMapper(),ApiHelper {

    override fun getApiRequestBody(): ApiRequestBody {
        return apiRequestBody
    }

    override fun register(request: RegisterRequest): Observable<ApiResponse<*>> {
        // The suspend post is bridged with runBlocking, so this map step blocks the subscribing
        // thread until the request finishes; anything thrown here reaches subscribers through
        // onError.
        return ObservableProvider.observable().map {
            runBlocking {
                if (isInternetReachable()) {
                    try {
                        val response = client.post<ApiResponse<*>>(
                                apiEndpointHelper.getApiEndpoint("api", ApiEndpointHelper.REGISTER_USER)
                        ) {
                            contentType(ContentType.Application.Json)
                            body = request
                        }
                        checkError(response, "register")
                        response
                    } catch (t: Throwable) {
                        // checkError runs inside the try, so an error response also goes through
                        // handleError before being rethrown.
                        throw handleError(t, "register")
                    }
                } else {
                    // When the internet is unreachable, no request is attempted.
                    throw NetworkConnectionException()
                }
            }
        }
    }

    override suspend fun storeAccountSettings(request: StoreAccountSettingsRequest): ApiResponse<*> {
        return withContext(Dispatchers.IO) {
            if (isInternetReachable()) {
                // The required fields are written into the caller's request object before it is
                // sent.
                request.setRequiredRequestBody(apiRequestBody.requiredRequestBody)

                val api = "accountSetting/store"
                val apiEndpoint = apiEndpointHelper.getApiEndpoint("api", api)
                try {
                    val response = client.post<ApiResponse<*>>(apiEndpoint) {
                        contentType(ContentType.Application.Json)
                        // Unlike register, this call carries the Authorization header.
                        header(HttpHeaders.Authorization, mApiHeader.authorization)
                        body = request
                    }
                    checkError(response, api)
                    response
                } catch (t: Throwable) {
                    throw handleError(t, api)
                }
            } else {
                throw NetworkConnectionException()
            }
        }

    }

    override suspend fun getUserAccountNoteAndBirthday(
            birthdayStart: Long,
            birthdayEnd: Long,
            filter: String,
            timeoutMillis: Long
    ): ApiResponse<GetUserAccountNoteAndBirthdayApiResponseData> {
        try {
            // The whole block, including building the request, runs under this limit. Only its
            // expiry is turned into NetworkConnectionException; other errors, including
            // checkError's, propagate unchanged.
            return withTimeout(timeoutMillis) {
                val request = GetUserAccountNotesAndBirthdayRequest(
                        uuid = apiRequestBody.getRequiredRequestBody().uuid,
                        token = mApiHeader.token,
                        filter = filter,
                        birStart = birthdayStart,
                        birEnd = birthdayEnd
                )

                val api = "note-birthday/get"
                val apiEndpoint = apiEndpointHelper.getApiEndpoint("api", api)
                val response =
                        client.post<ApiResponse<GetUserAccountNoteAndBirthdayApiResponseData>>(apiEndpoint) {
                            contentType(ContentType.Application.Json)
                            body = request
                            // The same limit is also set on the HTTP request itself, so the
                            // request has no more time than the outer block.
                            timeout {
                                requestTimeoutMillis = timeoutMillis
                            }
                        }
                // Unlike the other calls, there is no reachability check or handleError mapping
                // here.
                checkError(response, api)
                response
            }
        } catch (e: TimeoutCancellationException) {
            // timed out
            e.printStackTrace()
            throw NetworkConnectionException()
        }

    }

    override suspend fun getAllDiscoveries(country: String, locale: String): GetAllDiscoverApiResponseData {

        return withContext(Dispatchers.IO) {
            // Delegates to the three-argument overload with true, on the IO dispatcher.
            getAllDiscoveries(country, locale, true)


        }
    }

    companion object
}
