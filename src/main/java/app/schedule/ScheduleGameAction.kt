/*
 * Creates a scheduled game event through the view model's repository and then updates analytics
 * and the shared UI state. The event is tagged with the session org (or a fixed fallback org id),
 * a team id, and a title built from the org name. On success it tracks the add, closes the sheet
 * and reloads the list. On failure it reports to Sentry and shows an error. Both outcomes emit
 * GO_LIVE and clear isAdding.
 */
package app.schedule

import app.auth2.StreamAction
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

suspend fun scheduleGameAction(
    viewModel: ScheduleViewModel,
    opponentId: String?,
    startAtIso: String,
    notes: String?,
    isPublic: Boolean,
) {
    val userId = viewModel.authRepository.userId
    val orgId = StreamSession.getSessionOrgOverride()
        ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    // With no override, the name is empty when a baked org is configured, otherwise "Demo Club".
    val orgName = StreamSession.getOverrideValue("override_org_name")
        ?: if (StreamSession.isBakedOrgConfigured()) "" else "Demo Club"
    // A blank name becomes "My Team", so a configured baked org with no override gives the title
    // "My Team Live".
    val resolvedOrgName = orgName.ifBlank { "My Team" }
    // A blank team id is sent as null rather than an empty string.
    val teamId = viewModel.resolveTeamId().ifBlank { null }
    val sessionName = "$resolvedOrgName Live"

    // Opponent and notes are trimmed, and text that is empty after trimming is sent as null.
    val result = viewModel.repository.createEvent(
        orgId = orgId,
        teamId = teamId,
        title = sessionName,
        opponentId = opponentId?.trim()?.ifEmpty { null },
        startAtIso = startAtIso,
        notes = notes?.trim()?.ifEmpty { null },
        streamedBy = userId,
        isPublic = isPublic,
    )

    if (result.isSuccess) {
        // has_opponent is true only for a non-blank opponentId.
        viewModel.sessionTracker.trackEvent("stream:schedule_game_added", mapOf(
            "has_opponent" to (opponentId != null && opponentId.isNotBlank()),
            "is_public" to isPublic,
        ), source = "android:stream")
        viewModel.sessionTracker.emit(StreamAction.GO_LIVE)
        viewModel._uiState.update { it.copy(isAdding = false, showAddGameSheet = false) }
        viewModel.refreshGames()
    }
    // This runs only for a failed result, so it never overlaps with the success branch above.
    result.onFailure { error ->
        Sentry.captureException(error)
        viewModel.sessionTracker.trackEvent("stream:schedule_game_add_failed", mapOf(
            "error" to (error.message ?: "unknown"),
        ), severity = "error", source = "android:stream")
        viewModel.sessionTracker.emit(StreamAction.GO_LIVE)
        // showAddGameSheet is left unchanged, so an open sheet stays open and the user can retry.
        viewModel._uiState.update { it.copy(isAdding = false, addError = "Couldn't add the game \u2014 check your connection and try again.") }
    }
}
