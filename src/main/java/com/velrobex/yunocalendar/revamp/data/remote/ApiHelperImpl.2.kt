package com.velrobex.yunocalendar.revamp.data.remote

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBulkUserAccountNotesAndBirthdayRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteAndBirthdayApiResponseData
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import io.ktor.client.features.timeout
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ApiHelperImpl @Inject constructor(
    private val apiHeader: ApiHeader,
    private val apiEndpointHelper: ApiEndpointHelper,
    private val publicApiHeader: ApiHeader,
    private val apiRequestBody: ApiRequestBody,
    private val ioDispatcher: Lazy<CoroutineDispatcher>,
    private val defaultDispatcher: Lazy<CoroutineDispatcher>
) : ApiErrorMapper(), ApiHelper {

    companion object

    override suspend fun setBulkUserAccountNoteAndBirthday(
        noteRequestData: SetUserAccountNoteApiRequestData,
        birthdayRequestData: SetBirthdayApiRequestData,
        note: String,
        timeoutMillis: Long,
    ): ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData> {
        return try {
            // The whole call, including building the request and checkError, shares one time
            // limit, and running out of time is reported as NetworkConnectionException rather than
            // a coroutine cancellation.
            withTimeout(timeoutMillis) {
                // The uuid and token are read at call time, so each request uses their current
                // values.
                val setBulkUserAccountNotesAndBirthdayRequest = SetBulkUserAccountNotesAndBirthdayRequest(
                    uuid = apiRequestBody.requiredRequestBody.uuid,
                    token = apiHeader.token,
                    note = note,
                )
                val endpoint = "note/add/bulk"
                val url = apiEndpointHelper.getApiEndpoint("api", endpoint)
                val response = getClient().submitFormWithBinaryData<ApiResponse<SetUserAccountNoteAndBirthdayApiResponseData>>(
                    url = url,
                    formData = formData {
                        append("uuid", setBulkUserAccountNotesAndBirthdayRequest.uuid)
                        append("token", setBulkUserAccountNotesAndBirthdayRequest.token)
                        append("note", setBulkUserAccountNotesAndBirthdayRequest.note)
                        // Notes and birthdays go as JSON text inside single form fields, not as
                        // nested form parts.
                        append("notes", Json.encodeToString(noteRequestData))
                        append("birthdays", Json.encodeToString(birthdayRequestData))
                    }
                ) {
                    // The same limit is also set on the HTTP request itself through the client's
                    // timeout feature.
                    timeout { requestTimeoutMillis = timeoutMillis }
                }
                // The response is passed to checkError with the endpoint name before it is
                // returned.
                checkError(response = response, endpoint = endpoint)
                response
            }
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            // The new exception does not carry the timeout as its cause, so the printed stack
            // trace is the only record of it.
            throw NetworkConnectionException()
        }
    }

    override fun getUserProfile(
        userProfileRequest: GetUserProfileRequest
    ): yt.p_2<GetUserProfileApiResponse> =
        ku.d_2(i.e_2.c()) { getUserProfileFlow(userProfileRequest, this@ApiHelperImpl) }

}
