package events

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.OrgContext
import app.repository.ApiClient
import app.repository.EdgeFunctionClient
import app.roster.createEvent
import app.state.TeamEventCache
import app.state.TeamStateManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class EventImportUiState(
    val photoBytes: ByteArray? = null,
    val photoMime: String = "image/jpeg",
    val isProcessing: Boolean = false,
    val drafts: List<EventDraft> = emptyList(),
    val warnings: List<String> = emptyList(),
    val error: String? = null,
    val saved: Boolean? = null,
)

/** Imports a schedule from a screenshot: the picked photo, the events read from it, and their saving. */
class EventImportViewModel(
    private val importRepository: ApiClient,
    private val repository: EdgeFunctionClient,
    private val eventStore: TeamEventCache,
    private val teamStateManager: TeamStateManager,
) : ViewModel() {
    private val _uiState = MutableStateFlow(EventImportUiState())
    val uiState = _uiState.asStateFlow()

    fun clearError() = _uiState.update { it.copy(error = null) }

    /** Keeps the picked photo's bytes; a cancelled pick (null) keeps the current one. */
    fun onPhotoSelected(context: Context, uri: Uri?) {
        if (uri == null) return
        viewModelScope.launch(Dispatchers.IO) {
            val bytes = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
            if (bytes == null) {
                _uiState.update { it.copy(error = "Couldn't read that photo") }
                return@launch
            }
            val mime = context.contentResolver.getType(uri) ?: if (uri.toString().endsWith(".png")) "image/png" else "image/jpeg"
            _uiState.update { it.copy(photoBytes = bytes, photoMime = mime, drafts = emptyList(), warnings = emptyList()) }
        }
    }

    /** Sends the photo and turns the events read from it into drafts, the notices and issues into warnings. */
    fun extract() {
        val state = _uiState.value
        val bytes = state.photoBytes ?: return
        _uiState.update { it.copy(isProcessing = true, error = null) }
        viewModelScope.launch(Dispatchers.IO) {
            val team = teamStateManager.selectedTeamId.value.orEmpty()
            importRepository.uploadFile(bytes, state.photoMime, OrgContext.currentOrgId().orEmpty(), team)
                .onSuccess { result ->
                    val drafts = result.events.map {
                        EventDraft(it.opponent, it.date, it.time.orEmpty(), it.location.orEmpty(), it.eventType, it.homeAway.orEmpty())
                    }
                    val warnings = result.notices + result.events.flatMap { it.issues }
                    _uiState.update { it.copy(isProcessing = false, drafts = drafts, warnings = warnings) }
                }
                .onFailure { e -> _uiState.update { it.copy(isProcessing = false, error = e.message ?: "Import failed") } }
        }
    }

    fun updateDraft(index: Int, change: (EventDraft) -> EventDraft) =
        _uiState.update { s -> s.copy(drafts = s.drafts.mapIndexed { i, d -> if (i == index) change(d) else d }) }

    fun removeDraft(index: Int) = _uiState.update { s -> s.copy(drafts = s.drafts.filterIndexed { i, _ -> i != index }) }

    /** Creates each draft as an event of the selected team (games with the opponent, others titled by it). */
    fun save() {
        val drafts = _uiState.value.drafts
        if (drafts.isEmpty() || _uiState.value.isProcessing) return
        _uiState.update { it.copy(isProcessing = true, error = null) }
        viewModelScope.launch(Dispatchers.IO) {
            val local = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
            val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val org = OrgContext.currentOrgId().orEmpty()
            val team = teamStateManager.selectedTeamId.value
            for ((index, draft) in drafts.withIndex()) {
                val start = runCatching { local.parse("${draft.date} ${draft.time.ifBlank { "00:00" }}")!! }.getOrElse {
                    _uiState.update { it.copy(isProcessing = false, error = "Event ${index + 1}: the date or time can't be read") }
                    return@launch
                }
                val isGame = draft.type == "game"
                repository.createEvent(
                    org, team, draft.type, if (isGame) null else draft.opponent, if (isGame) draft.opponent else null,
                    iso.format(start), null, draft.location.ifBlank { null }, null, null, null, null, false, null, null, null,
                    null, null,
                ).onSuccess { event ->
                    eventStore.putEvent(event)
                    _uiState.update { s -> s.copy(drafts = s.drafts.drop(1)) }
                }.onFailure { e ->
                    _uiState.update { it.copy(isProcessing = false, error = e.message ?: "Couldn't save the events") }
                    return@launch
                }
            }
            _uiState.update { it.copy(isProcessing = false, saved = true) }
        }
    }
}
