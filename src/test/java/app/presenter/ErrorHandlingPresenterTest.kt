/*
 * Tests ErrorHandlingPresenter's handleError against three kinds of error. A small activity on
 * BaseComposeActivity serves as the presenter's navigator. A dynamic proxy implements the
 * DataManager methods the presenter calls and keeps the signed-in user in a test field, and an
 * EventBus subscriber records what is posted. Each test passes one error to handleError, then
 * checks the alert dialog Robolectric captured, whether the user field was cleared, whether the
 * screen's logout callback ran and which events arrived.
 */
package app.presenter

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.test.core.app.ApplicationProvider
import app.data.DataManager
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.lang.reflect.Proxy

/** A screen on the Compose base with its presenter: how the app's error rules reach the user. */
@RunWith(RobolectricTestRunner::class)
class ErrorHandlingPresenterTest {

    /**
     * Implements ErrorView so the presenter's logout call lands here; loggedOut lets the tests see
     * whether and when that call happened.
     */
    class Screen : BaseComposeActivity<Presenter>(), ErrorView {
        var loggedOut = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setScreenContent { Text("screen") }
        }

        override fun onLogout() {
            loggedOut = true
        }

        @Composable
        override fun createTopBar() = lightColors()

        @Composable
        override fun createNavigation() = Shapes()

        @Composable
        override fun createFab() = Typography()
    }

    /**
     * Adds nothing, so handleError and its rules come entirely from ErrorHandlingPresenter.
     */
    class Presenter(dataManager: DataManager) : ErrorHandlingPresenter<ErrorView>(dataManager)

    class Events {
        val posted = mutableListOf<Any>()

        @Subscribe
        fun onDrawer(event: UpdateDrawerHeaderEvent) {
            posted += event
        }

        @Subscribe
        fun onLoginState(event: ShowLoginStateEvent) {
            posted += event
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Starts as a signed-in user; the proxy's setCurrentUser writes here, so a null afterwards
     * means handleError signed the user out.
     */
    private var user: UserProfile? = UserProfile()
    private val events = Events()
    private lateinit var screen: Screen
    private lateinit var presenter: Presenter

    /** The data manager as far as the presenter uses it: the context and the signed-in user. */
    private val dataManager = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, method, args ->
        when (method.name) {
            "getContext" -> context
            "setCurrentUser" -> { user = args[0] as UserProfile?; null }
            "getCurrentUser" -> user
            else -> throw UnsupportedOperationException(method.name)
        }
    } as DataManager

    @Before
    fun openScreen() {
        // Registered before the screen is built so nothing posted during setup or the test is
        // missed.
        EventBus.getDefault().register(events)
        screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        presenter = Presenter(dataManager)
        // The presenter's dialog and logout call are expected on this screen, so this must be set
        // before handleError is called.
        presenter.navigator = screen
    }

    @After
    fun unregister() {
        // The default bus is shared by the whole process; without this, subscribers from earlier
        // tests would keep collecting events.
        EventBus.getDefault().unregister(events)
    }

    private fun shownDialog(): AlertDialog {
        // Lets a dialog posted to the main thread show before it is fetched; getLatestDialog
        // returns the most recently shown dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        return dialog
    }

    /**
     * android.R.id.message is the AlertDialog's message view; the !! fails the test if the dialog
     * has none.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun AlertDialog.ok() {
        // Idling afterwards lets work posted by the button, such as the logout callback, run
        // before the asserts.
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aServerErrorIsShownAndTheUserStaysSignedIn() {
        presenter.handleError(MyClientRequestException(500, "The server could not save the note."))

        val dialog = shownDialog()
        assertEquals("The server could not save the note.", dialog.message())
        dialog.ok()
        assertNotNull(user)
        assertFalse(screen.loggedOut)
        assertTrue(events.posted.isEmpty())
    }

    @Test
    fun errorCodes7And12SignTheUserOut() {
        // Both codes go through the same checks, and the shared fields are reset first so one pass
        // cannot satisfy the next.
        for (code in listOf(7, 12)) {
            user = UserProfile()
            screen.loggedOut = false
            events.posted.clear()

            presenter.handleError(YunoCalendarThrowable(code, "Session", "Your session has ended."))

            // Checked before any idling, so clearing the user and posting both events happen
            // during the handleError call itself.
            assertNull(user)
            // The drawer update arrives first, then the login-state event carrying the logout
            // string resource.
            assertTrue(events.posted[0] is UpdateDrawerHeaderEvent)
            assertEquals(context.getString(R.string.home_screen_logout_message), (events.posted[1] as ShowLoginStateEvent).message)
            val dialog = shownDialog()
            assertEquals("Your session has ended.", dialog.message())
            // The logout callback waits until the user presses OK.
            assertFalse(screen.loggedOut)
            dialog.ok()
            assertTrue(screen.loggedOut)
        }
    }

    @Test
    fun otherErrorCodesOnlyShowTheError() {
        // Code 3 is one case outside 7 and 12: the message is shown and nothing else changes.
        presenter.handleError(YunoCalendarThrowable(3, "Notes", "The note is too long."))

        val dialog = shownDialog()
        assertEquals("The note is too long.", dialog.message())
        dialog.ok()
        assertNotNull(user)
        assertFalse(screen.loggedOut)
        assertTrue(events.posted.isEmpty())
    }
}
