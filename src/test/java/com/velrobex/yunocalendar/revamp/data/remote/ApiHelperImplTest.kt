/*
 * Exercises ApiHelperImpl end to end against a BackendServer on a free local port, started in
 * setUp and stopped in tearDown. One test registers, verifies the PIN the server last issued, logs
 * in, sets the token on the helper's ApiHeader and fetches the profile, then logs out and expects
 * the profile call to fail. The others check that an error reply becomes a YunoCalendarThrowable
 * titled with the reply's type, that a repeat registration and a wrong PIN are refused, and that a
 * login with the server stopped fails with NetworkConnectionException.
 */
package com.velrobex.yunocalendar.revamp.data.remote

import appinfo.AppInfo
import backend.BackendServer
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.emailverification.VerifyEmailPinRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.login.EmailPasswordLoginRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.logout.LogoutRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileRequest
import io.ktor.client.features.ClientRequestException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** ApiHelperImpl against the backend stand-in on localhost (system property yunocalendar.backend.url). */
@RunWith(RobolectricTestRunner::class)
class ApiHelperImplTest {

    private lateinit var server: BackendServer
    private lateinit var api: ApiHelperImpl

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // The system property sends requests to the local server rather than the .invalid host
        // passed to ApiEndpointHelper.
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port())
        val context = RuntimeEnvironment.getApplication()
        api = ApiHelperImpl(
            context, ApiHeader("key"),
            ApiRequestBody(ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
            ApiEndpointHelper("https://backend.invalid", "general-be")
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY)
        server.stop()
    }

    /**
     * Every registration uses the same password, name and Date(0); only the email differs between
     * tests.
     */
    private fun register(email: String) =
        api.register(RegisterRequest(email, "secret1", "Ana", Date(0), "google")).blockingFirst()

    @Test
    fun registerVerifyLoginAndLogout() = runBlocking {
        assertFalse(register("ana@example.com").hasError())
        // lastPin returns the PIN the server issued for this email, so verification needs no mail.
        api.verifyEmailPin(VerifyEmailPinRequest("ana@example.com", server.lastPin("ana@example.com"))).blockingGet()

        val login = api.loginWithEmailPassword(EmailPasswordLoginRequest("ana@example.com", "secret1", "EMAIL_PASSWORD", "google", ""))
        assertEquals("Ana", login.data.profile.name)
        // The login token is set on the header object that the helper uses, so the later calls
        // carry it.
        api.getApiHeader().setApiToken(login.data.token)
        assertEquals("ana@example.com", api.fetchUserProfile(GetUserProfileRequest()).data.email)

        assertFalse(api.logout(LogoutRequest(1)).hasError())
        // After logout the same token is refused; Ktor raises ClientRequestException for a 4xx
        // reply, and runCatching captures it.
        val after = runCatching { api.fetchUserProfile(GetUserProfileRequest()) }.exceptionOrNull()
        assertTrue(after is ClientRequestException)
    }

    @Test
    fun errorReplyBecomesThrowableWithTypeAsTitle() = runBlocking {
        register("ben@example.com")
        val error = runCatching {
            // With a wrong password the mapped error carries status 401 as its code, the reply's
            // type as its title and its text as the message.
            api.loginWithEmailPassword(EmailPasswordLoginRequest("ben@example.com", "wrong", "EMAIL_PASSWORD", "google", ""))
        }.exceptionOrNull() as YunoCalendarThrowable
        assertEquals(401, error.errorCode)
        assertEquals("Login failed", error.errorTitle)
        assertEquals("Wrong e-mail or password.", error.message)
    }

    @Test
    fun registeringTheSameEmailTwiceIsRefused() {
        register("cy@example.com")
        // test().await() waits for the Single to end; the duplicate registration must end with
        // exactly one error.
        val error = api.register(RegisterRequest("cy@example.com", "x", "Cy", Date(0), "google")).test().await().errors().single()
        assertEquals("Registration", (error as YunoCalendarThrowable).errorTitle)
    }

    @Test
    fun wrongPinIsRefused() {
        register("di@example.com")
        val error = api.verifyEmailPin(VerifyEmailPinRequest("di@example.com", "no-pin")).test().await().errors().single()
        assertEquals("The PIN is not correct.", error.message)
    }

    @Test
    fun offlineLoginSendsNothing() {
        // With the server stopped nothing listens on the port, so the helper reports
        // NetworkConnectionException instead of an HTTP error.
        server.stop()
        val error = runCatching {
            runBlocking { api.loginWithEmailPassword(EmailPasswordLoginRequest("e@example.com", "x", "EMAIL_PASSWORD", "google", "")) }
        }.exceptionOrNull()
        assertTrue(error is NetworkConnectionException)
    }
}
