package app.coach

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The weight of the watch screen's display headlines. */
val DisplayFontWeight: FontWeight = FontWeight.Black

/** The moment of a streamed game that a viewer asks a coach to review; [open] while its sheet shows. */
class StreamReviewState {
    var open by mutableStateOf(false)
    var eventId by mutableStateOf<String?>(null)
    var positionMs by mutableStateOf(0L)
}

@Composable
fun rememberStreamReviewState(): StreamReviewState = remember { StreamReviewState() }

/** Offers a coach review of a streamed game (one with a streamer) from the current playback position. */
@Composable
fun StreamReviewButton(eventId: String, streamerUserId: String?, positionMs: Long, state: StreamReviewState) {
    if (streamerUserId == null) return
    TextButton(onClick = {
        state.eventId = eventId
        state.positionMs = positionMs
        state.open = true
    }) { Text("Coach review", color = Color.White) }
}

/** Says how the chosen moment reaches a coach: the game's film on the Development tab. */
@Composable
fun StreamReviewSheet(state: StreamReviewState) {
    if (!state.open) return
    val seconds = state.positionMs / 1000
    AlertDialog(
        onDismissRequest = { state.open = false },
        title = { Text("Coach review") },
        text = { Text("Ask a coach to review this game from %d:%02d on the Development tab.".format(seconds / 60, seconds % 60)) },
        confirmButton = { TextButton(onClick = { state.open = false }) { Text("OK") } },
    )
}
