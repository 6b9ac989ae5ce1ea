package com.velrobex.yunocalendar.revamp.data.remote.model.exception

/**
 * A response without data, or with an error, from a token-protected API.
 */
class MyApiException(val apiError: ApiError) : Exception(apiError.message)
