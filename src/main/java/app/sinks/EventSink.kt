package app.sinks

import app.items.EventItem
import kotlinx.coroutines.flow.MutableStateFlow

/** Receives event items; [latest] holds the last one accepted. */
class EventSink {
    val latest = MutableStateFlow<EventItem?>(null)

    fun accept(item: EventItem?) {
        latest.value = item
    }
}
