package com.velrobex.yunocalendar.revamp.data.remote

import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.AppPreferences

/**
 * Implementation of [ApiHelper]
 */
class ApiHelperImpl(
    val apiHeader: ApiHeader,
    val apiEndpointHelper: ApiEndpointHelper,

    val publicApiHeader: ApiHeader,
    val apiRequestBody: ApiRequestBody,

    val ioDispatcher: Lazy<CoroutineDispatcher>,
    val defaultDispatcher: Lazy<CoroutineDispatcher>
) : ApiErrorMapper(), ApiHelper {

    companion object


    override suspend fun searchAirport(text: String): List<Airport> {
        return withContext(Dispatchers.IO) {
            searchAirportInternal(text = text, retryIfFail = true)
        }
    }

    /**
     * Tries the search at most twice: callers pass retryIfFail = true and every recursive call
     * passes false, so the recursion stops after one retry.
     */
    suspend fun searchAirportInternal(text: String, retryIfFail: Boolean): List<Airport> {
        val apiToken = AppPreferences.getValue(context, "gp3x8sa9p")

        // A blank stored token skips the first request and goes straight to fetching and saving a
        // new token before the single retry.
        if (apiToken.isBlank() && retryIfFail) {
            val newToken = requestForAirportSearchApiToken()
            saveSanitizedValue(context, newToken)
            return searchAirportInternal(text = text, retryIfFail = false)
        }
        return try {
            getClient().get<List<Airport>>(context.getString(R.string.flight_search_airports_api_url) + "text") {
                parameter("text", text)
                parameter("iataOnly", true)
                header("Authorization", "Bearer " + apiToken)
            }
        } catch (e: Throwable) {
            // Any Throwable, not only an authorisation failure, is treated as a bad token and
            // triggers the one refresh and retry.
            if (retryIfFail) {
                // Retry
                val newToken = requestForAirportSearchApiToken()
                saveSanitizedValue(context, newToken)
                searchAirportInternal(text = text, retryIfFail = false)
            } else {
                // After the retry also fails, the stored token is blanked, so the next search
                // starts by requesting a new one.
                saveSanitizedValue(context, "")
                throw AuthorisationException(apiError = ApiError(e.message))
            }
        }
    }

    /**
     * Follows the same one-retry rule as searchAirportInternal, but with the discovery token and
     * saveSanitizedSecret.
     */
    suspend fun updateLinkClickCounter(
            id: Int,
            bannerVersionLocale: String,
            retryIfFail: Boolean
    ): Boolean {
        val apiToken = generateToken()

        if (apiToken.isBlank() && retryIfFail) {
            /* Retry if empty */
            val newToken = requestForDiscoveryApiToken()
            saveSanitizedSecret(context, newToken)
            return updateLinkClickCounter(id, bannerVersionLocale, false)
        }
        return try {
            val url = context.getString(R.string.discovery_analytic_api_url) + id
            val updateLinkClickCounterResponse = getClient().get<ApiResponse<*>>(url) {
                parameter("specialToken", apiToken)
                parameter("locale", bannerVersionLocale)
                parameter("uuid", apiRequestBody.getRequiredRequestBody().uuid)
            }
            // True only when the response carries no error; exceptions go to the catch below
            // instead.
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

}
