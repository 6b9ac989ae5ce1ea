@file:JvmName("CalendarDayRenderer")

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package calendarday

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.calendar.day.CalendarDayComposables
import app.calendar.day.FooterComposables
import app.calendar.day.HolidayCellKt
import app.calendar.day.WeekdayLabelsKt
import app.calendarlist.CalendarCellData
import com.velrobex.calendardatamodel.model.CalCell
import theme.AppColors
import theme.CalendarShapes
import y0.asStub

/** Landscape cells are this much wider than tall, so a month fits the shorter screen height. */
private const val LANDSCAPE_WIDTH = 1.5f

/**
 * One cell of the month grid: the weekday label, an empty cell, or the day (with its festival image row when
 * [showFestivalImage] and the day has a festival) with the names of its visible festivals below. A tap calls
 * [onClick] with the cell and [position].
 */
@Composable
fun render(
    data: CalendarCellData,
    position: Int,
    onClick: (CalendarCellData, Int) -> Unit,
    landscape: Boolean,
    aspectRatio: Float,
    showChinese: Boolean,
    showIslamic: Boolean,
    showJawa: Boolean,
    showHindi: Boolean,
    languageCode: String,
    countryFlavor: String,
    targetAudienceFlavor: String,
    large: Boolean,
    showFestivalImage: Boolean,
    highlightSchoolHoliday: Boolean = false
) {
    // a day's long press goes to the page's listener when the click handler takes one (the enlarged cell)
    val longPress = (onClick as? calendar.compose.DayLongPressListener)?.let { listener -> { listener.onLongPress(data) } }
    val modifier = Modifier.aspectRatio(if (landscape) aspectRatio * LANDSCAPE_WIDTH else aspectRatio)
        .combinedClickable(onLongClick = longPress) { onClick(data, position) }
    val cell = data.calendarDay
    when (cell?.type) {
        CalCell.VIEW_TYPE_WEEKDAY_LABEL -> WeekdayLabelsKt.showRegionWeekdayLabel(large, data, modifier.asStub(),
            languageCode, countryFlavor, currentComposer, 0, 0)
        null, CalCell.VIEW_TYPE_EMPTY -> FooterComposables.showEmptyCellIcon(!large, modifier.asStub(), countryFlavor,
            currentComposer, 0, 0)
        else -> {
            val names = cell.festDays.orEmpty().filter { it.isVisible }.mapNotNull { festDay ->
                festDay.festLabels?.let { it[languageCode] ?: it["en"] ?: it.values.firstOrNull() }
            }
            Column(modifier) {
                val dayModifier = Modifier.weight(1f).fillMaxWidth().asStub()
                if (showFestivalImage && names.isNotEmpty()) {
                    HolidayCellKt.HolidayCell(large, data, dayModifier, showChinese, showIslamic, showJawa, showHindi,
                        countryFlavor, targetAudienceFlavor, highlightSchoolHoliday, currentComposer, 0, 0)
                } else {
                    CalendarDayComposables.DayCell(large, data, dayModifier, showChinese, showIslamic, showJawa,
                        showHindi, countryFlavor, targetAudienceFlavor, highlightSchoolHoliday, currentComposer, 0, 0)
                }
                names.forEach {
                    Text(it, Modifier.fillMaxWidth(), color = Color(AppColors.holidayText.toULong()),
                        style = MaterialTheme.typography.overline, textAlign = TextAlign.Center, maxLines = 1,
                        overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/**
 * The month grid in seven columns, each cell rendered by [render]; the cell at [selectedPosition] (none when it is
 * out of range) is outlined. The cells come a row at a time, or, with [highlightSchoolHoliday] (where the
 * DataManager folds the month into five rows), a weekday column at a time: its label, then its days.
 */
@Composable
fun DayGrid(
    days: List<CalendarCellData>,
    onClick: (CalendarCellData, Int) -> Unit,
    selectedPosition: Int,
    landscape: Boolean,
    showChinese: Boolean,
    showIslamic: Boolean,
    showJawa: Boolean,
    showHindi: Boolean,
    languageCode: String,
    countryFlavor: String,
    targetAudienceFlavor: String,
    large: Boolean,
    showFestivalImage: Boolean,
    highlightSchoolHoliday: Boolean
) {
    val cell: @Composable (Modifier, Int) -> Unit = { modifier, position ->
        val outline = if (position == selectedPosition) {
            Modifier.border(2.dp, MaterialTheme.colors.primary, CalendarShapes.shapes.cell)
        } else {
            Modifier
        }
        Box(modifier.then(outline)) {
            render(days[position], position, onClick, landscape, 1f, showChinese, showIslamic, showJawa, showHindi,
                languageCode, countryFlavor, targetAudienceFlavor, large, showFestivalImage, highlightSchoolHoliday)
        }
    }
    if (highlightSchoolHoliday) {
        val rows = (days.size + 6) / 7
        Row(Modifier.fillMaxWidth()) {
            for (column in 0 until 7) {
                Column(Modifier.weight(1f)) {
                    for (position in column * rows until minOf((column + 1) * rows, days.size)) {
                        cell(Modifier.fillMaxWidth(), position)
                    }
                }
            }
        }
    } else {
        Column(Modifier.fillMaxWidth()) {
            for (row in 0 until (days.size + 6) / 7) {
                Row(Modifier.fillMaxWidth()) {
                    for (column in 0 until 7) {
                        val position = row * 7 + column
                        if (position < days.size) cell(Modifier.weight(1f), position) else Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
