package app.roster

import app.repository.SavedLocation
import java.util.Date
import tv.privelor.appspace.data.model.RosterMember

/** The editor form's field changes: [field] picks the field that the value (of that field's type) goes to. */
class EditorFieldAction(private val viewModel: EventEditorViewModel, private val field: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (field) {
            0 -> viewModel.update { it.copy(ppvPrice = value as String) }
            1 -> viewModel.update { it.copy(title = value as String) }
            2 -> viewModel.update { it.copy(startTime = value as Date) }
            // The end is kept as the duration from the start.
            3 -> viewModel.update { it.copy(durationMinutes = ((((value as Date).time - it.startTime.time) / 60_000L).toInt()).coerceAtLeast(0)) }
            4 -> {
                val saved = value as SavedLocation
                viewModel.update { it.copy(location = saved.location, locationAddress = saved.locationAddress) }
            }
            5 -> viewModel.update { it.copy(location = value as String) }
            6 -> viewModel.update { it.copy(locationAddress = value as String) }
            7 -> viewModel.update { it.copy(hasArrivalTime = value as Boolean, arrivalTime = it.arrivalTime ?: it.startTime) }
            8 -> viewModel.update { it.copy(arrivalTime = value as Date) }
            9 -> viewModel.update { it.copy(awayTeamName = value as String) }
            10 -> viewModel.update { it.copy(uniform = value as String) }
            11 -> viewModel.update { it.copy(recurrenceEnabled = value as Boolean) }
            12 -> viewModel.update { it.copy(notes = value as String) }
            13 -> viewModel.update { it.copy(streamerUserId = (value as RosterMember).userId) }
            14 -> viewModel.update { it.copy(isPublic = value as Boolean) }
            else -> viewModel.setPpvEnabled(value as Boolean)
        }
    }
}

/** The editor's actions: [step] 2 saves, 3 clears a location taken from the saved ones, any other value resets the form's messages. */
class EditorAction(private val viewModel: EventEditorViewModel, private val step: Int) : ja.a {
    override fun invoke(): Any {
        when (step) {
            2 -> viewModel.save()
            3 -> viewModel.update { state ->
                if (state.savedLocations.any { it.location == state.location && it.locationAddress == state.locationAddress }) {
                    state.copy(location = "", locationAddress = "")
                } else state
            }
            else -> viewModel.reset()
        }
        return Unit
    }
}

/** The editor's save action as the top bar holds it. */
typealias ScheduleViewModelAction = EditorAction

/** The event type row of the editor form: the type segments. */
typealias EditorContent = EventTypePickerContent
