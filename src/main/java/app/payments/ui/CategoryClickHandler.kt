package app.payments.ui

import app.roster.EventEditorViewModel
import tv.privelor.appspace.data.model.EventType

/** Picks the event editor's event type. */
class CategoryClickHandler(private val viewModel: EventEditorViewModel, private val kind: Int, private val type: EventType) : () -> Unit {
    override fun invoke() = viewModel.update { it.copy(eventType = type) }
}
