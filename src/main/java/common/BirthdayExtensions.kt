package common

import com.velrobex.calendardatamodel.model.birthday.Birthday
import java.util.Calendar

/** The day of this birthday's yyyyMMdd date key, at midnight. */
fun Birthday.toCalendar(): Calendar = Calendar.getInstance().apply {
    clear()
    set(dateKey.substring(0, 4).toInt(), dateKey.substring(4, 6).toInt() - 1, dateKey.substring(6, 8).toInt())
}
