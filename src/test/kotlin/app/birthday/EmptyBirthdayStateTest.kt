/*
 * Renders EmptyBirthdayState in a bare ComponentActivity and walks the resulting semantics tree.
 * It checks the empty message, the Add button's label, and that tapping the button calls the
 * supplied callback once. The composable is called in its compiled form, with the composer and the
 * change and default masks passed by hand.
 */
package app.birthday

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmptyBirthdayStateTest {
    /**
     * Depth-first list of a node and all its descendants, parent before children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    @Test
    fun rendersMessageAndAddButtonCallsBack() {
        var clicks = 0
        val onAdd = fv.a_2<Unit> { clicks++; null }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme { EmptyBirthdayStateKt.EmptyBirthdayState(y0.g_2.a_2.a, onAdd, currentComposer, 0, 0) }
        }
        // Idling the main looper lets composition and layout finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode
        val all = nodes(root)
        assertTrue(all.flatMap { texts(it) }.toString(), all.any { "No birthdays yet. Add the first one." in texts(it) })

        // single fails unless exactly one node has a click action, which pins the screen to one
        // button.
        val button = all.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Add"), nodes(button).flatMap { texts(it) })
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
