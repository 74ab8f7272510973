/*
 * Picks one player action by caseIndex for a single ExoPlayer and takes its argument untyped.
 * Indexes 1, 3, 4 and any other value build a PlayerView bound to the player with controls on; 4
 * and the fallback also fit the video and fill the parent. Index 6 seeks and starts playback, and
 * 0, 2 and 5 return PlayerReleaser objects.
 */
package app.roster

import android.content.Context
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

internal class PlayerComposeLambda(
    val player: ExoPlayer,
    val caseIndex: Int,
) : Function1<Any?, Any> {
    /**
     * arg must match the case, a Context for the view cases and a Long for case 6, or the cast
     * throws.
     */
    override fun invoke(arg: Any?): Any = when (caseIndex) {
        // Cases 0, 2 and 5 differ only in the second argument passed to PlayerReleaser.
        0 -> PlayerReleaser(player, 0)
        1 -> {
            PlayerView(
                arg as Context,
            ).apply {
                this.player = this@PlayerComposeLambda.player
                useController = true
            }
        }
        2 -> PlayerReleaser(player, 1)
        3 -> {
            PlayerView(
                arg as Context,
            ).apply {
                this.player = this@PlayerComposeLambda.player
                useController = true
            }
        }
        4 -> {
            PlayerView(
                arg as Context,
            ).apply {
                this.player = this@PlayerComposeLambda.player
                useController = true
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        }
        5 -> PlayerReleaser(player, 2)
        6 -> {
            val ms = arg as Long
            // Negative positions clamp to zero: -500 seeks to 0, while 12000 seeks to 12000.
            val safeMs: Long = kotlin.math.max(ms, 0L)
            player.seekTo(safeMs)
            player.play()
            Unit
        }
        else -> {
            PlayerView(
                arg as Context,
            ).apply {
                this.player = this@PlayerComposeLambda.player
                useController = true
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        }
    }
}
