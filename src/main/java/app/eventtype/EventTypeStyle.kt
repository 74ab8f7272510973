package app.eventtype

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.qualenix.QualeNixScreens
import tv.privelor.appspace.data.model.EventType

/** An event type's colour, as the content studio draws it. */
fun eventTypeColor(type: EventType): Color = QualeNixScreens.eventTypeColor(type)

/** An event type's icon, as the content studio draws it. */
fun eventTypeIcon(type: EventType): ImageVector = QualeNixScreens.eventTypeIcon(type)
