package com.velrobex.yunocalendar.revamp.data.remote

import android.content.Context
import android.location.Location
import at.t_2
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.AuthorisationException
import fe.g_2
import preferences.AppPreferences
import ys.c_2
import ys.f_2
import java.io.IOException
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ApiHelperImpl(
    context: Context,
    val publicApiHeader: ApiHeader,
    val apiEndpointHelper: ApiEndpointHelper,
    val protectedApiHeader: ApiHeader,
    val apiRequestBody: ApiRequestBody,
    val ioDispatcher: wu.c_2,
    val defaultDispatcher: wu.c_2,
) : ApiErrorMapper(context), ApiHelper {
    /**
     * Fetches one discovery item. The recursive call passes isFirstAttempt = false, so there is at
     * most one retry.
     */
    suspend fun _getSingleDiscovery(
        discoveryId: Int,
        locale: String,
        isFirstAttempt: Boolean
    ): Discovery {
        val ytId = generateToken()
        // A blank stored token on the first attempt triggers one token request and a retry. On the
        // retry a blank token is still sent as is.
        if (ytId.isBlank() && isFirstAttempt) {
            saveSanitizedSecret(
                context = context,
                secret = requestForDiscoveryApiToken()
            )
            return _getSingleDiscovery(
                discoveryId = discoveryId,
                locale = locale,
                isFirstAttempt = false
            )
        } else {
            return try {
                val url = context.getString(R.string.discovery_api_url) + discoveryId
                val client = getClient()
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
                val response: ApiResponse<Discovery> = when {
                    responseClass == f_2::class -> statement as ApiResponse<Discovery>
                    responseClass == c_2::class -> statement.c() as ApiResponse<Discovery>
                    else -> {
                        val httpResponse = statement.d()
                        // The response is always released, also when reading its body fails.
                        try {
                            val type = typeOf<ApiResponse<Discovery>>()
                            httpResponse.b().f(
                                ap.d_2.t(type.javaType, ApiResponse::class, type)
                            ) as ApiResponse<Discovery>
                        } finally {
                            g_2.c(httpResponse)
                        }
                    }
                }
                unwrapResponse(response)
            } catch (th: Throwable){
                // Second failure: the stored secret is cleared so the next call starts by
                // requesting a new token. The cause's message is carried inside
                // AuthorisationException.
                if (!isFirstAttempt) {
                    saveSanitizedSecret(context,"")
                    throw AuthorisationException(ApiError(th.message))
                } else {
                    // Any failure on the first attempt, not only a rejected token, replaces the
                    // token and retries once.
                    val newToken = requestForDiscoveryApiToken()
                    saveSanitizedSecret(
                        context = context,
                        secret = newToken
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

    /**
     * Same single-retry scheme as _getSingleDiscovery, but with a separately stored key.
     */
    @Throws(IOException::class, AuthorisationException::class)
    suspend fun _searchAirport(
        userLocation: Location,
        isFirstAttempt: Boolean
    ): List<Airport> {
        val apiKey = AppPreferences.getString(context, "gp3x8sa9p")
        // A blank key on the retry is still sent, giving an Authorization value of "Bearer " with
        // nothing after it.
        if (apiKey.isBlank() && isFirstAttempt) {
            saveSanitizedValue(
                context = context,
                newValue = requestForAirportSearchApiToken()
            )
            return _searchAirport(
                userLocation = userLocation,
                isFirstAttempt = false
            )
        }
        return try {
            val client = getClient()
            val url = context.getString(R.string.flight_search_airports_api_url) + "radius"
            val builder = ws.c_2()
            ws.e_2.a(builder, "http", "localhost", 0, "/", null, 16)
            builder.e(t_2.c)
            builder.c(zs.d_2.a)
            uq.d_2.J(builder.a_5, url)
            he.b_2.g(builder, "lat", userLocation.latitude)
            he.b_2.g(builder, "lon", userLocation.longitude)
            // The radius and the IATA filter are fixed for every call; only the location varies.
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
                        httpResponse.b().f(
                            ap.d_2.t(type.javaType, List::class, type)
                        ) as List<Airport>
                    } finally {
                        g_2.c(httpResponse)
                    }
                }
            }
            // apply returns the same list, so callers get the decoded airports with each one
            // flagged as nearby.
            airports.apply {
                forEach {
                    it.nearbyAirport = true
                }
            }
        } catch (th: Throwable) {
            // Clearing the key forces a fresh token on the next call. AuthorisationException and
            // MyClientRequestException pass through unchanged; anything else becomes
            // MyClientRequestException with code 0.
            if (!isFirstAttempt) {
                saveSanitizedValue(
                    context = context,
                    newValue = ""
                )
                throw when (th) {
                    is AuthorisationException -> th
                    is MyClientRequestException -> th
                    else -> MyClientRequestException(0, th.message)
                }
            } else {
                saveSanitizedValue(
                    context = context,
                    newValue = requestForAirportSearchApiToken()
                )
                // The retry's result becomes the value of the try expression, so it is what this
                // call returns.
                _searchAirport(
                    userLocation = userLocation,
                    isFirstAttempt = false
                )
            }
        }

    }

    companion object
}
