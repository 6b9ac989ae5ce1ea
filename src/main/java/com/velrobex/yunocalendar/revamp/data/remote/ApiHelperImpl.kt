/*
 * Implements ApiHelper over one lazily built Ktor HttpClient that uses the OkHttp engine, Gson
 * JSON bodies and the HttpTimeout feature. Account calls such as login, logout, register, profile,
 * settings and notes post JSON to paths resolved by apiEndpointHelper and fill in the shared
 * apiRequestBody and apiHeader values. Most of them check reachability first and pass failures
 * through checkError and mapThrowable from ApiErrorMapper; several others are handed to ku.d_2
 * together with a callback object. Discovery and airport calls instead read a token kept in
 * AppPreferences, fetch a new one when it is blank or a request fails, retry once, and on a second
 * failure clear the token and throw. The file-level opt-in covers the typeOf and javaType calls
 * used to read the discovery and airport responses.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.velrobex.yunocalendar.revamp.data.remote

import android.content.Context
import android.location.Location
import android.text.TextUtils
import at.t_2
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.SendVerificationEmailRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.MyApiException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNotesAndBirthdayRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBulkUserAccountNotesAndBirthdayRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNotesAndBirthdayRequest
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
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UploadPushNotificationTokenRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.UploadUserOrderIdRequest
import fe.g_2
import i.SingleProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.call.receive
import io.ktor.client.features.timeout
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.reactivex.Observable
import iw.v_2
import preferences.AppPreferences
import rx.ObservableProvider
import ys.c_2
import ys.f_2
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The context given to ApiErrorMapper is the one read later for string resources and
 * AppPreferences; the other three constructor arguments become the header, body and endpoint
 * resolver shared by all calls.
 */
class ApiHelperImpl(
    context: Context,
    mApiHeader: ApiHeader,
    mApiRequestBody: ApiRequestBody,
    apiEndpointHelper: ApiEndpointHelper
) : ApiErrorMapper(context), ApiHelper {

    /**
     * Supplies the token and the Authorization value that the note, profile and settings calls
     * send.
     */
    @JvmField val apiHeader: ApiHeader = mApiHeader
    @JvmField val apiEndpointHelper: ApiEndpointHelper = apiEndpointHelper
    /**
     * Holds the same ApiHeader object as apiHeader; getApiHeader returns it, so callers change the
     * header this helper sends.
     */
    private val publicApiHeader: ApiHeader = mApiHeader
    /**
     * Source of requiredRequestBody, including the uuid, which is copied into request objects
     * before they are sent.
     */
    @JvmField val apiRequestBody: ApiRequestBody = mApiRequestBody

    /**
     * Created only when the first HttpClient is built, which hands it to the OkHttp engine as its
     * preconfigured client.
     */
    private val baseHttpClient by lazy { v_2() }

    /**
     * Built on the first read of client and reused by every request afterwards.
     */
    private val httpClient: Lazy<HttpClient> = lazy {
        HttpClient(OkHttp) {
            engine { preconfigured = baseHttpClient }
            install(JsonFeature) { serializer = GsonSerializer() }
            // The per-request timeout blocks in the note calls depend on this feature being
            // installed.
            install(HttpTimeout)
        }
    }

    /**
     * Only forced into existence by isInternetReachable; nothing else reads it.
     */
    private val internetChecker: Lazy<kx.a_2> = lazy { kx.a_2() }

    override suspend fun loginWithThirdParty(body: ThirdPartyLoginRequest): LoginApiResponse =
        withContext(Dispatchers.IO) {
            // Checked before any request and outside the try, so this exception reaches the caller
            // without passing through mapThrowable.
            if (!isInternetReachable()) {
                throw NetworkConnectionException()
            }

            // The same string serves as the endpoint path and as the label passed to checkError.
            val api = "login"
            val url: String = apiEndpointHelper.getApiEndpoint("api", api)
            // The shared required body is copied onto the caller's request object, which changes
            // that object before it is sent.
            body.setRequiredRequestBody(apiRequestBody.getRequiredRequestBody())
            try {
                val client = this@ApiHelperImpl.client
                val response = client.post<LoginApiResponse>(url) {
                    contentType(ContentType.Application.Json)
                    this.body = body
                }
                // Because this runs inside the try, anything checkError throws is also converted
                // by mapThrowable.
                checkError(response, api)
                response
            } catch (t: Throwable) {
                throw mapThrowable(t)
            }
        }

    override suspend fun setBulkUserAccountNoteAndBirthday(
        noteRequestData: SetUserAccountNoteApiRequestData,
        birthdayRequestData: SetBirthdayApiRequestData,
        note: String,
        timeoutMillis: Long,
    ): ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData> {
        // Only the expiry of withTimeout is turned into NetworkConnectionException; other
        // exceptions, including any thrown by checkError, reach the caller unmapped.
        return try {
            withTimeout(timeoutMillis) {
                // This object only collects uuid, token and note for the form fields below; it is
                // never sent as a body itself.
                val setBulkUserAccountNotesAndBirthdayRequest = SetBulkUserAccountNotesAndBirthdayRequest(
                    uuid = apiRequestBody.requiredRequestBody.uuid,
                    token = apiHeader.token,
                    note = note,
                )
                val endpoint = "note/add/bulk"
                val url = apiEndpointHelper.getApiEndpoint("api", endpoint)
                // Sent as multipart form data rather than JSON, and the reply is still parsed by
                // the Gson JSON feature into ApiResponse.
                val response = client.submitFormWithBinaryData<ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData>>(
                    url = url,
                    formData = formData {
                        append("uuid", setBulkUserAccountNotesAndBirthdayRequest.uuid)
                        append("token", setBulkUserAccountNotesAndBirthdayRequest.token)
                        append("note", setBulkUserAccountNotesAndBirthdayRequest.note)
                        // Notes and birthdays are encoded with kotlinx Json, not Gson, so both
                        // request data classes need a kotlinx serializer.
                        append("notes", Json.encodeToString(noteRequestData))
                        append("birthdays", Json.encodeToString(birthdayRequestData))
                    }
                ) {
                    // The HTTP request timeout and the surrounding withTimeout share one value, so
                    // whichever fires first ends the call.
                    timeout { requestTimeoutMillis = timeoutMillis }
                }
                checkError(response, endpoint)
                response
            }
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            throw NetworkConnectionException()
        }
    }

    /**
     * The request is not sent here; a lambda that calls getUserProfileFlow with this helper is
     * passed to ku.d_2 together with a new SingleProvider single.
     */
    override fun getUserProfile(
        userProfileRequest: GetUserProfileRequest
    ): yt.p_2<GetUserProfileApiResponse> =
        ku.d_2(SingleProvider.newSingle()) { getUserProfileFlow(userProfileRequest, this@ApiHelperImpl) }

    /**
     * Set Account Note and Account Birthday
     */
    override suspend fun setUserAccountNoteAndBirthday(
        request: SetUserAccountNoteApiRequestData,
        lunarRequest: SetBirthdayApiRequestData,
        packageName: String,
        timeOutInMilliSecond: Long
    ): ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData> {
        // Solar and lunar data go out in one JSON post along with the shared uuid, the header
        // token and the package name.
        try {
            return withTimeout(timeOutInMilliSecond) {
                val setUserAccountNoteApiRequestData = SetUserAccountNotesAndBirthdayRequest(
                    uuid = apiRequestBody.requiredRequestBody.uuid,
                    token = apiHeader.token,
                    accountPackage = packageName,
                    solar = request,
                    lunar = lunarRequest
                )
                val endPoint = apiEndpointHelper.getApiEndpoint("api", "note-birthday/add")
                // The reply is read as a raw HttpResponse and then received as ApiResponse, so
                // checkError sees the parsed body.
                return@withTimeout client.post<HttpResponse>(endPoint) {
                    contentType(ContentType.Application.Json)
                    body = setUserAccountNoteApiRequestData
                    timeout {
                        requestTimeoutMillis = timeOutInMilliSecond
                    }
                }.receive<ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData>>().also {
                    // Anything checkError throws here is not caught by the
                    // TimeoutCancellationException handler and reaches the caller as thrown.
                    checkError(it,"note-birthday/add")
                }
            }
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            throw NetworkConnectionException()
        }
    }

    override suspend fun loginWithEmailPassword(emailPasswordLoginRequest: EmailPasswordLoginRequest): LoginApiResponse {
        // Runs on Dispatchers.Default, unlike the other login, which runs on Dispatchers.IO.
        return withContext(Dispatchers.Default) {
            // Checked outside the try, so this exception is not passed through mapThrowable.
            if (!isInternetReachable()) {
                throw NetworkConnectionException()
            }
            // A fresh token is set on every call, so a request object that is sent again does not
            // carry an older token.
            emailPasswordLoginRequest.specialToken = generateToken()
            emailPasswordLoginRequest.requiredRequestBody = apiRequestBody.requiredRequestBody
            val endPoint = apiEndpointHelper.getApiEndpoint("api","login")
            try {
                return@withContext client.post<HttpResponse>(endPoint) {
                    contentType(ContentType.Application.Json)
                    body = emailPasswordLoginRequest
                }.receive<LoginApiResponse>().also {
                    checkError(it,"login")
                }
            } catch (throwable: Throwable) {
                throw mapThrowable(throwable)
            }
        }
    }

    override suspend fun getSingleDiscovery(id: Int, locale: String): Discovery {
        return withContext(Dispatchers.Default) {
            // Starts with isFirstAttempt set to true, which allows one token refresh and one retry
            // inside _getSingleDiscovery.
            _getSingleDiscovery(id, locale, true)
        }
    }

    override suspend fun fetchUserProfile(request: GetUserProfileRequest): GetUserProfileApiResponse {
        return withContext(Dispatchers.IO) {
            if (!isInternetReachable()) throw NetworkConnectionException()

            // Without this copy the request would lack the shared required body fields.
            request.setRequiredRequestBody(apiRequestBody.getRequiredRequestBody())

            val endpointMethod = "user/profile"
            val apiEndpoint = apiEndpointHelper.getApiEndpoint("api", endpointMethod)
            try {
                val response: GetUserProfileApiResponse = client
                    .post<HttpResponse>(apiEndpoint) {
                        contentType(ContentType.Application.Json)
                        // The profile call sends the Authorization header; the login, logout and
                        // register calls do not.
                        header("Authorization", apiHeader.authorization)
                        body = request
                    }
                    .receive()
                checkError(response, endpointMethod)
                response
            } catch (t: Throwable) {
                throw mapThrowable(t)
            }
        }
    }

    /**
     * The request and this helper go into a GetAccountSettingsAsyncCallback, which is passed to
     * ku.d_2 with a new SingleProvider single; nothing is sent by this method itself.
     */
    override fun getAccountSettings(
        request: GetAccountSettingsRequest
    ): yt.p_2<GetAccountSettingsApiResponse> {
        return ku.d_2(
            SingleProvider.newSingle(),
            GetAccountSettingsAsyncCallback(request = request, apiHelper = this)
        )
    }

    /**
     * Returns the same object as apiHeader.
     */
    override fun getApiHeader(): ApiHeader = publicApiHeader

    /**
     * Follows the same pattern as getAccountSettings, using SendVerificationEmailAsyncCallback.
     */
    override fun sendVerificationEmail(
        request: SendVerificationEmailRequest
    ): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            SingleProvider.newSingle(),
            SendVerificationEmailAsyncCallback(request = request, apiHelper = this)
        )
    }

    /**
     * Follows the same pattern as getAccountSettings, using ResetPasswordAsyncCallback.
     */
    override fun resetPassword(request: ResetPasswordRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            SingleProvider.newSingle(),
            ResetPasswordAsyncCallback(request = request, apiHelper = this)
        )
    }





    /**
     * The first read builds the HttpClient; every later read returns that same instance.
     */
    val client: HttpClient
        get() = httpClient.value

    /**
     * Handles three cases: no error with data returns the data; no error without data throws
     * MyApiException with a bare ApiError; an error throws MyApiException carrying the response's
     * code, type and message.
     */
    fun <T> unwrapResponse(
        response: ApiResponse<T>
    ): T {
        return if (!response.hasError() && response.hasData()) {
            response.data
        } else if (!response.hasError()) {
            val apiError = ApiError("")
            throw MyApiException(apiError)
        } else {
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
        // Any failure, including a bad URL, a network error or an unreadable body, yields an empty
        // string, which the save helpers treat as a request to remove the stored token.
        return try {
            client.get<HttpResponse>(context.getString(R.string.flight_search_airports_api_token_url)) {
                // The generated token goes in as a query parameter, so it is only valid within the
                // UTC minute in which generateToken ran.
                parameter("token", generateToken())
            }.receive<String>()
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
        // Same contract as the airport variant: any failure returns an empty string instead of
        // throwing.
        return try {
            val url = context.getString(R.string.discovery_api_token_url)
            client.get<HttpResponse>(url) {
                parameter("token", generateToken())
            }.receive<String>()
        } catch (t: Throwable) {
            ""
        }
    }
    /* END API Helper */

    @Throws(IOException::class, AuthorisationException::class)
    override suspend fun searchAirport(location: Location): List<Airport> {
        // Starts with isFirstAttempt set to true, so one token refresh and one retry can happen
        // before an exception reaches the caller.
        return withContext(Dispatchers.IO) {
            _searchAirport(location, true)
        }
    }

    /**
     * forceRefresh allows a single token fetch and retry. With a blank stored token, one token
     * fetch is made and then one request; with a stored token, a failed request leads to one token
     * fetch and one more request. Either way there are at most two discovery requests per call.
     */
    suspend fun _getAllDiscoveries(country: String, locale: String, forceRefresh:Boolean): GetAllDiscoverApiResponseData {
        // Reads the same preference entry that saveSanitizedSecret writes and clears.
        val token = AppPreferences.getString(context, "qSOc730ALx")
        if(token.isBlank() && forceRefresh){
            saveSanitizedSecret(context = context,
                value = requestForDiscoveryApiToken())
            // If the token fetch failed, the entry has been removed, so the retry sends a blank
            // token and its failure ends in AuthorisationException.
            return _getAllDiscoveries(country, locale, false)
        }else{
            return try{
                val url = context.getString(R.string.discovery_api_url) + "all"
                val response = client.get<ApiResponse<GetAllDiscoverApiResponseData>>(url) {
                    parameter("specialToken", token)
                    parameter("country", country)
                    parameter("locale", locale)
                }
                // An API-level error or an empty data field throws here, so it is caught below and
                // handled like a network failure, including a token refresh.
                unwrapResponse(response)
            }catch(throwable: Throwable){
                if(forceRefresh.not()){
                    // The token is cleared after the second failure, so the next call starts by
                    // fetching a fresh one.
                    saveSanitizedSecret(
                        context = context,
                        value = ""
                    )
                    // Only the message of the original throwable survives; its type and cause are
                    // dropped.
                    throw AuthorisationException(ApiError(throwable.message))
                }else{
                    saveSanitizedSecret(
                        context = context,
                        value = requestForDiscoveryApiToken()
                    )
                    return _getAllDiscoveries(country, locale, false)
                }
            }
        }
    }

    /**
     * Only \n is removed, not \r. For example, "abc\n" is stored as "abc", while "\n" alone
     * becomes empty and removes the entry instead.
     */
    fun saveSanitizedSecret(context: Context, value: String) {
        val sanitized = value.replace("\n", "")
        // An empty value clears the stored entry instead of saving it
        if (!TextUtils.isEmpty(sanitized)) {
            AppPreferences.putString(
                context,
                "qSOc730ALx",
                sanitized
            )
        } else {
            AppPreferences.remove(
                context,
                "qSOc730ALx"
            )
        }
    }

    /**
     * Works like saveSanitizedSecret, but for the airport search token entry, which is read by
     * both airport lookups.
     */
    fun saveSanitizedValue(context: Context, value: String) {
        val sanitized = value.replace("\n", "")
        if (!TextUtils.isEmpty(sanitized)) {
            AppPreferences.putString(
                context,
                "gp3x8sa9p",
                sanitized
            )
        } else {
            AppPreferences.remove(
                context,
                "gp3x8sa9p"
            )
        }
    }

    /**
     * Uses the same refresh-and-retry scheme as _getAllDiscoveries and shares its stored token, so
     * a refresh here also changes the token the other discovery calls use.
     */
    suspend fun _getSingleDiscovery(
        discoveryId: Int,
        locale: String,
        isFirstAttempt: Boolean
    ): Discovery {
        val ytId = AppPreferences.getString(context, "qSOc730ALx")
        // A blank token on the first attempt leads to a token fetch and one retry without sending
        // a request first.
        if (ytId.isBlank() && isFirstAttempt) {
            saveSanitizedSecret(
                context = context,
                value = requestForDiscoveryApiToken()
            )
            return _getSingleDiscovery(
                discoveryId = discoveryId,
                locale = locale,
                isFirstAttempt = false
            )
        } else {
            return try {
                val url = context.getString(R.string.discovery_api_url) + discoveryId
                val client = this@ApiHelperImpl.client
                val builder = ws.c_2()
                ws.e_2.a(builder, "http", "localhost", 0, "/", null, 16)
                builder.e(t_2.c)
                builder.c(zs.d_2.a)
                uq.d_2.J(builder.a_5, url)
                he.b_2.g(builder, "specialToken", ytId)
                he.b_2.g(builder, "locale", locale)
                he.b_2.g(builder, "uuid", apiRequestBody.requiredRequestBody.uuid)
                val statement = f_2(builder, client)
                val responseClass: KClass<*> = ApiResponse::class
                // responseClass is fixed to ApiResponse::class, so which branch runs depends only
                // on how that class compares with f_2 and c_2.
                val response: ApiResponse<Discovery> = when {
                    responseClass == f_2::class -> statement as ApiResponse<Discovery>
                    responseClass == c_2::class -> statement.c() as ApiResponse<Discovery>
                    else -> {
                        val httpResponse = statement.d()
                        // The response is always released, also when reading its body fails.
                        try {
                            val type = typeOf<ApiResponse<Discovery>>()
                            httpResponse.b().receive(
                                ap.d_2.t(type.javaType, ApiResponse::class, type)
                            ) as ApiResponse<Discovery>
                        } finally {
                            g_2.c(httpResponse)
                        }
                    }
                }
                // Error responses and responses without data throw here and go through the same
                // catch, so they also trigger a token refresh on the first attempt.
                unwrapResponse(response)
            } catch (th: Throwable){
                // On the second attempt the stored token is removed and the failure is reported as
                // AuthorisationException, whatever its original type.
                if (!isFirstAttempt) {
                    saveSanitizedSecret(context,"")
                    throw AuthorisationException(ApiError(th.message))
                } else {
                    // A failed token fetch returns an empty string, which removes the stored entry
                    // before the retry.
                    val newToken = requestForDiscoveryApiToken()
                    saveSanitizedSecret(
                        context = context,
                        value = newToken
                    )
                    return _getSingleDiscovery(
                        discoveryId = discoveryId,
                        locale = locale,
                        isFirstAttempt = false
                    )
                }
            }
        }
    }

    @Throws(IOException::class, AuthorisationException::class)
    suspend fun _searchAirport(
        userLocation: Location,
        isFirstAttempt: Boolean
    ): List<Airport> {
        // Reads the airport token entry written by saveSanitizedValue, which searchAirportInternal
        // shares.
        val apiKey = AppPreferences.getString(context, "gp3x8sa9p")
        // There is no else branch here: after the recursive call returns, the code below does not
        // run for this call.
        if (apiKey.isBlank() && isFirstAttempt) {
            saveSanitizedValue(
                context = context,
                value = requestForAirportSearchApiToken()
            )
            return _searchAirport(
                userLocation = userLocation,
                isFirstAttempt = false
            )
        }
        return try {
            val client = this@ApiHelperImpl.client
            val url = context.getString(R.string.flight_search_airports_api_url) + "radius"
            val builder = ws.c_2()
            ws.e_2.a(builder, "http", "localhost", 0, "/", null, 16)
            builder.e(t_2.c)
            builder.c(zs.d_2.a)
            uq.d_2.J(builder.a_5, url)
            he.b_2.g(builder, "lat", userLocation.latitude)
            he.b_2.g(builder, "lon", userLocation.longitude)
            he.b_2.g(builder, "rad", 100)
            he.b_2.g(builder, "iataOnly", true)
            he.b_2.f(builder, "Authorization", "Bearer " + apiKey)
            val statement = f_2(builder, client)
            val responseClass: KClass<*> = List::class
            val airports: List<Airport> = when {
                responseClass == f_2::class -> statement as List<Airport>
                responseClass == c_2::class -> statement.c() as List<Airport>
                else -> {
                    val httpResponse = statement.d()
                    // The response is always released, also when reading its body fails.
                    try {
                        val type = typeOf<List<Airport>>()
                        httpResponse.b().receive(
                            ap.d_2.t(type.javaType, List::class, type)
                        ) as List<Airport>
                    } finally {
                        g_2.c(httpResponse)
                    }
                }
            }
            // apply returns the same list, so each airport in the returned list has nearbyAirport
            // set to true.
            airports.apply {
                forEach {
                    it.nearbyAirport = true
                }
            }
        } catch (th: Throwable) {
            // On the second attempt the token entry is cleared and the error is rethrown.
            // AuthorisationException and MyClientRequestException keep their type; anything else
            // becomes MyClientRequestException with code 0 and the original message.
            if (!isFirstAttempt) {
                saveSanitizedValue(
                    context = context,
                    value = ""
                )
                throw when (th) {
                    is AuthorisationException -> th
                    is MyClientRequestException -> th
                    else -> MyClientRequestException(0, th.message)
                }
            } else {
                saveSanitizedValue(
                    context = context,
                    value = requestForAirportSearchApiToken()
                )
                // This is the retry after a refreshed token; its own failure takes the branch
                // above.
                _searchAirport(
                    userLocation = userLocation,
                    isFirstAttempt = false
                )
            }
        }

    }

    override suspend fun searchAirport(text: String): List<Airport> {
        return withContext(Dispatchers.IO) {
            // Starts with retryIfFail set to true, so at most one token refresh and one retry
            // happen.
            searchAirportInternal(text = text, retryIfFail = true)
        }
    }

    /**
     * Unlike _searchAirport, the airport list is returned as parsed and nearbyAirport is not set.
     * A second failure always ends as AuthorisationException.
     */
    suspend fun searchAirportInternal(text: String, retryIfFail: Boolean): List<Airport> {
        val apiToken = AppPreferences.getString(context, "gp3x8sa9p")

        // A blank token on the first try is replaced before any search request is sent; the
        // recursive call then cannot refresh again.
        if (apiToken.isBlank() && retryIfFail) {
            val newToken = requestForAirportSearchApiToken()
            saveSanitizedValue(context, newToken)
            return searchAirportInternal(text = text, retryIfFail = false)
        }
        return try {
            client.get<List<Airport>>(context.getString(R.string.flight_search_airports_api_url) + "text") {
                parameter("text", text)
                parameter("iataOnly", true)
                // The stored token is sent as a bearer Authorization header.
                header("Authorization", "Bearer " + apiToken)
            }
        } catch (e: Throwable) {
            if (retryIfFail) {
                // Retry
                val newToken = requestForAirportSearchApiToken()
                saveSanitizedValue(context, newToken)
                searchAirportInternal(text = text, retryIfFail = false)
            } else {
                // Clearing the token makes the next search call start with a fresh token fetch.
                saveSanitizedValue(context, "")
                throw AuthorisationException(apiError = ApiError(e.message))
            }
        }
    }

    /**
     * Shares the discovery token and its refresh-and-retry scheme. The result is true only when
     * the response reports no error; an error response returns false and does not trigger a retry.
     */
    suspend fun updateLinkClickCounter(
            id: Int,
            bannerVersionLocale: String,
            retryIfFail: Boolean
    ): Boolean {
        val apiToken = AppPreferences.getString(context, "qSOc730ALx")

        if (apiToken.isBlank() && retryIfFail) {
            /* Retry if empty */
            val newToken = requestForDiscoveryApiToken()
            saveSanitizedSecret(context, newToken)
            return updateLinkClickCounter(id, bannerVersionLocale, false)
        }
        return try {
            val url = context.getString(R.string.discovery_analytic_api_url) + id
            val updateLinkClickCounterResponse = client.get<ApiResponse<*>>(url) {
                parameter("specialToken", apiToken)
                parameter("locale", bannerVersionLocale)
                parameter("uuid", apiRequestBody.getRequiredRequestBody().uuid)
            }
            // Only hasError is checked; the data field of the response is ignored.
            !updateLinkClickCounterResponse.hasError()
        } catch (e: Throwable) {
            if (retryIfFail) {
                /* Retry if error */
                val newToken = requestForDiscoveryApiToken()
                saveSanitizedSecret(context, newToken)
                updateLinkClickCounter(id, bannerVersionLocale, false)
            } else {
                saveSanitizedSecret(context, "")
                throw AuthorisationException(apiError = ApiError(e.message))
            }
        }
    }

    // The token is the SHA-256 of the UTC time shifted back by three days, hours and minutes,
    // followed by the current UTC time, both formatted without spaces.
    fun generateToken(): String {
        // datetoday captures the current UTC instant before the calendar is shifted, so the two
        // strings come from different instants.
        val datetoday: Date
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        datetoday = Date(calendar.timeInMillis)
        // Each add carries over into larger fields, so subtracting three minutes just after
        // midnight also moves the hour and the day back.
        calendar.add(Calendar.DAY_OF_YEAR, -3)
        calendar.add(Calendar.HOUR_OF_DAY, -3)
        calendar.add(Calendar.MINUTE, -3)
        val saltmintime = Date(calendar.timeInMillis)
        // Every field in this pattern is numeric and the finest field is minutes, so the token
        // stays the same within one UTC minute and changes at the next.
        val sdf5: DateFormat = SimpleDateFormat("HH M mm MM H dd hh yy d", Locale.US)
        sdf5.timeZone = TimeZone.getTimeZone("UTC")
        val strdatetoday = sdf5.format(datetoday)
        nx.a_2.c.a("generateTokenForTokenRequest data: $strdatetoday")
        val sdf6: DateFormat = SimpleDateFormat("HH M mm MM H dd hh yy d", Locale.US)
        sdf6.timeZone = TimeZone.getTimeZone("UTC")
        val strsaltmintime = sdf6.format(saltmintime)
        nx.a_2.c.a("generateTokenForTokenRequest salt: $strsaltmintime")
        // Removing spaces leaves only digits. Salt is placed before data in the hashed string, and
        // that order determines the token.
        val data = strdatetoday.replace(" ", "")
        val salt = strsaltmintime.replace(" ", "")
        nx.a_2.c.a("prehash: $salt$data")
        return getSha256Hash(salt + data)
    }

    /**
     * Returns 64 lowercase hex characters, two per digest byte, or an empty string when SHA-256 is
     * unavailable. Kotlin's toByteArray encodes the input as UTF-8.
     */
    private fun getSha256Hash(input: String): String {
        var hash = ""
        try {
            val md = MessageDigest.getInstance("SHA-256")
            md.update(input.toByteArray())
            val digest = md.digest()
            val hexString = StringBuilder()
            for (aDigest in digest) {
                // The mask stops sign extension: byte -1 becomes 255 and prints as "ff", and byte
                // 10 prints as "a", which the loop below pads to "0a".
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
        // Forces the lazily created checker into existence; its value is not otherwise used here.
        Objects.requireNonNull(internetChecker.value)
        val strategy = lx.a_2()
        val checker = mx.a_2()
        // The result is whatever checker.a returns for these fixed arguments. The login, logout,
        // register, profile and settings calls each throw NetworkConnectionException when it is
        // false.
        return checker.a("http://clients3.google.com/generate_204", 80, 2000, 204, strategy)
    }

    /**
     * Follows the same pattern as getAccountSettings, using UpdatePasswordAsyncCallback.
     */
    override fun updatePassword(request: UpdatePasswordRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            SingleProvider.newSingle(),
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

            // A fresh time-based token and the shared required body are set on the caller's
            // request object before it is posted.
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
                // Inside the try, so anything checkError throws is converted by mapThrowable.
                checkError(result, apiName)
                result
            } catch (t: Throwable) {
                throw mapThrowable(t)
            }
        }
    }

    /**
     * Follows the same pattern as getAccountSettings, using VerifyEmailPinAsyncCallback.
     */
    override fun verifyEmailPin(request: VerifyEmailPinRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            SingleProvider.newSingle(),
            VerifyEmailPinAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }

    /**
     * Follows the same pattern as getAccountSettings, using StoreAccountSettingsAsyncCallback;
     * storeAccountSettings is the suspend variant that posts directly.
     */
    override fun saveAccountSettings(request: StoreAccountSettingsRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            SingleProvider.newSingle(),
            StoreAccountSettingsAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }

    /**
     * Follows the same pattern as getAccountSettings, using RequestResetPasswordAsyncCallback.
     */
    override fun requestResetPassword(request: RequestResetPasswordRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            SingleProvider.newSingle(),
            RequestResetPasswordAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }

    /**
     * Follows the same pattern as getAccountSettings, using UpdateUserProfileAsyncCallback.
     */
    override fun updateUserProfile(request: UpdateUserProfileRequest): yt.p_2<ApiResponse<*>> {
        return ku.d_2(
            SingleProvider.newSingle(),
            UpdateUserProfileAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }

    override suspend fun updateLinkClickCounter(linkId: Int, link: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Calls the three-argument overload with retryIfFail set to true, on Dispatchers.IO.
            updateLinkClickCounter(linkId, link, true)
        }
    }

    /**
     * Follows the same pattern as getAccountSettings, using ApplyReferralCodeAsyncCallback.
     */
    override fun applyReferralCode(request: ApplyReferralCodeRequest): yt.p_2<ApplyReferralCodeApiResponse> {
        return ku.d_2(
            SingleProvider.newSingle(),
            ApplyReferralCodeAsyncCallback(
                request = request,
                apiHelper = this
            )
        )
    }

    override fun getApiRequestBody(): ApiRequestBody {
        return apiRequestBody
    }

    override fun register(request: RegisterRequest): Observable<ApiResponse<*>> {
        // Each item emitted by ObservableProvider.observable() triggers its own register post, and
        // the emitted value itself is ignored.
        return ObservableProvider.observable().map {
            // runBlocking blocks whichever thread emits the item until the reachability check and
            // the post have finished.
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
                        // mapThrowable before being rethrown.
                        throw mapThrowable(t)
                    }
                } else {
                    // Thrown outside the try, so it reaches the subscriber without going through
                    // mapThrowable.
                    throw NetworkConnectionException()
                }
            }
        }
    }

    /**
     * Delegates to storeUserValue with the push token path.
     */
    override suspend fun uploadPushNotificationToken(request: UploadPushNotificationTokenRequest): ApiResponse<*> =
        storeUserValue(request, "user/pushToken")

    /**
     * Delegates to storeUserValue with the order id path.
     */
    override suspend fun uploadUserOrderId(request: UploadUserOrderIdRequest): ApiResponse<*> =
        storeUserValue(request, "user/orderId")

    // Same call as storeAccountSettings, for the values the backend keeps with the user.
    private suspend fun storeUserValue(request: BaseRequestWithUuid, api: String): ApiResponse<*> {
        // The shared required body is copied onto the request only after the reachability check
        // passes.
        return withContext(Dispatchers.IO) {
            if (isInternetReachable()) {
                request.setRequiredRequestBody(apiRequestBody.requiredRequestBody)
                try {
                    val response = client.post<ApiResponse<*>>(apiEndpointHelper.getApiEndpoint("api", api)) {
                        contentType(ContentType.Application.Json)
                        // The Authorization header comes from apiHeader, as in
                        // storeAccountSettings.
                        header(HttpHeaders.Authorization, apiHeader.authorization)
                        body = request
                    }
                    checkError(response, api)
                    response
                } catch (t: Throwable) {
                    throw mapThrowable(t)
                }
            } else {
                throw NetworkConnectionException()
            }
        }
    }

    override suspend fun storeAccountSettings(request: StoreAccountSettingsRequest): ApiResponse<*> {
        return withContext(Dispatchers.IO) {
            // An unreachable network throws NetworkConnectionException before the request is
            // touched, so the required body is not copied.
            if (isInternetReachable()) {
                request.setRequiredRequestBody(apiRequestBody.requiredRequestBody)

                val api = "accountSetting/store"
                val apiEndpoint = apiEndpointHelper.getApiEndpoint("api", api)
                try {
                    val response = client.post<ApiResponse<*>>(apiEndpoint) {
                        contentType(ContentType.Application.Json)
                        header(HttpHeaders.Authorization, apiHeader.authorization)
                        body = request
                    }
                    checkError(response, api)
                    response
                } catch (t: Throwable) {
                    throw mapThrowable(t)
                }
            } else {
                throw NetworkConnectionException()
            }
        }

    }

    /**
     * The birthday range and filter go in a JSON post together with the shared uuid and the header
     * token.
     */
    override suspend fun getUserAccountNoteAndBirthday(
            birthdayStart: Long,
            birthdayEnd: Long,
            filter: String,
            timeoutMillis: Long
    ): ApiResponse<GetUserAccountNoteAndBirthdayApiResponseData> {
        // Only the expiry of withTimeout is mapped to NetworkConnectionException; every other
        // exception reaches the caller unchanged.
        try {
            return withTimeout(timeoutMillis) {
                val request = GetUserAccountNotesAndBirthdayRequest(
                        uuid = apiRequestBody.getRequiredRequestBody().uuid,
                        token = apiHeader.token,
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
                            timeout {
                                // Shares timeoutMillis with the surrounding withTimeout, so both
                                // limits are equal.
                                requestTimeoutMillis = timeoutMillis
                            }
                        }
                // Unlike the other calls, there is no reachability check or mapThrowable mapping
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
            // Starts with forceRefresh set to true, which allows one token refresh and one retry.
            _getAllDiscoveries(country, locale, true)


        }
    }

    companion object
}
