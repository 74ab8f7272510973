package app.events

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import tv.privelor.appspace.data.model.TeamEvent

/** Shares the event's title, time and link through the system's share sheet. */
fun shareEvent(context: Context, event: TeamEvent) {
    val text = listOfNotNull(event.displayTitle, event.formattedTime, event.shareUrl).joinToString("\n")
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** An event row's actions: the primary one under [label] (with its [icon], when given), and the secondary one behind a menu icon. */
@Composable
fun EventActionsRow(
    event: TeamEvent,
    accent: Color,
    icon: ImageVector?,
    label: String?,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (label != null) {
            TextButton(onClick = onPrimaryAction) {
                if (icon != null) Icon(icon, contentDescription = null, tint = accent)
                Text(label, color = accent)
            }
        }
        IconButton(onClick = onSecondaryAction) {
            Icon(Icons.Filled.MoreVert, contentDescription = "${event.displayTitle} options", tint = Color.Gray)
        }
    }
}

/** The event card's pay-per-view actions. */
object EventActions {
    /** Opens the event's public page (its share link), where its pay-per-view stream is bought and watched; an event with no link opens nothing. */
    @JvmStatic
    fun open(context: Context, event: TeamEvent) {
        val url = event.shareUrl ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
