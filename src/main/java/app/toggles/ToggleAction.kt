package app.toggles

import app.roster.EventEditorViewModel

/** Toggles the weekly repeat's day [code] (SU … SA) in the event editor. */
class ToggleAction(private val viewModel: EventEditorViewModel, private val kind: Int, private val code: String) : ja.a {
    override fun invoke(): Any {
        viewModel.update { it.copy(recurrenceDays = if (code in it.recurrenceDays) it.recurrenceDays - code else it.recurrenceDays + code) }
        return Unit
    }
}
