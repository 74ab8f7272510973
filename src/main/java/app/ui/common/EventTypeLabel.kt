package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import tv.privelor.appspace.data.model.EventType

/** The label of an event type's segment: the type's name, on the caller's composer. */
class EventTypeLabel(private val kind: Int, private val type: EventType) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = { Text(type.defaultTitle, maxLines = 1) }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
