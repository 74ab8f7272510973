/*
 * Once a save has succeeded, it waits 900 ms and then runs the callback; otherwise it does
 * nothing.
 */
package app.roster

import androidx.compose.runtime.MutableState

class DelayedActionCoroutine(
    private val onDelayed: () -> Unit,
    private val uiState: MutableState<PhotoImportEventsUiState>,
) {
    suspend fun run() {
        if (uiState.value.savedSuccessfully) {
            kotlinx.coroutines.delay(900)
            onDelayed()
        }
    }
}
