package app.livestream

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.ui.screens.ComposeContentLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The stream test: a test broadcast is started, its state and running time shown, and stopped. */
@Composable
fun TestStreamScreen(onBack: () -> Unit, viewModel: StreamTestViewModel = hiltViewModel()) {
    val state by viewModel.uiStateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(state.isLive) {
        if (state.isLive && viewModel.connectionJob == null) {
            viewModel.connectionJob = viewModel.viewModelScope.launch { viewModel.tickTestStream() }
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        Text("Stream Test", style = MaterialTheme.typography.titleLarge)
        Text(state.statusMessage)
        Text(state.connectionState.name)
        if (state.isLive) Text("${state.elapsedSeconds}s")
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(enabled = !state.isCreating, onClick = {
            scope.launch { if (state.isLive) viewModel.disconnectTestStream() else viewModel.connectTestStream() }
        }) {
            // The first commit's test-stream content: its icon, or a spinner while starting, and the label.
            ComposeContentLambda(e0.W.of(viewModel.uiStateFlow.collectAsState()), 15)(this, currentComposer, 0)
        }
    }
}
