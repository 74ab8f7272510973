/*
 * Fills a lazy list from the shared UI state. It adds a placeholder row when there is no content,
 * then a header and one single item for photos, then a header and one row per reel. Each row gets
 * the same color, actions and both click states.
 */
package app.roster

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

class RosterQualeNixState(
    val color: Color,
    val actions: QualeNixViewModel,
    val stateHolder: MutableState<QualeNixUiState>,
    // The click handlers' states (the tap and the long press or selection), read when a row is clicked.
    val headerState: MutableState<*>,
    val memberState: MutableState<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (stateHolder.value.hasNoContent()) {
            scope.item { Text(text = "No content yet") }
        }
        // The section checks are separate ifs, so several sections can appear together.
        if (stateHolder.value.photos.isNotEmpty()) {
            scope.item { Text(text = "Photos (${stateHolder.value.photos.size})") }
            scope.item { LazyItemContent3(color = color, actions, stateHolder, headerState, memberState).invoke(this, currentComposer, 0) }
        }
        if (stateHolder.value.reels.isNotEmpty()) {
            scope.item { Text(text = "Reels (${stateHolder.value.reels.size})") }
            // Rows are keyed by reel id so they keep their place and state when reels move;
            // duplicate ids make the lazy list throw.
            scope.items(stateHolder.value.reels.size, key = { index -> stateHolder.value.reels[index].id }) { index -> ReelItemContent(color = color, actions, stateHolder, headerState, memberState).invoke(this, index, currentComposer, 0) }
        }
    }
}
