/*
 * Writes a single edited value from the event editor into the view model's uiState. Each instance
 * is bound to one case index at construction. Each call casts its argument to the type that case
 * expects and applies an atomic `update` that copies the state with the new field. Two cases do
 * more than one assignment. Start time can re-derive the recurrence days, and the recurrence
 * toggle can seed them. A value of the wrong type, or null, makes the cast throw before the state
 * is touched.
 */
package app.roster

import app.repository.SavedLocation
import app.roster.EventEditorViewModel as ScheduleViewModel
import java.util.Date
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.RosterMember

/**
 * caseIndex never changes after construction, so a given instance always writes the same field or
 * fields.
 */
internal class EventDetailStateUpdater(
    private val caseIndex: Int,
    private val viewModel: ScheduleViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val value = p1
        val target = viewModel
        // Indices 0 to 14 map to explicit fields, and every other index, including negative ones,
        // falls into the else branch and writes hasUniform.
        when (caseIndex) {
            0 -> {
                val newNotes = value as String
                // `update` retries the lambda if another writer changed the state in between, so
                // these lambdas only compute a copy and have no side effects.
                target.uiState.update { it.copy(notes = newNotes) }
            }

            1 -> {
                val newTitle = value as String
                target.uiState.update { it.copy(title = newTitle) }
            }

            2 -> {
                val newStart = value as Date
                target.uiState.update { s ->
                    // With recurrence on and a non-game event, re-derive the
                    // recurrence days from the new start time; otherwise keep
                    // the current day set.
                    val defaultDays =
                        if (s.recurrenceEnabled && s.eventType != EventType.GAME) {
                            // Example: recurrence on and a GAME event give null here, so only
                            // startTime moves and the existing recurrenceDays are kept.
                            ScheduleViewModel.DAY_CODES.keysFor(
                                newStart,
                                s.recurrenceDaysManuallyEdited,
                            )
                        } else null
                    s.copy(
                        startTime = newStart,
                        recurrenceDays = defaultDays ?: s.recurrenceDays,
                    )
                }
            }

            3 -> {
                val newEnd = value as Date
                target.uiState.update { it.copy(endTime = newEnd) }
            }

            4 -> {
                val saved = value as SavedLocation
                // Both fields come from one SavedLocation in a single update, so an observer never
                // sees a location paired with the previous address.
                target.uiState.update {
                    it.copy(
                        location = saved.location,
                        locationAddress = saved.locationAddress
                    )
                }
            }

            5 -> {
                // Cases 5 and 6 change only one of the two location fields, leaving the other as
                // it was.
                val newLocation = value as String
                target.uiState.update { it.copy(location = newLocation) }
            }

            6 -> {
                val newAddress = value as String
                target.uiState.update { it.copy(locationAddress = newAddress) }
            }

            7 -> {
                val newAllDay = value as Boolean
                target.uiState.update { it.copy(allDay = newAllDay) }
            }

            8 -> {
                val newArrival = value as Date
                target.uiState.update { it.copy(arrivalTime = newArrival) }
            }

            9 -> {
                val newName = value as String
                target.uiState.update { it.copy(awayTeamName = newName) }
            }

            10 -> {
                val newUniform = value as String
                target.uiState.update { it.copy(uniform = newUniform) }
            }

            11 -> {
                val newEnabled = value as Boolean
                target.uiState.update { s ->
                    // If recurrence is being enabled and no days are picked
                    // yet, seed the selection from the current start time.
                    val seed =
                        if (newEnabled && s.recurrenceDays.isEmpty())
                            // This seeds from the state's current startTime, not from any new
                            // value. If days are already picked, or recurrence is being turned
                            // off, the day set is left untouched, so turning recurrence back on
                            // restores the earlier selection.
                            ScheduleViewModel.DAY_CODES.keysFor(
                                s.startTime,
                                s.recurrenceDaysManuallyEdited,
                            )
                        else null
                    s.copy(
                        recurrenceEnabled = newEnabled,
                        recurrenceDays = seed ?: s.recurrenceDays,
                    )
                }
            }

            12 -> {
                val newName = value as String
                target.uiState.update { it.copy(homeTeamName = newName) }
            }

            13 -> {
                val member = value as RosterMember
                // Id and display name are taken from the same member, so the two streamer fields
                // stay consistent.
                target.uiState.update {
                    it.copy(
                        streamerId = member.userId,
                        streamerName = member.displayName,
                    )
                }
            }

            14 -> {
                val newPublic = value as Boolean
                target.uiState.update { it.copy(isPublic = newPublic) }
            }

            else -> {
                // Every index not listed above ends up here and expects a Boolean.
                val newHasUniform = value as Boolean
                target.uiState.update { it.copy(hasUniform = newHasUniform) }
            }
        }
    }
}
