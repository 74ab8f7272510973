package app.solrano

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.stream.StreamSession
import app.stream2.GlobalPlaybackScreen
import app.stream2.LocalVerticalTokens
import billing.ProStatus

/**
 * The film room (`stream_film_room/{eventId}`): the event's film and markers in the stream's colours, behind the Pro
 * gate, and the add-marker sheet while the view-model holds it open.
 */
@Composable
fun FilmRoom(eventId: String, onBack: () -> Unit, onReplay: (String) -> Unit, onUnlock: (String) -> Unit, viewModel: StreamViewModel = hiltViewModel()) {
    val isPro by ProStatus.isPro.collectAsState()
    val state = remember { mutableStateOf(viewModel.state.value) }
    LaunchedEffect(eventId) { viewModel.selectEvent(eventId) }
    LaunchedEffect(viewModel) { viewModel.state.collect { state.value = it } }
    val primary = StreamSession.getOverrideValue("override_primary_color") ?: "#92F8FF"
    GlobalPlaybackScreen("stream", primary, StreamSession.getOverrideValue("override_secondary_color") ?: "#0B0B0B") {
        SolraNoContentLambda(isPro, viewModel, onUnlock, onReplay, eventId, LocalVerticalTokens.current, onBack, state)()
        val sheet = state.value
        if (sheet.addMarkerSheetOpen) {
            MarkerSheetContent(sheet.eligiblePlayers, sheet.isSavingMarker, sheet.saveError, viewModel::onSaveMarker, viewModel::onDismissMarkerSheet)
        }
    }
}
