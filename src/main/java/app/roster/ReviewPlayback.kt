package app.roster

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.theme.AppPalette
import obvarel.FeedbackKind

/** Loads a Mux playback id as HLS into [player] and starts playing it. */
fun playMuxStream(player: ExoPlayer, currentPlaybackId: MutableState<String?>, playbackId: String?) {
    // A null or blank id returns without touching the current stream or the tracked id.
    if (playbackId.isNullOrBlank()) return
    currentPlaybackId.value = playbackId
    val url = "https://stream.mux.com/${playbackId}.m3u8"
    val source = HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(url))
    // Replaces whatever was playing. The player then prepares the new HLS source and starts as
    // soon as it is ready.
    player.setMediaSource(source)
    player.prepare()
    player.playWhenReady = true
}

/**
 * Colours are chosen by declaration order, so reordering FeedbackKind changes which colour each tone
 * gets. A fifth constant would throw here.
 */
fun toneColor(tone: FeedbackKind, fallback: Color): Color = when (tone.ordinal) {
    0 -> Color(0xFFFF8A5C)
    1 -> Color(0xFF5CD97A)
    2 -> AppPalette.highlight
    3 -> fallback
    else -> throw NoWhenBranchMatchedException()
}
