/*
 * Acts as one callback object whose behaviour is chosen by kind: kind 0 restarts the chat's poll
 * and heartbeat loops for a disposable effect and stops them on dispose, while any other kind
 * writes an upload fraction into the UI state.
 */
package app.roster

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DisposableEffectAction(
    private val viewModel: ChatViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
val scope = p1 as DisposableEffectScope
viewModel.pendingJob?.cancel()
viewModel.observeJob?.cancel()
viewModel.lastRefreshedAt = System.currentTimeMillis()
viewModel.pendingJob = viewModel.viewModelScope.launch { chatPollLoop(viewModel) }
viewModel.observeJob = viewModel.viewModelScope.launch { chatHeartbeatLoop(viewModel) }
scope.onDispose {
    viewModel.pendingJob?.cancel()
    viewModel.pendingJob = null
    viewModel.observeJob?.cancel()
    viewModel.observeJob = null
}
        }
        else -> {
val fraction = p1 as Float
// toInt truncates, so a fraction of 0.425 shows as "Uploading… 42%".
viewModel._uiState.update {
    it.copy(
        uploadProgress = fraction,
        uploadStatus = "Uploading… ${(fraction * 100).toInt()}%",
    )
}
Unit
        }
    }
}
