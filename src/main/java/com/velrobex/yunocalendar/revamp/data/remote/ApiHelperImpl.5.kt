package com.velrobex.yunocalendar.revamp.data.remote

import android.content.Context
import android.location.Location
import android.text.TextUtils
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.discover.GetAllDiscoverApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.AppPreferences

// This file shows part 5 of 9 of the ApiHelperImpl class. The other parts hold its other members.
// This part holds the discovery, airport and preference-saving code, and uses the members listed below.
//   fun getClient(): HttpClient
//   fun <T> unwrapResponse(response: ApiResponse<T>): T
//   suspend fun requestForDiscoveryApiToken(): String
//   suspend fun searchAirportWithRetry(location: Location, forceRefresh: Boolean): List<Airport>
//   fun generateToken(): String
class ApiHelperImpl constructor(
    context: Context,
    private val apiHeader: ApiHeader,
    private val apiEndpointHelper: ApiEndpointHelper,
    private val publicApiHeader:ApiHeader,
    private val apiRequestBody : ApiRequestBody,
    private val ioDispatcher: Lazy<CoroutineDispatcher>,
    private val defaultDispatcher: Lazy<CoroutineDispatcher>,
) : ApiHelper, ApiErrorMapper(context) {

    @Throws(IOException::class, AuthorisationException::class)
    override suspend fun searchAirport(location: Location): List<Airport> {
        // Runs on the IO dispatcher and always allows a refresh on the first search.
        return withContext(Dispatchers.IO) {
            searchAirportWithRetry(location, true)
        }
    }

    /**
     * forceRefresh allows one token refresh: each refresh path calls again with false, so there
     * are at most two attempts.
     */
    suspend fun _getAllDiscoveries(country: String, locale: String, forceRefresh:Boolean): GetAllDiscoverApiResponseData {
        val token = generateToken()
        // With a blank token and no refresh left, the request still goes out with the blank token.
        if(token.isBlank() && forceRefresh){
            saveSanitizedSecret(context = context,
                value = requestForDiscoveryApiToken())
            return _getAllDiscoveries(country, locale, false)
        }else{
            return try{
                // The "all" path is appended straight to the configured base URL, so that URL must
                // end with a separator.
                val url = context.getString(R.string.discovery_api_url) + "all"
                val response = getClient().get<ApiResponse<GetAllDiscoverApiResponseData>>(url) {
                    parameter("specialToken", token)
                    parameter("country", country)
                    parameter("locale", locale)
                }
                unwrapResponse(response)
            }catch(throwable: Throwable){
                // Once the single retry has failed, the stored secret is cleared and any error
                // becomes AuthorisationException, keeping its message.
                if(forceRefresh.not()){
                    saveSanitizedSecret(
                        context = context,
                        value = ""
                    )
                    throw AuthorisationException(ApiError(throwable.message))
                }else{
                    // If fetching the new token throws, that exception leaves this method and no
                    // request is retried.
                    saveSanitizedSecret(
                        context = context,
                        value = requestForDiscoveryApiToken()
                    )
                    return _getAllDiscoveries(country, locale, false)
                }
            }
        }
    }

    fun saveSanitizedSecret(context: Context, value: String) {
        // Newlines are stripped first, so a value of only newlines removes the entry rather than
        // saving an empty one.
        val sanitized = value.replace("\n", "")
        // An empty value clears the stored entry instead of saving it
        if (!TextUtils.isEmpty(sanitized)) {
            AppPreferences.put(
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
     * Uses the same sanitising and empty-means-remove rule as saveSanitizedSecret, under a
     * separate key.
     */
    fun saveSanitizedValue(context: Context, value: String) {
        val sanitized = value.replace("\n", "")
        if (!TextUtils.isEmpty(sanitized)) {
            AppPreferences.put(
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

    companion object
}
