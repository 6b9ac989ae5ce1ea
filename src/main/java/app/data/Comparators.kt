package app.data

import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

/** Birthdays of one day by name. */
class BirthdayComparator : Comparator<Birthday> {
    override fun compare(b1: Birthday, b2: Birthday): Int = b1.content.compareTo(b2.content, ignoreCase = true)
}

/** Search results: the soonest start first, then by title. */
class DiscoveryComparator : Comparator<DiscoverySimplified> {
    override fun compare(d1: DiscoverySimplified, d2: DiscoverySimplified): Int =
        compareValuesBy(d1, d2, { it.startDate }, { it.title })
}

/** Picked discoveries: the soonest start first. */
class DiscoverySortComparator : Comparator<DiscoverySimplified> {
    override fun compare(d1: DiscoverySimplified, d2: DiscoverySimplified): Int = d1.startDate.compareTo(d2.startDate)
}

/** Notes by their day key (yyyyMMdd). */
object CalendarNotes2Comparator : Comparator<CalendarNotes2> {
    override fun compare(n1: CalendarNotes2, n2: CalendarNotes2): Int = n1.dateKey.compareTo(n2.dateKey)
}
