/*
 * Renders birthdays as Compose UI: a lazily built list of rows, each pairing an optional month and
 * day column with a clickable card, plus a gradient header that describes the next birthday.
 * BirthdayList hands each BirthdayListItem to BirthdayRow, which places a BirthdayCard and, when
 * the item has details, a days-to-go caption under it. One colour rule runs through these
 * composables: a birthday for which isBirthdayPassed() is true uses contentColor for the current
 * system theme, any other uses primaryColor. Click callbacks are passed down unchanged and receive
 * the Birthday of the tapped row. UpcomingBirthdays treats element 0 as the next birthday and only
 * counts the rest.
 */
package app.birthday

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.mexicocalendar.R
import app.main.LocaleUtils
import app.util.getNextBirthdayLocalDate
import app.util.isBirthdayPassed
import common.toCalendar
import util.daysFromToday
import kotlinx.coroutines.launch
import java.text.DateFormatSymbols
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Locale

/**
 * UI Composables to visualize [Birthday] object
 */

val DaysToGoTextColor = Color(0xFF6D6D72)

/** The gradient of the upcoming-birthday header, as the birthday dialog's (BirthdayColors). */
val BirthdayGradientTop = Color(BirthdayColors.gradientTop.toULong())
val BirthdayGradientBottom = Color(BirthdayColors.gradientBottom.toULong())

/**
 * Rounded card showing birthday.content with a trailing overflow button. Tapping the card calls
 * onBirthdayClick and tapping the button calls onMoreOptionsClick, each with this birthday. The
 * default modifier fills the width, but BirthdayRow passes a weight modifier instead, so the
 * caller decides the width.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BirthdayCard(
    modifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    birthday: Birthday,
    onBirthdayClick: (Birthday) -> Unit,
    onMoreOptionsClick: (Birthday) -> Unit
) {
    // Same passed-or-upcoming colour rule as the date column in BirthdayRow, so a row's card and
    // date change colour together.
    val cardColor =
        if (birthday.isBirthdayPassed()) contentColor(isSystemInDarkTheme())
        else primaryColor()
    Card(
        onClick = { onBirthdayClick(birthday) },
        modifier = modifier,
        shape = RoundedCornerShape(16),
        backgroundColor = cardColor
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 8.dp, top = 4.dp, bottom = 4.dp)
        ) {
            // Both references must be created before either constrainAs block runs, because the
            // text links its end to the button's start.
            val (content, moreOptions) = createRefs()
            Text(
                text = birthday.content,
                modifier = Modifier.constrainAs(content) {
                    start.linkTo(parent.start)
                    // With fillToConstraints below, the text is sized to the gap between the
                    // parent start and the button, so long content wraps before the icon instead
                    // of running under it.
                    end.linkTo(moreOptions.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
            )
            // Linking both top and bottom to the parent centres the button vertically, matching
            // the text, whatever the text height.
            IconButton(
                onClick = { onMoreOptionsClick(birthday) },
                modifier = Modifier.constrainAs(moreOptions) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            ) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
    }
}

/**
 * One list row: a date column at weight 1 beside the card at weight 5, so the date gets one sixth
 * of the width left after the row padding, with an optional caption below.
 */
@Composable
fun BirthdayRow(
    birthdayListItem: BirthdayListItem,
    onBirthdayClick: (Birthday) -> Unit,
    onMoreOptionsClick: (Birthday) -> Unit
) {
    val rowModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 8.dp, top = 4.dp, end = 24.dp, bottom = 4.dp)
    val birthday = birthdayListItem.birthday

    Column(modifier = rowModifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .padding(end = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When showDate is false the column is left empty but still takes its weight
                // share, so cards line up with rows that do show a date.
                if (birthdayListItem.showDate) {
                    val context = LocalContext.current
                    // The date key is laid out as yyyyMMdd
                    val shortMonths = DateFormatSymbols(LocaleUtils.getLocale(context)).shortMonths
                    // Example: dateKey "20240315" gives substring(4, 6) = "03", so 3, then index 2
                    // in the zero-based shortMonths array, the short name for March in the
                    // LocaleUtils locale. It is then upper-cased with the device default locale. A
                    // month outside 01 to 12 would index outside the array.
                    val month = shortMonths[birthday.dateKey.substring(4, 6).toInt() - 1]
                        .uppercase(Locale.getDefault())
                    val monthColor =
                        if (birthday.isBirthdayPassed()) contentColor(isSystemInDarkTheme())
                        else primaryColor()
                    Text(
                        text = month,
                        style = MaterialTheme.typography.h6.copy(
                            color = monthColor,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // The day is taken as its two characters, so "05" is shown with its leading
                    // zero.
                    val day = birthday.dateKey.substring(6, 8)
                    val dayColor =
                        if (birthday.isBirthdayPassed()) contentColor(isSystemInDarkTheme())
                        else primaryColor()
                    Text(
                        text = day,
                        modifier = Modifier.padding(top = 0.dp),
                        style = MaterialTheme.typography.h4.copy(
                            color = dayColor,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
            BirthdayCard(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(5f),
                birthday = birthday,
                onBirthdayClick = onBirthdayClick,
                onMoreOptionsClick = onMoreOptionsClick
            )
        }

        // Caption under the row with the time left until the birthday, right-aligned under the
        // card.
        if (birthdayListItem.hasDetails) {
            val context = LocalContext.current
            val daysToGo = birthdayListItem.daysToGo
            // 0 and 1 have their own wording; any other value, for example 12, is formatted into
            // the days-to-go string as its argument.
            val daysToGoText = when (daysToGo) {
                0L -> context.getString(R.string.calendar_cell_details_today)
                1L -> context.getString(R.string.calendar_cell_details_tomorrow)
                else -> context.getString(R.string.calendar_cell_details_days_to_go, daysToGo)
            }
            Text(
                text = daysToGoText,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 2.dp, bottom = 16.dp),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body2.copy(color = DaysToGoTextColor)
            )
        }
    }
}

/**
 * Scrollable list of rows followed by one trailing item. bottomPadding is the height in dp of the
 * spacer at the end. onRetry is only reachable when the list is empty. scrollToIndex is applied
 * after the content changes.
 */
@Composable
fun BirthdayList(
    birthdayListItems: List<BirthdayListItem>,
    onBirthdayClick: (Birthday) -> Unit,
    onMoreOptionsClick: (Birthday) -> Unit,
    bottomPadding: Long,
    onRetry: () -> Unit = {},
    scrollToIndex: Int = 0
) {
    val listState = rememberLazyListState()
    val padding = PaddingValues(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
    LazyColumn(
        state = listState,
        contentPadding = padding
    ) {
        // One lazy item per element, in list order, with no keys, so items are identified by
        // position.
        for (d in birthdayListItems) {
            item {
                BirthdayRow(
                    birthdayListItem = d,
                    onBirthdayClick = onBirthdayClick,
                    onMoreOptionsClick = onMoreOptionsClick
                )
            }
        }
        // The trailing item is always present. It shows the retry button only for an empty list
        // and always ends with the spacer. For example, bottomPadding 56 becomes 56.dp after the
        // Long to Int conversion.
        item {
            if (birthdayListItems.isEmpty()) {
                IconButton(onClick = onRetry) {
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.height(bottomPadding.toInt().dp))
        }
    }
    // Scroll to the requested item whenever the list content changes
    LaunchedEffect(birthdayListItems.hashCode()) {
        // The effect is keyed only on the list's hash, so a change to scrollToIndex alone does not
        // restart it. scrollToItem jumps without animation and defaults to index 0, the first row.
        launch {
            listState.scrollToItem(scrollToIndex)
        }
    }
}

/**
 * Header for the birthday at index 0, assumed to be the next one, plus a count of the others. An
 * empty list renders nothing at all.
 */
@Composable
fun UpcomingBirthdays(birthdayList: List<Birthday>) {
    if (birthdayList.isNotEmpty()) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RectangleShape,
            elevation = 16.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        Brush.verticalGradient(
                            listOf(BirthdayGradientTop, BirthdayGradientBottom)
                        )
                    )
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image has weight 1 against the text column's weight 3, so it takes a quarter
                // of the row width.
                Image(
                    painter = painterResource(2131230908),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                )
                Column(
                    modifier = Modifier
                        .weight(3f)
                        .wrapContentHeight()
                        .padding(start = 16.dp)
                ) {
                    // Only the birthday at index 0 decides between the "upcoming" and "today"
                    // headings.
                    val mBirthday = birthdayList[0]
                    val birthdayDate = mBirthday.toCalendar()
                    val today = Calendar.getInstance()
                    // Only month and day of the birthday's calendar are compared with today's, so
                    // the birth year does not affect the test. On a match the "today" heading is
                    // shown. Otherwise the "upcoming" heading is shown with the long localised
                    // date of the next occurrence.
                    if (!(birthdayDate[Calendar.MONTH] == today[Calendar.MONTH] &&
                            birthdayDate[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH])
                    ) {
                        Text(
                            text = stringResource(R.string.birthday_upcoming),
                            style = MaterialTheme.typography.h5.copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        val context = LocalContext.current
                        // FormatStyle.LONG, with the locale from LocaleUtils rather than the
                        // device default, gives the spelled-out month form for that locale.
                        val nextBirthdayDate = birthdayList[0].getNextBirthdayLocalDate().format(
                            DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                                .withLocale(LocaleUtils.getLocale(context))
                        )
                        Text(
                            text = nextBirthdayDate,
                            style = MaterialTheme.typography.h6.copy(color = Color.White)
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.birthday_today),
                            style = MaterialTheme.typography.h5.copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                    )
                    // Only the first upcoming birthday is shown in detail
                    for (i in birthdayList.indices) {
                        // Although the loop covers every index, only index 0 is drawn. Later
                        // birthdays appear only in the count below.
                        if (i < 1) {
                            val birthday = birthdayList[i]
                            Text(
                                text = birthday.content,
                                style = MaterialTheme.typography.body1.copy(
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            val context = LocalContext.current
                            val daysLeft = birthday.daysFromToday()
                            // The first four characters of dateKey are the birth year.
                            val year = birthday.dateKey.substring(0, 4).toInt()
                            // Age is the current calendar year minus the birth year; for example a
                            // birth year 30 below the current year gives 30. One is added when
                            // isBirthdayPassed() is true.
                            var nextAge = Calendar.getInstance().get(Calendar.YEAR) - year
                            if (birthday.isBirthdayPassed()) {
                                nextAge++
                            }
                            // On the day itself (daysLeft 0) a single "years old today" string is
                            // used, in its singular form when nextAge is 1 or less. Otherwise a
                            // days phrase and a years phrase are built separately and merged into
                            // one template. For example, daysLeft 5 and nextAge 30 fill
                            // birthday_age_days with 5 and birthday_years_old with 30.
                            val ageText = if (daysLeft == 0L) {
                                if (nextAge > 1) {
                                    context.getString(R.string.birthday_years_old_today, nextAge)
                                } else {
                                    context.getString(R.string.birthday_year_old_today, nextAge)
                                }
                            } else {
                                // The singular form is used when daysLeft is 1 or less, and the
                                // plural otherwise.
                                val daysText = if (daysLeft > 1L) {
                                    context.getString(R.string.birthday_age_days, daysLeft)
                                } else {
                                    context.getString(R.string.birthday_age_day, daysLeft)
                                }
                                val yearsText = if (nextAge > 1) {
                                    context.getString(R.string.birthday_years_old, nextAge)
                                } else {
                                    context.getString(R.string.birthday_year_old, nextAge)
                                }
                                context.getString(
                                    R.string.birthday_x_days_to_y_years_old,
                                    daysText,
                                    yearsText
                                )
                            }
                            Text(
                                text = ageText,
                                style = MaterialTheme.typography.body2.copy(color = Color.White)
                            )
                        }
                    }
                    // For a list of 4 birthdays this shows the "more" string with 3, the ones not
                    // shown in detail. It is hidden when index 0 is the only one.
                    if (birthdayList.size > 1) {
                        Text(
                            text = stringResource(
                                R.string.birthday_upcoming_more,
                                birthdayList.size - 1
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.body2.copy(color = Color.White)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Composable because it reads a colour resource. It is the colour for birthdays that have not
 * passed.
 */
@Composable
fun primaryColor(): Color = colorResource(R.color.colorPrimary5)

/**
 * Colour for birthdays that have passed. It returns one of two fixed colours picked by the dark
 * flag, which callers fill from isSystemInDarkTheme().
 */
@Composable
fun contentColor(dark: Boolean = false): Color {
    return if (dark) Color(0xFFA1A3B3) else Color(0xFF858899)
}
