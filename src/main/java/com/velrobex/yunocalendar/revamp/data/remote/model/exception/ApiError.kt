package com.velrobex.yunocalendar.revamp.data.remote.model.exception

/**
 * An API error: code, type and message.
 */
data class ApiError(
    val errorCode: Int,
    val errorType: String?,
    val message: String?,
) {
    constructor(message: String?) : this(0, null, message)
}
