package app.roster

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth.OrgContext
import events.EventDraft
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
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
                    EventDraft(it.opponent, it.date, it.time.orEmpty(), it.location.orEmpty(), it.eventType, it.homeAway.orEmpty())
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

/** Creates each draft as an event of the selected team (games with the opponent, others titled by it). */
fun PhotoImportViewModel.save() {
    val drafts = _uiState.value.events
    if (drafts.isEmpty() || _uiState.value.isImporting) return
    _uiState.update { it.copy(isImporting = true, error = null) }
    viewModelScope.launch(Dispatchers.IO) {
        val local = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val org = OrgContext.currentOrgId().orEmpty()
        val team = teamStateManager.selectedTeamId.value
        for ((index, draft) in drafts.withIndex()) {
            val start = runCatching { local.parse("${draft.date} ${draft.time.ifBlank { "00:00" }}")!! }.getOrElse {
                _uiState.update { it.copy(isImporting = false, error = "Event ${index + 1}: the date or time can't be read") }
                return@launch
            }
            val isGame = draft.type == "game"
            supabaseRepository.createEvent(
                org, team, draft.type, if (isGame) null else draft.opponent, if (isGame) draft.opponent else null,
                iso.format(start), null, draft.location.ifBlank { null }, null, null, null, null, false, null, null, null,
                null, null,
            ).onSuccess { event ->
                eventStore.putEvent(event)
                _uiState.update { s -> s.copy(events = s.events.drop(1)) }
            }.onFailure { e ->
                _uiState.update { it.copy(isImporting = false, error = e.message ?: "Couldn't save the events") }
                return@launch
            }
        }
        _uiState.update { it.copy(isImporting = false, savedSuccessfully = true) }
    }
}
