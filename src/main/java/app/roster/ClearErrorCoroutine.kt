/*
 * Clears a shown toast after 2.5 seconds, or returns at once when no toast is set.
 */
package app.roster

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun clearErrorCoroutine(model: QualeNixViewModel, stateFlow: MutableState<QualeNixUiState>) {
    if (stateFlow.value.toast == null) return
    delay(2500)
    model.uiState.update { it.copy(toast = null) }
}
