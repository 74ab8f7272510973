package app.solrano

import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.repository.SupabaseRepository
import app.state.TeamStateManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import app.ui.LoadingState

/**
 * _state is public so top-level helpers such as saveFilmMarker can update it directly.
 */
class StreamViewModel(
    val repository: SupabaseRepository,
    val sessionTracker: SessionTracker,
    val teamStateManager: TeamStateManager,
) : ViewModel() {

    val _state = MutableStateFlow(SolraNoUiState())
    val state: StateFlow<SolraNoUiState> = _state.asStateFlow()

    /**
     * Stays empty until selectEvent is first called.
     */
    var eventId = ""
        private set

    fun selectEvent(eventId: String) {
        // Set synchronously before the fetch is launched, so callers reading eventId see the new
        // value at once.
        this.eventId = eventId
        // Null when the team manager has no state.
        _state.update { it.copy(teamSport = teamStateManager.getState()?.sport) }
        viewModelScope.launch(AppDispatchers.IO) {
            val result = repository.invokeEdgeFunction(
                eventId = eventId,
                tag = null,
                forceNewRecord = 0.0,
                action = UiAction.STREAM,
            )
            result.onSuccess { response ->
                var parsedFrames: List<AnalysisFrame> = emptyList()
                var synopsisText: String? = null
                try {
                    // ignoreUnknownKeys lets frame decoding skip fields that AnalysisFrame does
                    // not declare.
                    val json = Json { ignoreUnknownKeys = true }
                    // Parse analysis frames
                    val responseJson = json.parseToJsonElement(response).jsonObject
                    val frameElement = responseJson["frames"]
                    if (frameElement != null) {
                        // A missing "frames" key leaves an empty list, which replaces any frames
                        // shown before.
                        parsedFrames = json.decodeFromJsonElement(
                            ListSerializer(AnalysisFrame.serializer()),
                            frameElement,
                        )
                    }
                    // Parse synopsis text
                    val llmOutput = responseJson["llm_output"]
                    if (llmOutput != null) {
                        // This throws when llm_output is not a JSON string. Frames parsed above
                        // are still kept, because parsedFrames was already assigned.
                        val llmString = json.decodeFromJsonElement(kotlinx.serialization.serializer<String>(), llmOutput)
                        // Every ^ and ~ is removed before normalizing, e.g. "a^b~c" becomes "abc".
                        val cleaned = normalizeText(llmString.replace(Regex("""[\^~]"""), ""))
                        if (cleaned.isNotBlank()) synopsisText = cleaned
                    }
                } catch (e: Exception) {
                    // parse failure is non-fatal
                }
                // State moves to SUCCESS even when parsing failed.
                _state.update { it.copy(
                    loadingState = LoadingState.SUCCESS,
                    analysisSummary = synopsisText ?: it.analysisSummary,
                    analysisFrames = parsedFrames,
                ) }
            }
            result.onFailure { e ->
                Sentry.captureException(e)
                _state.update { it.copy(
                    error = e.message ?: "Unknown error",
                    loadingState = LoadingState.ERROR,
                ) }
            }
        }
    }
}
