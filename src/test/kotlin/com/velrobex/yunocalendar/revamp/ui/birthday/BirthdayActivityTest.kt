/*
 * Drives BirthdayActivity through a Compose test rule: the empty state, adding through the dialog,
 * editing, adding and searching through the view model, and deleting from a row's options. The
 * second test starts a local backend, registers an account and logs in through the email login
 * form. It then checks that adding a birthday ends in a sync stamp with no sync error shown.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.databinding.ActivityLoginEmailBinding
import appinfo.AppInfo
import backend.BackendServer
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartApp
import java.util.Date

/** The birthday screen: empty state, add, edit, search and delete through its dialogs; a signed-in user's sync status. */
@RunWith(RobolectricTestRunner::class)
class BirthdayActivityTest {

    /**
     * An empty rule launches nothing; it finds the compositions of the activities that Robolectric
     * builds in each test.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun restartComposeDispatch() = StartApp.restartComposeDispatch()

    /**
     * Clears and fills the one text field, then presses the last node with the button's text and a
     * click action, since the screen's own Add button can match as well. It then waits up to 5
     * seconds for the name to show.
     */
    private fun save(name: String, button: String) {
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput(name)
        rule.onAllNodes(hasText(button) and hasClickAction()).onLast().performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun addEditSearchAndDeleteBirthdays() {
        val activity = Robolectric.buildActivity(BirthdayActivity::class.java).setup().get()
        rule.waitUntil(5000) { rule.onAllNodesWithText("No birthdays yet. Add the first one.").fetchSemanticsNodes().isNotEmpty() }

        rule.onNode(hasText("Add") and hasClickAction()).performClick()
        rule.onNodeWithText("New birthday").assertExists()
        save("Ana", "Add")
        // Once a birthday exists, no clickable node reads Add.
        rule.onNode(hasText("Add") and hasClickAction()).assertDoesNotExist()
        // a new birthday starts 20 years back today, so the header greets it
        rule.onNodeWithText("Birthday today").assertExists()
        rule.onNodeWithText("20 years old today").assertExists()

        // Tapping a row opens the edit dialog, with the same single text field that save fills.
        rule.onNode(hasText("Ana") and hasClickAction()).performClick()
        rule.onNodeWithText("Edit birthday").assertExists()
        save("Ana Sofia", "Save")
        // Text matching is on the whole text by default, so Ana Sofia does not count as Ana.
        rule.onAllNodesWithText("Ana").assertCountEquals(0)

        // Calendar months count from 0, so 4 is May, shown below as 02 May 1980.
        activity.viewModel.addBirthday(java.util.Calendar.getInstance().apply { set(1980, 4, 2) }, "Luis")
        rule.waitUntil(5000) { rule.onAllNodesWithText("Luis").fetchSemanticsNodes().isNotEmpty() }
        // Lower-case sofia still finds Ana Sofia, so the search ignores case, and Luis drops out.
        activity.viewModel.onSearch("sofia")
        rule.waitUntil(5000) { rule.onAllNodesWithText("Luis").fetchSemanticsNodes().isEmpty() }
        rule.onAllNodesWithText("Ana Sofia")[0].assertExists()
        // An empty query brings the whole list back.
        activity.viewModel.onSearch("")
        rule.waitUntil(5000) { rule.onAllNodesWithText("Luis").fetchSemanticsNodes().isNotEmpty() }

        // a row's options: Delete
        rule.onNode(hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Luis"))), useUnmergedTree = true).performClick()
        // The options dialog names the row by name and date.
        rule.onNodeWithText("Luis (02 May 1980)").assertExists()
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Luis").fetchSemanticsNodes().isEmpty() }
        rule.onAllNodesWithText("Ana Sofia")[0].assertExists()
    }

    @Test
    fun aSignedInUsersBirthdaysAreSynced() {
        val server = BackendServer.start(0)
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port())
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            // blockingFirst waits for the registration, so the account exists before the login
            // form is sent.
            ApiHelperImpl(context, ApiHeader("key"), ApiRequestBody(ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
                ApiEndpointHelper("https://backend.invalid", "general-be"))
                .register(RegisterRequest("ana@example.com", "Secret12", "Ana", Date(0), "google")).blockingFirst()
            val login = Robolectric.buildActivity(LoginEmailActivity::class.java).setup().get()
            val form = login.viewDataBinding as ActivityLoginEmailBinding
            form.emailEditText.setText("ana@example.com")
            form.passwordEditText.setText("Secret12")
            form.submitButton.performClick()
            // Polls for at most 200 rounds of 25 ms, about 5 seconds, idling the main looper each
            // round, until the login screen finishes.
            for (i in 0 until 200) { if (login.isFinishing) break; Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }

            // the birthdays screen (from the home tab), with a first birthday
            Robolectric.buildActivity(BirthdayActivity::class.java).setup()
            rule.onNode(hasText("Add") and hasClickAction()).performClick()
            save("Ana", "Add")
            // Substring match, since the line holds the sync stamp after Last sync:.
            rule.waitUntil(5000) { rule.onAllNodesWithText("Last sync:", substring = true).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithText(context.getString(R.string.data_sync_error)).assertCountEquals(0)
        } finally {
            // Cleared in finally so the override does not reach later tests, even when an
            // assertion fails.
            System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY)
            server.stop()
        }
    }
}
