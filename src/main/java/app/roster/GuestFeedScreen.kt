package app.roster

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.repository.GuestReel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

typealias GuestGalleryItem = LabelProvider

val photoPlaceholder = ColorPainter(Color(0xFF2A2A2A))
val photoError = photoPlaceholder
val videoPlaceholder = photoPlaceholder
val videoError = photoPlaceholder
val PlayIcon = Icons.Filled.PlayArrow

typealias GuestFeed = app.repository.GuestFeed

/** The organization's public feed for a guest: live games, then the first commit's list of media, replays, schedule and contact. */
@Composable
fun GuestFeedScreen(viewModel: GuestFeedViewModel) {
    val state by viewModel.uiStateFlow.collectAsState()
    val mediaSelection = remember { mutableStateOf<Any?>(null) }
    val selectionState = remember { mutableStateOf<Any?>(null) }
    val feed = state.feed
    val context = LocalContext.current
    val accent = feed?.org?.primaryColor?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: Color(0xFF92F8FF)
    LazyColumn {
        item {
            if (state.isLoading) CircularProgressIndicator()
            state.error?.let { Text(it, color = Color.Red) }
            feed?.let { Text(it.org.name, color = Color.White) }
            when (val selected = mediaSelection.value) {
                is GuestReel -> Text("Playing ${selected.title}", color = Color.White)
                is PhotoItem -> Text("Viewing ${selected.photo.caption ?: selected.photo.id}", color = Color.White)
            }
            // "Notify me" subscribes this device's push token to the organization's notifications; a second tap unsubscribes it.
            TextButton(enabled = !state.notifyBusy, onClick = {
                viewModel.uiState.update { it.copy(notifyBusy = true) }
                viewModel.viewModelScope.launch { setGuestNotify(viewModel, !state.notifyEnabled) }
            }) { Text(if (state.notifyEnabled) "Notifications on" else "Notify me") }
            state.notifyMessage?.let { Text(it, color = Color.Red) }
        }
        if (feed != null) {
            items(feed.live) { Text("LIVE vs. ${it.awayTeamName ?: it.title.orEmpty()}", color = Color.White) }
            val media: List<GuestGalleryItem> = feed.reels.map { VideoItem(it) } + feed.photos.mapIndexed { i, p -> PhotoItem(p, i) }
            ScheduleContentBuilder(media.isNotEmpty(), media, feed, viewModel, {}, mediaSelection, selectionState,
                accent.value.toLong(), context)(this)
        }
    }
}
