package app.roster

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.EventDraftCard

/** One row of the events read from a photo: its editable card, by index, drawn on the caller's composer. */
class PhotoImportEventItem(
    private val events: List<ImportedEventEntry>,
    private val viewModel: PhotoImportViewModel,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = index as Int
        val content: @Composable () -> Unit = {
            Box(Modifier.padding(horizontal = 16.dp)) {
                EventDraftCard(events[i], { change -> viewModel.updateDraft(i, change) }, { viewModel.removeDraft(i) })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
