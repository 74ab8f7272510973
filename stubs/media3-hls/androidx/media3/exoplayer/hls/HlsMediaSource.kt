// Stand-in for media3's HLS module (androidx.media3:media3-exoplayer-hls), which no registry here serves:
// its Factory builds the player's media source for an address through media3's progressive source,
// which plays the MP4 address that the backend stand-in names.
package androidx.media3.exoplayer.hls

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

object HlsMediaSource {
    class Factory(private val dataSourceFactory: DataSource.Factory) {
        /** createMediaSource(mediaItem) */
        fun c(mediaItem: MediaItem): n2.l = n2.l(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem))

        fun createMediaSource(mediaItem: MediaItem): MediaSource = c(mediaItem)
    }
}
