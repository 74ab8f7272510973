package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import tv.privelor.appspace.data.model.TeamEvent

/**
 * One row of [EventListLambda]'s list: the event's title, bold when it is the selected one; a tap
 * hands the event to onSelect while the list is enabled.
 */
fun EventItemContent(
    events: List<Any?>,
    selectedIndex: Int,
    theme: Any,
    spacing: Float,
    stateHolder: Any,
    enabled: Boolean,
    onSelect: (Any?) -> Unit,
    items: List<Any?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val event = items[index]
    Text(
        text = (event as? TeamEvent)?.let { it.title ?: it.awayTeamName ?: it.eventType } ?: event.toString(),
        fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier.fillMaxWidth()
            .clickable(enabled = enabled) { onSelect(event) }
            .padding(vertical = Dp(spacing))
    )
}
