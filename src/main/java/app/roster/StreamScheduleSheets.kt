package app.roster

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.stream2.StreamGoLiveViewModel
import kotlinx.coroutines.flow.update
import androidx.compose.ui.graphics.Color
import app.stream2.GlobalPlaybackScreen
import app.stream2.LocalVerticalTokens
import tv.privelor.appspace.data.model.TeamEvent

/** The pre-live sheet for [event]: its watch link, the opponent ([title], changed through [onTitle]) and Start streaming ([onStart]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeBarHost(event: TeamEvent, title: String, isStarting: Boolean, onTitle: (String) -> Unit, onStart: () -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color(0xFF0B0B0B)) {
        val sheet = this
        // The sheet's window gets the vertical's colours.
        GlobalPlaybackScreen("stream", "", "") {
            EventDetailSheetContent(LocalVerticalTokens.current, event, isStarting, onStart, title, onTitle)(sheet)
        }
    }
}

/** The ended game's share screen: its watch link as a QR code, to send the replay on. */
@Composable
fun renderOverlayGraphics(event: TeamEvent, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Done") } },
        title = { Text(event.displayTitle) },
        text = { WatchQrCode(event.id) },
    )
}

/** A game picked on the schedule: it goes to the go-live's pre-live sheet (with its opponent), and the pick is cleared. */
@Composable
fun MessageFragmentHandler(event: TeamEvent, onDismiss: () -> Unit) {
    val goLive: StreamGoLiveViewModel = viewModel()
    LaunchedEffect(event) {
        goLive.state.update { it.copy(preLiveEvent = event, opponentName = event.awayTeamName ?: "") }
        onDismiss()
    }
}
