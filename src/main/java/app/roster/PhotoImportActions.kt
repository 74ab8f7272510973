package app.roster

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth.OrgContext
import app.repository.EdgeFunctionClient
import events.EventDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Reads the picked photo ([SwitchLambda] 27 starts [ImportEventPhotoJob]); a cancelled pick (null) keeps the current one. */
fun PhotoImportViewModel.onPhotoSelected(context: Context, uri: Uri?) {
    app.invite.ui.SwitchLambda(this, 27, context).invoke(uri)
}

/** Clears the parse error and any other error. */
fun PhotoImportViewModel.clearError() {
    resetState()
    _uiState.update { it.copy(error = null) }
}

/** Sends the photo and turns the events read from it into drafts, the notices and issues into notices. */
fun PhotoImportViewModel.extract() {
    val state = _uiState.value
    val bytes = state.imageBytes ?: return
    _uiState.update { it.copy(isParsing = true, parseError = null) }
    viewModelScope.launch(Dispatchers.IO) {
        val team = teamStateManager.selectedTeamId.value.orEmpty()
        repository.uploadFile(bytes, state.imageMime, OrgContext.currentOrgId().orEmpty(), team)
            .onSuccess { result ->
                val drafts = result.events.map {
                    EventDraft(it.opponent, it.date, it.time.orEmpty(), it.location.orEmpty(), it.eventType, it.homeAway.orEmpty(), it.notes.orEmpty())
                }
                val notices = result.notices + result.events.flatMap { it.issues }
                _uiState.update { it.copy(isParsing = false, events = drafts, notices = notices) }
            }
            .onFailure { e -> _uiState.update { it.copy(isParsing = false, parseError = e.message ?: "Import failed") } }
    }
}

fun PhotoImportViewModel.updateDraft(index: Int, change: (EventDraft) -> EventDraft) =
    _uiState.update { s -> s.copy(events = s.events.mapIndexed { i, d -> if (i == index) change(d) else d }) }

fun PhotoImportViewModel.removeDraft(index: Int) = _uiState.update { s -> s.copy(events = s.events.filterIndexed { i, _ -> i != index }) }

/** Confirms the import: [ImportEventsAction] 2 creates the drafts as events of the selected team. */
fun PhotoImportViewModel.save() {
    ImportEventsAction(this, 2).invoke()
}

/** The org's events of the team [pairPsi], under the names the import's refresh passes them by. */
suspend fun EdgeFunctionClient.fetchPairPsi(orgId: String, pairPsi: String) = fetchPairPsi(organizationId = orgId, teamId = pairPsi)

/** An event read from a schedule screenshot, as the import's confirm job sends it. */
typealias ParsedScreenshotEvent = app.repository.ParsedScreenshotEvent
