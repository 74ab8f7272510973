/*
 * Shows StreamInfo only when the top bar state is visible. Compact mode uses the back_to_you
 * string and the other mode uses game_watch_title, with the state's icon in both.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.roster.StreamInfo
import tv.privelor.appspace.R

@Composable
internal fun RowScope.TopBarContent(
    state: TopBarState,
    enabled: Boolean,
    tint: Color
) {
    if (state.visible) {
        StreamInfo(
            if (state.compact) R.string.back_to_you else R.string.game_watch_title,
            enabled,
            tint,
            state.icon
        )
    }
}
