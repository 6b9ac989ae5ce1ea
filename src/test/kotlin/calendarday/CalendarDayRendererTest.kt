/*
 * Renders calendar cells and weekday-label grids in a bare ComponentActivity and checks them
 * through the unmerged semantics tree: which texts appear, where nodes sit on screen and what a
 * click passes back. Day cells come from the January 2025 data that GzJsonHelperImpl reads,
 * wrapped in CalendarCellData. Label cells are built from a bare CalCell weekday number.
 */
package calendarday

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.calendar.day.CalendarDayComposables
import app.calendarlist.CalendarCellData
import com.google.gson.GsonBuilder
import com.velrobex.calendardatamodel.model.CalCell
import json.GzJsonHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarDayRendererTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Replaces the whole content on each call, so only the latest render is seen. The unmerged
     * tree keeps every text as its own node, which the position checks below need.
     */
    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        activity.setContent { MaterialTheme { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return nodes(root)
    }

    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }

    /**
     * Lazy, so the year is read only when a test needs a day cell; the Gson instance reads only
     * fields marked with Expose.
     */
    private val januaryCells by lazy {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        GzJsonHelperImpl(activity, gson).getCalYear(2025).blockingGet().calMonths[0].calCells
    }

    /**
     * Day 1 is at index 0, so january(8) takes the eighth cell.
     */
    private fun january(day: Int) = CalendarCellData(januaryCells[day - 1])

    private fun renderCell(data: CalendarCellData, onClick: (CalendarCellData, Int) -> Unit = { _, _ -> }) = show {
        render(data, 3, onClick, false, 1f, false, false, false, false, "en", "mexico", "general", false, true, false)
    }

    @Test
    fun holidayCellShowsItsNameAndNumberAndANormalDayOnlyItsNumber() {
        val holiday = texts(renderCell(january(1)))
        assertTrue(holiday.toString(), "New Year's Day" in holiday && "1" in holiday)

        var clicked: Pair<CalendarCellData, Int>? = null
        val normalData = january(8)
        val normal = renderCell(normalData) { data, position -> clicked = data to position }
        assertEquals(listOf("8"), texts(normal))
        normal.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        // The click hands back the cell data and the position 3 given to render.
        assertEquals(normalData to 3, clicked)
    }

    @Test
    fun weekdayLabelRowStartsOnTheChosenFirstWeekday() {
        // Calendar.MONDAY is 2, so it = 0 gives 2 (Monday), it = 5 gives 7 (Saturday) and it = 6
        // wraps to 1 (Sunday).
        val labels = (0 until 7).map { CalendarCellData(CalCell((Calendar.MONDAY - 1 + it) % 7 + 1)) }
        val nodes = show {
            CalendarDayComposables.DayContent(labels, { _, _ -> }, false, false, false, false, "en", "mexico",
                "general", false, true, false, currentComposer, 0, 0, 0)
        }
        val row = nodes.filter { it.config.getOrNull(SemanticsProperties.Text) != null }.sortedBy { it.boundsInRoot.left }
        assertEquals(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), texts(row))
        // Every label shares its top edge with the next, so the seven form a single row.
        assertFalse(row.zipWithNext().any { (a, b) -> a.boundsInRoot.top != b.boundsInRoot.top })
    }

    @Test
    fun withSchoolHolidaysEachWeekdayColumnHoldsItsLabelAndThenItsDays() {
        // 5..11 January 2025 run Sunday..Saturday: each column is a weekday label and its day
        val cells = (5..11).flatMap { listOf(CalendarCellData(CalCell(it - 4)), january(it)) }
        // Cells alternate label then day: CalCell(it - 4) turns day 5 into 1 (Sunday) and day 11
        // into 7 (Saturday).
        val nodes = show {
            CalendarDayComposables.DayContent(cells, { _, _ -> }, false, false, false, false, "en", "mexico",
                "general", false, false, true, currentComposer, 0, 0, 0)
        }
        val width = nodes.first().boundsInRoot.width
        fun at(text: String) = nodes.single { texts(listOf(it)) == listOf(text) }.boundsInRoot
        listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat").forEachIndexed { column, label ->
            val day = at((column + 5).toString())
            // A node's column is its centre divided by a seventh of the root width; with a width
            // of 700, a centre at 250 lands in column 2.
            assertEquals(column, (at(label).center.x / (width / 7)).toInt())
            assertEquals(column, (day.center.x / (width / 7)).toInt())
            assertTrue(day.top > at(label).bottom)
        }
    }
}
