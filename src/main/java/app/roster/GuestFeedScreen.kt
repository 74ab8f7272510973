package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.GuestReel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

typealias GuestGalleryItem = LabelProvider

val photoPlaceholder = ColorPainter(Color(0xFF2A2A2A))
val photoError = photoPlaceholder
val videoPlaceholder = photoPlaceholder
val videoError = photoPlaceholder
val PlayIcon = Icons.Filled.PlayArrow

/** The organization's public feed for a guest: live games, replays, reels, the schedule and the photos. */
@Composable
fun GuestFeedScreen(viewModel: GuestFeedViewModel) {
    val state by viewModel.uiStateFlow.collectAsState()
    val playing = remember { mutableStateOf<GuestReel?>(null) }
    val feed = state.feed
    val viewing = remember { mutableStateOf<String?>(null) }
    val photos = feed?.photos.orEmpty().mapIndexed { i, p -> PhotoItem(p, i) }
    val tile = GuestTileContent(photos, 120.dp, { viewing.value = it.photo.caption ?: it.photo.id }, { playing.value = it }, LocalContext.current)
    LazyColumn {
        item {
            if (state.isLoading) CircularProgressIndicator()
            state.error?.let { Text(it, color = Color.Red) }
            feed?.let { Text(it.org.name, color = Color.White) }
            playing.value?.let { Text("Playing ${it.title}", color = Color.White) }
            // "Notify me" subscribes this device's push token to the organization's notifications; a second tap unsubscribes it.
            TextButton(enabled = !state.notifyBusy, onClick = {
                viewModel.uiState.update { it.copy(notifyBusy = true) }
                viewModel.viewModelScope.launch { setGuestNotify(viewModel, !state.notifyEnabled) }
            }) { Text(if (state.notifyEnabled) "Notifications on" else "Notify me") }
            state.notifyMessage?.let { Text(it, color = Color.Red) }
            viewing.value?.let { Text("Viewing $it", color = Color.White) }
        }
        if (feed != null) {
            items(feed.live) { Text("LIVE vs. ${it.awayTeamName ?: it.title.orEmpty()}", color = Color.White) }
            items(feed.replays) { Text("Replay vs. ${it.awayTeamName ?: it.title.orEmpty()}", color = Color.White) }
            items(feed.reels) { reel ->
                // The play is counted once per open of the feed; a failed beacon is sent again on the next tap.
                Text(reel.title, color = Color.White, modifier = Modifier.clickable {
                    playing.value = reel
                    if (viewModel.seenKeys.add(reel.id)) {
                        viewModel.viewModelScope.launch(AppDispatchers.io) { SendBeaconRoutine(viewModel, reel.id)(this) }
                    }
                })
            }
            items(photos.size) { tile(it) }
            items(feed.schedule) { Text("${it.title ?: "vs. ${it.awayTeamName}"} · ${it.location.orEmpty()}", color = Color.White) }
        }
    }
}
