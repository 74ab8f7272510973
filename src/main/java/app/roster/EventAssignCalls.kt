package app.roster

import app.repository.EdgeFunctionClient
import tv.privelor.appspace.data.model.TeamEvent

/** The event has no venue, so no stream can be set up for it. */
class NoVenueException(message: String? = null) : Exception(message)

/** The event already has a statistician. */
class AlreadyAssignedException(message: String? = null) : Exception(message)

/** The error's own message, or null when it has none. */
fun Throwable.simpleMessage(): String? = message?.takeIf { it.isNotBlank() }

/** The repository's error logger under the name the roster callbacks use. */
internal object ErrorLogger {
    @JvmField val BreadcrumbFactory = app.repository.ErrorLogger.BreadcrumbFactory
}

/** Makes [userId] the event's streamer. */
suspend fun EdgeFunctionClient.assignStreamer(eventId: String, userId: String, displayName: String): Result<TeamEvent> =
    updateEvent(eventId, streamerUserId = userId)

/** Makes [userId] the event's statistician. */
suspend fun EdgeFunctionClient.assignScorer(eventId: String, userId: String, displayName: String): Result<TeamEvent> =
    updateEvent(eventId, scorerUserId = userId)

/** Makes the event public or not. */
suspend fun EdgeFunctionClient.updateVisibility(eventId: String, isPublic: Boolean) =
    EdgeFunctionClient.updateEventPublic(this, eventId, isPublic)

/** Reloads the event the view-model was opened on. */
fun EventDetailViewModel.loadEvent(eventId: String) {
    if (eventId == this.eventId) loadEvent()
}

// The detail's state under the names the roster callbacks write.
val EventDetailUiState.error: String? get() = assignError
val EventDetailUiState.visibilityError: String? get() = publicSaveError

@JvmName("copyAssigning")
fun EventDetailUiState.copy(isAssigning: Boolean, error: String?): EventDetailUiState =
    copy(isAssigning = isAssigning, assignError = error)

fun EventDetailUiState.copy(isAssigning: Boolean, assignSuccess: Boolean, error: String?): EventDetailUiState =
    copy(isAssigning = isAssigning, assignSuccess = assignSuccess, assignError = error)

fun EventDetailUiState.copy(isPpvEnabled: Boolean): EventDetailUiState = copy(ppvEnabled = isPpvEnabled)

fun EventDetailUiState.copy(ppvText: String): EventDetailUiState = copy(ppvPriceDollars = ppvText)

/** Starts or ends a visibility save with the error cleared. */
@JvmName("copySavingPublic")
fun EventDetailUiState.copy(isSavingPublic: Boolean, visibilityError: Nothing?): EventDetailUiState =
    copy(isSavingPublic = isSavingPublic, publicSaveError = visibilityError)

fun EventDetailUiState.copy(isSavingPublic: Boolean, event: TeamEvent?, visibilityError: String?): EventDetailUiState =
    copy(isSavingPublic = isSavingPublic, event = event, publicSaveError = visibilityError)
