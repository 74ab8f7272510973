package app.state

import tv.privelor.appspace.data.model.TeamEvent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Comparator

/**
 * Orders date-keyed map entries by the start date of the first event whose
 * formatted start date matches the entry's key.
 */
class DateKeyComparator(
    private val events: List<TeamEvent>,
    private val dateFormat: SimpleDateFormat
) : Comparator<Map.Entry<*, *>> {
    override fun compare(a: Map.Entry<*, *>, b: Map.Entry<*, *>): Int {
        // first() throws NoSuchElementException when no event's formatted start date equals the
        // key, so every key must come from these events.
        val eventA = events.first { dateFormat.format(it.startDate) == a.key }
        val eventB = events.first { dateFormat.format(it.startDate) == b.key }
        return compareValues(eventA.startDate, eventB.startDate)
    }
}
