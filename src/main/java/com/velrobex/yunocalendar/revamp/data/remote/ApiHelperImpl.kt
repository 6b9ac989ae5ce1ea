package com.velrobex.yunocalendar.revamp.data.remote

import android.content.Context
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.login.ThirdPartyLoginRequest
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import iw.v_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiHelperImpl(
    context: Context,
    mApiHeader: ApiHeader,
    mApiRequestBody: ApiRequestBody,
    apiEndpointHelper: ApiEndpointHelper
) : ApiErrorMapper(context), ApiHelper {

    private val apiHeader: ApiHeader = mApiHeader
    private val apiEndpointHelper: ApiEndpointHelper = apiEndpointHelper
    private val publicApiHeader: ApiHeader = mApiHeader
    private val apiRequestBody: ApiRequestBody = mApiRequestBody

    /**
     * Built on first use rather than at construction.
     */
    private val baseHttpClient by lazy { v_2() }

    override suspend fun loginWithThirdParty(body: ThirdPartyLoginRequest): LoginApiResponse =
        withContext(Dispatchers.IO) {
            // Checked before any request and outside the try, so this exception reaches the caller
            // without passing through handleError.
            if (!isInternetReachable()) {
                throw NetworkConnectionException()
            }

            val api = "login"
            val url: String = apiEndpointHelper.getApiEndpoint("api", api)
            // Mutates the caller's request object, adding the common required fields before it is
            // serialized as JSON.
            body.setRequiredRequestBody(apiRequestBody.getRequiredRequestBody())
            try {
                val client = getClient()
                val response = client.post<LoginApiResponse>(url) {
                    contentType(ContentType.Application.Json)
                    this.body = body
                }
                checkError(response, api)
                response
            } catch (t: Throwable) {
                throw handleError(t)
            }
        }

    companion object
}
