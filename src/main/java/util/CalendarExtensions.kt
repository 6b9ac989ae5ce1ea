package util

import com.velrobex.calendardatamodel.model.birthday.Birthday
import formatter.DateFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** This calendar's date in [pattern]. */
fun Calendar.format(pattern: String): String = DateFormatter.format(this, pattern)

fun Calendar.isLeapYear(): Boolean = DateFormatter.isLeapYear(this)

/**
 * Days from today to the next time this birthday's month and day come round: 0 today, up to 365. A 29 February
 * birthday falls on 1 March in other years.
 */
fun Birthday.daysFromToday(): Long {
    val today = Calendar.getInstance()
    today[Calendar.HOUR_OF_DAY] = 0
    today[Calendar.MINUTE] = 0
    today[Calendar.SECOND] = 0
    today[Calendar.MILLISECOND] = 0
    val month = dateKey.substring(4, 6).toInt() - 1
    val day = dateKey.substring(6, 8).toInt()
    val next = today.clone() as Calendar
    next.set(today[Calendar.YEAR], month, 1)
    next[Calendar.DAY_OF_MONTH] = minOf(day, next.getActualMaximum(Calendar.DAY_OF_MONTH))
    if (month == Calendar.FEBRUARY && day == 29 && !next.isLeapYear()) next.set(today[Calendar.YEAR], Calendar.MARCH, 1)
    if (next.before(today)) {
        next.set(today[Calendar.YEAR] + 1, month, 1)
        next[Calendar.DAY_OF_MONTH] = minOf(day, next.getActualMaximum(Calendar.DAY_OF_MONTH))
        if (month == Calendar.FEBRUARY && day == 29 && !next.isLeapYear()) next.set(today[Calendar.YEAR] + 1, Calendar.MARCH, 1)
    }
    return TimeUnit.MILLISECONDS.toDays(next.timeInMillis - today.timeInMillis + TimeUnit.HOURS.toMillis(12))
}
