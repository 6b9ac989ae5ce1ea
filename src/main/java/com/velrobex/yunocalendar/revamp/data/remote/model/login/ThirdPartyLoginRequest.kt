package com.velrobex.yunocalendar.revamp.data.remote.model.login

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid

/**
 * Login with a third-party (Google) ID token.
 */
class ThirdPartyLoginRequest(
    val idToken: String,
    val socialLoginPlatform: String,
    val source: String,
    val originalEmail: String,
    val previousUserId: String,
) : BaseRequestWithUuid()
