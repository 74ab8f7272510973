/*
 * Renders one replay row: it looks the replay up by index in the feed, picks a display title and
 * records the selection before forwarding the click.
 */
package app.roster

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.repository.GuestFeed

@Composable
internal fun LazyItemScope.ReplayItemContent(
    schedule: GuestFeed,
    selectionState: MutableState<Any?>,
    nowMillis: Long,
    onItemClick: (Any) -> Unit,
    replayIndex: Int,
) {
    val replay = schedule.replays[replayIndex]
    // Blank counts as missing: a blank title with away team Lions gives "vs Lions", and with both
    // blank the fixed label is used.
    val replayDisplayTitle = replay.title?.takeIf { it.isNotBlank() }
        ?: replay.awayTeamName?.takeIf { it.isNotBlank() }?.let { "vs $it" }
        ?: "Game replay"
    val replayDateText = formatStartTime(replay.startTime, replay.timezone)
    ReplayCard(
        title = replayDisplayTitle,
        dateText = replayDateText,
        icon = AlbumIcons.replayIcon(),
        nowMillis = nowMillis,
        onClick = remember(replay, onItemClick) {
            {
                // Set before the callback, so the callback already sees the new selection.
                selectionState.value = replay
                onItemClick(replay)
            }
        },
    )
}
