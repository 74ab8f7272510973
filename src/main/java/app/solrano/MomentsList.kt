package app.solrano

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stream2.ItemSpacing
import app.stream2.LocalVerticalTokens
import app.stream2.TextStyles

/** How the film room's moments section is laid out, by whether there are moments and whether the user has Pro. */
enum class MomentsLayout { LIST, LIST_WITH_TEASE, EMPTY_PRO_HINT, TEASE_ONLY }

/** The film's moments in time order: the time into the film, the marker's type and player, and its note. */
@Composable
fun MomentsList(state: SolraNoUiState) {
    val tokens = LocalVerticalTokens.current
    for (tag in state.moments.sortedBy { it.seekMs }) {
        val seconds = tag.seekMs / 1000
        Column(Modifier.padding(horizontal = ItemSpacing, vertical = 6.dp)) {
            Text(listOfNotNull("%d:%02d".format(seconds / 60, seconds % 60), tag.tagType, tag.playerName).joinToString(" · "), color = tokens.ink, style = TextStyles.body)
            tag.note?.let { Text(it, color = tokens.muted, style = TextStyles.bodySmall) }
        }
    }
}
