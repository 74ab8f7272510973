package app.livestream

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.roster.StreamModerationDialogs
import app.roster.StreamOptionsButton
import app.roster.rememberStreamController

/** The watch screen: the event's live state and score, refreshed each time the screen resumes. */
@Composable
fun WatchStreamScreen(onBack: () -> Unit, onOpenEvent: (String) -> Unit, viewModel: WatchStreamViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    LifecycleResumeEffect(viewModel) {
        if (!state.isLoading) viewModel.refreshLiveStatus()
        onPauseOrDispose { }
    }
    LaunchedEffect(state.redirectToEventId) { state.redirectToEventId?.let(onOpenEvent) }
    val moderation = rememberStreamController()
    StreamModerationDialogs(moderation)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        val event = state.event
        if (event != null) {
            Text(event.displayTitle, style = MaterialTheme.typography.titleLarge)
            StreamOptionsButton(event.id, event.streamerUserId, state.currentUserId, moderation)
            Text(if (state.isLive) "LIVE" else event.streamStatus ?: "Not live")
            Text("${event.homeScore ?: 0} - ${event.awayScore ?: 0}", style = MaterialTheme.typography.headlineLarge)
        } else if (state.isLoading) Text("Loading...")
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
