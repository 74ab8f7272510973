package team

import app.roster.EventDetailState
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the event being edited (EventEditorViewModel). */
interface EventDetailFlowHolder {
    val state: MutableStateFlow<EventDetailState>
}
