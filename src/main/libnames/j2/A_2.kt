// androidx.media3.exoplayer.ExoPlayerImpl (the built ExoPlayer)
package j2

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

class A_2(private val player: ExoPlayer) : ExoPlayer by player {
    /** release() */
    fun o1() = player.release()

    /** stop() */
    fun y1() = player.stop()

    /** verifyApplicationThread(): the player is used on the looper it was built on. */
    fun E1() = check(Looper.myLooper() == player.applicationLooper) { "Player is accessed on the wrong thread" }

    /** setMediaSources(list) */
    fun s1(sources: List<MediaSource>) = player.setMediaSources(sources)

    /** prepare() */
    fun n1() = player.prepare()

    /** getCurrentPosition() */
    fun positionMs(): Long = player.currentPosition

    /** setPlayWhenReady(playWhenReady), as pause calls it */
    fun pause(playWhenReady: Boolean) = u1(playWhenReady)

    /** setPlayWhenReady(playWhenReady) */
    fun u1(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    /** The player's analytics collector (H.v): addAnalyticsListener through a(listener) */
    @JvmField val H = Internals(player)

    class Internals(player: ExoPlayer) {
        @JvmField val v = Analytics(player)
    }

    class Analytics(private val player: ExoPlayer) {
        fun a(listener: androidx.media3.exoplayer.analytics.AnalyticsListener) = player.addAnalyticsListener(listener)
    }

    /** listeners: addListener through a(listener) */
    @JvmField val B = Listeners(player)

    class Listeners(private val player: ExoPlayer) {
        fun a(listener: androidx.media3.common.Player.Listener) = player.addListener(listener)
    }

    /** getCurrentMediaItemIndex() */
    fun X0(): Int = player.currentMediaItemIndex

    /** seekTo(mediaItemIndex, positionMs); [repeating] (the current item seeked again) changes nothing here */
    fun H0(mediaItemIndex: Int, positionMs: Long, repeating: Boolean) = player.seekTo(mediaItemIndex, positionMs)

    /** seekTo(positionMs) in the current item; [command] is the seek command it stands for. */
    fun I0(positionMs: Long, command: Int) = player.seekTo(positionMs)
}
