package info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.livestream.DialogComposableSingletons
import app.livestream.LiveStreamComposables.slot
import app.livestream.StreamTestViewModel
import app.ui.screens.ComposeContentLambda
import kotlinx.coroutines.launch

/**
 * The testStream route's screen, the stream test: a test broadcast is started, its state and running time shown, and
 * stopped. Its button draws [ComposeContentLambda] 15, its back button [DialogComposableSingletons]' Back.
 */
object InfoScreenKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun InfoScreen(onBack: Function0<*>, viewModel: StreamTestViewModel?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { StreamTest({ onBack.invoke() }, viewModel ?: hiltViewModel()) }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    @Composable
    private fun StreamTest(onBack: () -> Unit, viewModel: StreamTestViewModel) {
        val uiState = viewModel.uiStateFlow.collectAsState()
        val state by uiState
        val scope = rememberCoroutineScope()
        LaunchedEffect(state.isLive) {
            if (state.isLive && viewModel.connectionJob == null) {
                viewModel.connectionJob = viewModel.viewModelScope.launch { viewModel.tickTestStream() }
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            IconButton(onClick = onBack) { slot(DialogComposableSingletons.BackButtonLambda) }
            Text("Stream Test", style = MaterialTheme.typography.titleLarge)
            Text(state.statusMessage)
            Text(state.connectionState.name)
            if (state.isLive) Text("${state.elapsedSeconds}s")
            state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(enabled = !state.isCreating, onClick = {
                scope.launch { if (state.isLive) viewModel.disconnectTestStream() else viewModel.connectTestStream() }
            }) {
                ComposeContentLambda(remember(uiState) { e0.W.of(uiState) }, 15)(this, currentComposer, 0)
            }
        }
    }
}
