/*
 * Shows an ExoPlayer full screen on a black background in one of two layouts, chosen by kind. In
 * both layouts the player is paused before the caller's onClick runs. With kind 0 the whole
 * surface is clickable. With any other kind, a close button sits over the video at the top-start
 * corner, and taps on the video itself are not handled.
 */
package app.roster

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

// kind 0: the whole player area is clickable; otherwise a separate button sits over the player.
private class PlayerContent(
    val kind: Int,
    val player: ExoPlayer,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() =
        when (kind) {
            0 -> {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Color.Black)
                            .clickable {
                                // The pause happens before onClick, so playback has already
                                // stopped when the caller's handler runs.
                                player.pause()
                                onClick()
                            },
                ) {
                    // AndroidView hosts the view-based PlayerView. Its factory runs when the view
                    // is created, not on every recomposition, so the player is attached once.
                    AndroidView(
                        factory = { ctx ->
                            PlayerView(ctx)
                                .also { it.player = player }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            else -> {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Color.Black),
                ) {
                    AndroidView(
                        factory = { ctx ->
                            PlayerView(ctx)
                                .also { it.player = player }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                    // The button is declared after the AndroidView, so the Box draws it on top of
                    // the video. The Box's default top-start alignment puts it in the corner,
                    // inset by 8dp.
                    IconButton(
                        onClick = {
                            player.pause()
                            onClick()
                        },
                        modifier = Modifier.padding(8.dp),
                    ) {
                        // The null description means screen readers get no label for this close
                        // button.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = Color.White,
                        )
                    }
                }
            }
        }
}
