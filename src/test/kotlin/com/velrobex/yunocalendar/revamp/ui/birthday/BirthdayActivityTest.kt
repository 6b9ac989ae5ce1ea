package com.velrobex.yunocalendar.revamp.ui.birthday

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The birthday screen: empty state, add, edit, search and delete through its dialogs. */
@RunWith(RobolectricTestRunner::class)
class BirthdayActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<BirthdayActivity>()

    private fun save(name: String, button: String) {
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput(name)
        rule.onAllNodes(hasText(button) and hasClickAction()).onLast().performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun addEditSearchAndDeleteBirthdays() {
        rule.onNodeWithText("No birthdays yet. Add the first one.").assertExists()

        rule.onNode(hasText("Add") and hasClickAction()).performClick()
        rule.onNodeWithText("New birthday").assertExists()
        save("Ana", "Add")
        rule.onNode(hasText("Add") and hasClickAction()).assertDoesNotExist()
        // a new birthday starts 20 years back today, so the header greets it
        rule.onNodeWithText("Birthday today").assertExists()
        rule.onNodeWithText("20 years old today").assertExists()

        rule.onNode(hasText("Ana") and hasClickAction()).performClick()
        rule.onNodeWithText("Edit birthday").assertExists()
        save("Ana Sofia", "Save")
        rule.onAllNodesWithText("Ana").assertCountEquals(0)

        rule.activity.viewModel.addBirthday(java.util.Calendar.getInstance().apply { set(1980, 4, 2) }, "Luis")
        rule.waitUntil(5000) { rule.onAllNodesWithText("Luis").fetchSemanticsNodes().isNotEmpty() }
        rule.activity.viewModel.onSearch("sofia")
        rule.waitUntil(5000) { rule.onAllNodesWithText("Luis").fetchSemanticsNodes().isEmpty() }
        rule.onAllNodesWithText("Ana Sofia")[0].assertExists()
        rule.activity.viewModel.onSearch("")
        rule.waitUntil(5000) { rule.onAllNodesWithText("Luis").fetchSemanticsNodes().isNotEmpty() }

        // a row's options: Delete
        rule.onNode(hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Luis"))), useUnmergedTree = true).performClick()
        rule.onNodeWithText("Luis (02 May 1980)").assertExists()
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Luis").fetchSemanticsNodes().isEmpty() }
        rule.onAllNodesWithText("Ana Sofia")[0].assertExists()
    }
}
