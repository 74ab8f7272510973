// androidx.media3.exoplayer.source.MediaSource (a source the player plays as the one it wraps)
package n2

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.WrappingMediaSource

@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
class l(source: MediaSource) : WrappingMediaSource(source)
