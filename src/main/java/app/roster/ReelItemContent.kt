/*
 * Draws one reel card, using the reel at the index passed as the second argument in the current UI
 * state. Taps and long presses go to callbacks held in mutable states, and edits go to the view
 * model.
 */
package app.roster

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.qualenix.QualeNixScreens
import app.ui.dropdown.QuaternaryFunction
import tv.privelor.appspace.data.model.ContentReel

class ReelItemContent(
    private val key: Long,
    private val handlers: QualeNixViewModel,
    private val reels: MutableState<QualeNixUiState>,
    private val onTap: MutableState<(ContentReel) -> Unit>,
    private val onLongPress: MutableState<(ContentReel) -> Unit>
) : QuaternaryFunction {
    @Composable
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        // second must be an Int, or the cast throws; first, third and fourth are ignored.
        QualeNixScreens.contentReelCard(
            reel = reels.value.reels[second as Int],
            key = key,
            onTap = { onTap.value.invoke(it) },
            onEdit = { handlers.onReelSelected(it) },
            onLongPress = { onLongPress.value.invoke(it) }
        )
    }
}
