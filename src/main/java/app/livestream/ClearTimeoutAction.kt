/*
 * Acts as a zero-argument callback that hides a visibility flag and then flips the viewer status
 * message between one named status and null, reading the current UI state to decide which way to
 * flip.
 */
package app.livestream

import androidx.compose.runtime.MutableState

class ClearTimeoutAction(
    private val viewModel: GoLiveViewModel,
    private val visibleState: MutableState<Boolean>,
    private val uiState: MutableState<LiveStreamUiState>,
    private val variant: Int
) : () -> Unit {

    // Variant 0 toggles the timeout status, any other variant the halftime status.
    override operator fun invoke() {
        when (variant) {
            0 -> {
                visibleState.value = false
                // If the viewer already shows "timeout", null is sent to clear it; otherwise
                // "timeout" is sent, so repeated calls alternate.
                val currentState = if (uiState.value.viewerState == "timeout") null else "timeout"
                viewModel.updateStatusMessage(currentState)
            }
            else -> {
                visibleState.value = false
                val currentState = if (uiState.value.viewerState == "halftime") null else "halftime"
                viewModel.updateStatusMessage(currentState)
            }
        }
    }
}
