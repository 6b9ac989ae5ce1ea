package app.util

import com.velrobex.calendardatamodel.model.birthday.Birthday
import util.daysFromToday
import java.time.LocalDate
import java.util.Calendar

/** Whether this year's birthday (month and day of the yyyyMMdd date key) is already behind today. */
fun Birthday.isBirthdayPassed(): Boolean {
    val today = Calendar.getInstance()
    val month = dateKey.substring(4, 6).toInt() - 1
    val day = dateKey.substring(6, 8).toInt()
    return month < today[Calendar.MONTH] || (month == today[Calendar.MONTH] && day < today[Calendar.DAY_OF_MONTH])
}

/** The date of the next birthday: today, or the next time its month and day come round. */
fun Birthday.getNextBirthdayLocalDate(): LocalDate = LocalDate.now().plusDays(daysFromToday())
