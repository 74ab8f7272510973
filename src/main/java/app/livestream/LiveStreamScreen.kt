package app.livestream

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.ui.screens.ComposeContentLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** Going live on an event: the broadcast's state, the score it carries, and the game's end. */
@Composable
fun LiveStreamScreen(onBack: () -> Unit, viewModel: GoLiveViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    LaunchedEffect(Unit) { viewModel.startRefresh() }
    // The microphone mark (Mic or MicOff) is BroadcastScreenContent's kind 27 over the stream state.
    val micIcon = remember(uiState) { app.launch.BroadcastScreenContent(e0.W.of(uiState), 27) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        Text(state.eventTitle.ifBlank { "Go Live" }, style = MaterialTheme.typography.titleLarge)
        Text(state.statusMessage)
        Text(state.connectionState.name)
        if (state.isLive) Text("${state.elapsedSeconds}s")
        Text("${state.homeScore} - ${state.awayScore}", style = MaterialTheme.typography.headlineMedium)
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (state.isIntentionallyStreaming) {
            OutlinedButton(onClick = { viewModel.setScore(state.homeScore + 1, state.awayScore) }) { Text("Home +1") }
            OutlinedButton(onClick = { viewModel.setScore(state.homeScore, state.awayScore + 1) }) { Text(state.awayTeamName + " +1") }
            // The first commit's go-live actions: the microphone on or off (viewers are told), a point taken back (never below 0).
            OutlinedButton(onClick = { LiveStreamAction(viewModel, 1).invoke() }) {
                @Suppress("UNCHECKED_CAST")
                (m0.a.slot(micIcon) as @Composable () -> Unit)()
                Text(if (state.isMicMuted) "Unmute" else "Mute")
            }
            OutlinedButton(onClick = { LiveStreamAction(viewModel, 4).invoke() }) { Text("Home \u22121") }
            OutlinedButton(onClick = { LiveStreamAction(viewModel, 5).invoke() }) { Text(state.awayTeamName + " \u22121") }
            Button(onClick = viewModel::endGame) { StreamButtons.EndGameTextButton.invoke(this) }
        } else {
            Button(enabled = !state.isConnecting, onClick = viewModel::startGoLiveFlow) {
                // The first commit's Go Live content: its icon, or a spinner while starting, and the label.
                ComposeContentLambda(e0.W.of(viewModel.uiState.collectAsState()), 14)(this, currentComposer, 0)
            }
        }
    }
}
