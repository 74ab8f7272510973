package X

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.roster.playMuxStream
import obvarel.Sport

/** The film [filmId]'s player on its Mux [playbackId], for a team of [sport]. */
@Composable
fun Render(filmId: String, playbackId: String, sport: Sport) {
    val context = LocalContext.current
    val player = remember(filmId) { ExoPlayer.Builder(context).build() }
    val current = remember { mutableStateOf<String?>(null) }
    DisposableEffect(player) { onDispose { player.release() } }
    LaunchedEffect(playbackId) { playMuxStream(player, current, playbackId) }
    AndroidView({ PlayerView(it).apply { this.player = player } }, Modifier.fillMaxWidth().aspectRatio(16f / 9f), update = { it.player = player })
}
