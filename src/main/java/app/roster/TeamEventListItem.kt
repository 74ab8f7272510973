package app.roster

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import tv.privelor.appspace.data.model.TeamEvent

/** Lazy list item for the event at [index]; delegates to the home's gameCard ([timestamp] is its packed colour). */
@Composable
fun TeamEventListItem(
    events: List<TeamEvent>,
    index: Int,
    timestamp: Long,
    enabled: Boolean,
    onSelect: (TeamEvent) -> Unit,
    onRemove: (TeamEvent) -> Unit,
) {
    // Throws if index is outside events.
    val event = events[index]
    // Keyed on the callback and event, so each lambda is reused across recompositions until one of
    // them changes.
    val onSelectEvent = remember(onSelect, event) { { onSelect(event) } }
    val onRemoveEvent = remember(onRemove, event) { { onRemove(event) } }
    gameCard(event, Color(timestamp.toULong()), enabled, onSelectEvent, onRemoveEvent)
}
