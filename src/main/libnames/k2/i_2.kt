// androidx.media3.exoplayer.analytics.MediaMetricsListener(context, playbackSession): its constructor is private (create(context)
// makes the session itself), so it is reached by reflection; c is the playback session it reports to
package k2

import android.content.Context
import android.media.metrics.PlaybackSession
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.MediaMetricsListener

class i_2 private constructor(@JvmField val c: PlaybackSession, real: MediaMetricsListener) : AnalyticsListener by real {
    constructor(context: Context, session: PlaybackSession) : this(session, create(context, session))

    private companion object {
        fun create(context: Context, session: PlaybackSession): MediaMetricsListener =
            MediaMetricsListener::class.java.getDeclaredConstructor(Context::class.java, PlaybackSession::class.java)
                .apply { isAccessible = true }
                .newInstance(context, session)
    }
}
