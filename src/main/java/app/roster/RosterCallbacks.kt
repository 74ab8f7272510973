/*
 * Runs one of five event-detail actions, chosen by branch, with the argument cast to the type that
 * action needs. Branch 0 assigns a streamer and 3 assigns a statistician from a RosterMember, 1
 * toggles PPV, 2 stores PPV text, and any other value saves visibility from a Boolean. Assignment
 * and visibility set a busy flag in mutableState, launch the repository call on
 * AppDispatchers.dispatcher and fold the Result back into state. A successful assignment then
 * reloads the event.
 */
package app.roster

import androidx.lifecycle.viewModelScope
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auth2.AppDispatchers
import tv.privelor.appspace.data.model.RosterMember

class RosterCallbacks(
    private val viewModel: EventDetailViewModel,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // If the member has no userId or no event id is loaded, the action does nothing
                // and does not even set isAssigning.
                val streamer = p1 as RosterMember
                // Assign streamer action
                streamer.userId?.let { userId ->
                    viewModel.mutableState.value.event?.id?.let { eventId ->
                        viewModel.mutableState.update { it.copy(isAssigning = true, error = null) }
                        val breadcrumb = ErrorLogger.BreadcrumbFactory
                            .create("event.assign_streamer")
                        breadcrumb.message = "Assigning streamer: eventId=$eventId, userId=$userId"
                        breadcrumb.level = SentryLevel.INFO
                        Sentry.addBreadcrumb(breadcrumb)
                        // isAssigning was raised and error cleared before this launch, so progress
                        // shows while the repository call runs.
                        viewModel.viewModelScope.launch(AppDispatchers.dispatcher) {
                            val result = viewModel.repository.assignStreamer(eventId, userId, streamer.displayName)
                            // On success the existing error is kept. That is the null set above,
                            // unless another update changed it.
                            viewModel.mutableState.update { state ->
                                state.copy(
                                    isAssigning = false,
                                    assignSuccess = result.isSuccess,
                                    error = if (result.isFailure) {
                                        // Any failure other than a missing venue shows the
                                        // exception's simpleMessage, or the generic text when that
                                        // is null or there is no exception.
                                        when (val e = result.exceptionOrNull()) {
                                            is NoVenueException -> "No venue for this event. " +
                                                "Set it via the booking admin."
                                            else -> e?.simpleMessage()
                                                ?: "Failed to assign streamer"
                                        }
                                    } else state.error
                                )
                            }
                            // Reloads only after success, to pick up the new assignment; a failure
                            // leaves the loaded event as it was.
                            if (result.isSuccess) viewModel.loadEvent(eventId)
                        }
                    }
                }
            }
            1 -> {
                // The PPV toggle and the PPV text only change local state; nothing is sent to the
                // repository here.
                val enabled = p1 as Boolean
                // PPV toggle action
                viewModel.mutableState.update { it.copy(isPpvEnabled = enabled) }
            }
            2 -> {
                val text = p1 as String
                // PPV text input action
                viewModel.mutableState.update { it.copy(ppvText = text) }
            }
            3 -> {
                val scorer = p1 as RosterMember
                // Assign scorer action
                scorer.userId?.let { userId ->
                    viewModel.mutableState.value.event?.id?.let { eventId ->
                        viewModel.mutableState.update { it.copy(isAssigning = true, error = null) }
                        val breadcrumb = ErrorLogger.BreadcrumbFactory
                            .create("event.assign_scorer")
                        breadcrumb.message = "Assigning statistician: " +
                            "eventId=$eventId, userId=$userId"
                        breadcrumb.level = SentryLevel.INFO
                        Sentry.addBreadcrumb(breadcrumb)
                        viewModel.viewModelScope.launch(AppDispatchers.dispatcher) {
                            val result = viewModel.repository.assignScorer(eventId, userId, scorer.displayName)
                            viewModel.mutableState.update { state ->
                                state.copy(
                                    isAssigning = false,
                                    assignSuccess = result.isSuccess,
                                    error = if (result.isFailure) {
                                        // Scorer assignment also maps AlreadyAssignedException,
                                        // which the streamer branch reports through the generic
                                        // message.
                                        when (val e = result.exceptionOrNull()) {
                                            is NoVenueException -> "No venue for this event. " +
                                                "Set it via the booking admin."
                                            is AlreadyAssignedException -> "Statistician already assigned."
                                            else -> e?.simpleMessage()
                                                ?: "Failed to assign statistician"
                                        }
                                    } else state.error
                                )
                            }
                            if (result.isSuccess) viewModel.loadEvent(eventId)
                        }
                    }
                }
            }
            else -> {
                // Without a loaded event id nothing happens, and isSavingPublic stays unchanged.
                val isPublic = p1 as Boolean
                // Save public toggle action
                viewModel.mutableState.value.event?.id?.let { eventId ->
                    viewModel.mutableState.update { it.copy(isSavingPublic = true, visibilityError = null) }
                    viewModel.viewModelScope.launch(AppDispatchers.dispatcher) {
                        val result = viewModel.repository.updateVisibility(eventId, isPublic)
                        // event.isPublic takes the new value only after the repository confirms
                        // it. Success clears any earlier visibility error, and failure sets a
                        // fixed message.
                        viewModel.mutableState.update { state ->
                            state.copy(
                                isSavingPublic = false,
                                event = if (result.isSuccess) state.event?.copy(isPublic = isPublic) else state.event,
                                visibilityError = if (result.isFailure) "Failed to update visibility" else null
                            )
                        }
                    }
                }
            }
        }
    }
}
