/*
 * Builds the music store screen state. One coroutine, started at construction, fetches products
 * for an organisation and publishes the outcome through uiState. The state goes from Loading to
 * Success, an empty-store Message or an Error, and nothing in this class starts the load again.
 */
package app.stream2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.SupabaseRepository
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Music store ViewModel.
 * Loads the store products with a timeout and reports failures to Sentry.
 */
class MusicStoreViewModel(
    private val repository: SupabaseRepository
) : ViewModel() {
    
    private val _uiState = MutableStateFlow(MusicStoreUiState(UiState.Loading, emptyList()))
    val uiState: StateFlow<MusicStoreUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch(AppDispatchers.dispatcher) {
            _uiState.update { it.copy(state = UiState.Loading) }
            
            // Timeout wrapper prevents indefinite waiting
            val result = withTimeoutOrNull(10_000L) {
                val sessionAlt = StreamSession.getSessionOrgOverride()
                // A session org override takes precedence, and the fetch falls back to DEMO_ORG_ID
                // only when the override is null.
                val prodId = sessionAlt ?: DEMO_ORG_ID
                repository.fetchSingleAlt(prodId)
            }

            // withTimeoutOrNull returns null once the 10 000 ms limit passes, so null means the
            // fetch did not finish; the state keeps its products and only switches to the error.
            if (result == null) {
                _uiState.update {
                    it.copy(state = UiState.Error("Couldn't load the store. Tap to retry."))
                }
                return@launch
            }
            
            val singleResult: List<MusicProduct>? = result.getOrNull()
            if (singleResult != null) {
                val products = singleResult
                // Zero products is shown as a Message rather than Success, so an empty store still
                // shows text.
                val state = if (products.isEmpty()) {
                    UiState.Message("The store is empty right now.")
                } else {
                    UiState.Success
                }
                _uiState.update { MusicStoreUiState(state, products) }
            }
            
            // This runs for a failed result, and copy keeps whatever products the state already
            // held.
            result.exceptionOrNull()?.let { e ->
                Sentry.captureException(e)
                _uiState.update {
                    it.copy(state = UiState.Error("Couldn't load the store. Tap to retry."))
                }
            }
        }
    }
}
