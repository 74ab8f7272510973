package app.roster

import androidx.lifecycle.ViewModel

/**
 * The event detail's view-model as its Java actions name it: the detail's state flow, which they
 * update, the event's id and the two actions they call. [EventDetailViewModel] is the one class; it extends this.
 */
abstract class EventViewModel(@JvmField val mutableState: Hb.g0_2<EventDetailUiState>) : ViewModel() {
    abstract val eventId: String

    abstract fun refreshIfEmpty()

    abstract fun resetState()
}
