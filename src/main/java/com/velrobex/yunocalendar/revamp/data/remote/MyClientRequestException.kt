package com.velrobex.yunocalendar.revamp.data.remote

/**
 * A request that failed on the client side, with the HTTP status when there was one (else 0).
 */
class MyClientRequestException(val code: Int, message: String?) : Exception(message)
