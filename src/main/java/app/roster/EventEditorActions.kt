package app.roster

import app.repository.SavedLocation
import java.util.Date
import tv.privelor.appspace.data.model.RosterMember

/** The editor form's field changes: [field] picks the field that the value (of that field's type) goes to. */
class EditorFieldAction(private val viewModel: EventEditorViewModel, private val field: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (field) {
            0 -> viewModel.update { it.copy(ppvPriceDollars = value as String) }
            1 -> viewModel.update { it.copy(title = value as String) }
            // A new start keeps the event's length: the end moves with it.
            2 -> viewModel.update { val start = value as Date; it.copy(startTime = start, endTime = Date(it.endTime.time + start.time - it.startTime.time)) }
            3 -> viewModel.update { it.copy(endTime = value as Date) }
            4 -> {
                val saved = value as SavedLocation
                viewModel.update { it.copy(location = saved.location, locationAddress = saved.locationAddress) }
            }
            5 -> viewModel.update { it.copy(location = value as String) }
            6 -> viewModel.update { it.copy(locationAddress = value as String) }
            7 -> viewModel.update { it.copy(showArrivalTime = value as Boolean, arrivalTime = it.arrivalTime ?: it.startTime) }
            8 -> viewModel.update { it.copy(arrivalTime = value as Date) }
            9 -> viewModel.update { it.copy(awayTeamName = value as String) }
            10 -> viewModel.update { it.copy(uniform = value as String) }
            11 -> viewModel.update { it.copy(recurrenceEnabled = value as Boolean) }
            12 -> viewModel.update { it.copy(notes = value as String) }
            13 -> viewModel.update { val member = value as RosterMember; it.copy(streamerUserId = member.userId, streamerName = member.displayName) }
            14 -> viewModel.update { it.copy(isPublic = value as Boolean) }
            else -> viewModel.setPpvEnabled(value as Boolean)
        }
    }
}

/** The editor's actions under the name the form's location list holds them by: [ActionRunner]. */
typealias EditorAction = ActionRunner

/** The editor's save action as the top bar holds it. */
typealias ScheduleViewModelAction = ActionRunner

/** The event type row of the editor form: the type segments. */
typealias EditorContent = EventTypePickerContent
