package store

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import formatter.DateFormatter
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

/** Notes kept in memory for the process while the app may not use its notes database, keyed by yyyyMMdd. */
object CalendarNotesStore {
    private val byDate = ConcurrentHashMap<String, CalendarNotesRoom>()

    fun get(calendar: Calendar): CalendarNotesRoom? = byDate[DateFormatter.format(calendar, "yyyyMMdd")]

    fun save(calendar: Calendar, text: String?) {
        val key = DateFormatter.format(calendar, "yyyyMMdd")
        if (text.isNullOrEmpty()) {
            byDate.remove(key)
        } else {
            byDate[key] = CalendarNotesRoom().apply { id = key; notes = text }
        }
    }
}
