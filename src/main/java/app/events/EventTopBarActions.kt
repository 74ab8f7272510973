package app.events

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import tv.privelor.appspace.data.model.TeamEvent

/** The event top bar's menu button: it opens the event's menu by setting [menuState]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun EventTopBarActions(event: TeamEvent, onEventChange: (TeamEvent) -> Unit, menuState: MutableState<*>) {
    IconButton(onClick = { (menuState as MutableState<Any?>).value = if (menuState.value is Boolean) true else event }) {
        Icon(Icons.Filled.MoreVert, contentDescription = "Event options")
    }
}
