package app.roster

import androidx.lifecycle.ViewModel
import app.repository.EdgeFunctionClient
import app.stream.StreamSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The film's highlights: the status of a game being added as a highlight, or the error of the last add. */
data class HighlightsUiState(
    val highlightStatus: String? = null,
    val highlightError: String? = null,
)

class HighlightsViewModel(val repository: EdgeFunctionClient) : ViewModel() {
    val _uiState = MutableStateFlow(HighlightsUiState())
}

/** Makes the game's replay one of the organization's reels; the status clears when it is done, an error stays. */
class AddHighlightJob(
    private val viewModel: HighlightsViewModel,
    private val eventId: String,
) : suspend (CoroutineScope) -> Unit {
    /** The launched form: the completion is the launch's own. */
    constructor(viewModel: HighlightsViewModel, eventId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, eventId)

    override suspend fun invoke(scope: CoroutineScope) {
        val orgId = StreamSession.sessionOrgOverride
        val result = if (orgId == null) Result.failure(IllegalStateException("No organization selected"))
        else viewModel.repository.fetchPairOmicron(orgId, eventId)
        viewModel._uiState.update {
            it.copy(highlightStatus = null, highlightError = result.exceptionOrNull()?.let { e -> e.message ?: "Couldn't add that game." })
        }
    }
}
