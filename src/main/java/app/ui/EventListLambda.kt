/*
 * Adds one lazy list item per event, without keys, so items are tracked by position. Content types
 * come from ListIndexLambda, and item content comes from EventItemContent built from the same
 * fields.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

class EventListLambda(
    val events: List<Any?>,
    val selectedIndex: Int,
    val theme: Any,
    val spacing: Float,
    val stateHolder: Any,
    val enabled: Boolean,
    val onSelect: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val count = events.size
        scope.items(
            count = count,
            key = null,
            contentType = ListIndexLambda(0, events),
            itemContent = EventItemContent(
                events, selectedIndex, theme, spacing,
                stateHolder, enabled, onSelect, events
            )
        )
    }
}
