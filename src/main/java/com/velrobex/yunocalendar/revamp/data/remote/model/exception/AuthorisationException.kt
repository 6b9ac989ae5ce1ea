package com.velrobex.yunocalendar.revamp.data.remote.model.exception

/**
 * A token-protected API (discoveries, airports) refused the call after a fresh token was tried.
 */
class AuthorisationException(val apiError: ApiError) : Exception(apiError.message)
