package app.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tv.privelor.appspace.data.model.TeamEvent

/** The schedule's event row as TeamEventList draws it, with the caller's composer. */
object TeamEventRows {
    @JvmStatic
    fun TeamEventRow(
        event: TeamEvent,
        accentColor: Long,
        onClick: ja.a,
        subtitle: String?,
        selectedEventId: String?,
        onEdit: ja.a,
        onDelete: ja.a,
        onManageLineup: ja.a?,
        composer: Any?,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            TeamEventRowContent(event, Color(accentColor.toULong()), onClick, subtitle, event.id == selectedEventId, onEdit, onDelete, onManageLineup)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}

/** The event's title (in the accent colour when selected) and time, then its edit, delete and lineup actions. */
@Composable
private fun TeamEventRowContent(
    event: TeamEvent,
    accent: Color,
    onClick: ja.a,
    subtitle: String?,
    selected: Boolean,
    onEdit: ja.a,
    onDelete: ja.a,
    onManageLineup: ja.a?,
) {
    Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 8.dp)) {
        Text(event.displayTitle, color = if (selected) accent else Color.White, fontWeight = FontWeight.Bold)
        Text(subtitle ?: event.formattedTime, color = Color.Gray, fontSize = 12.sp)
        Row {
            TextButton(onClick = { onEdit.invoke() }) { Text("Edit", color = accent) }
            TextButton(onClick = { onDelete.invoke() }) { Text("Delete", color = Color.Red) }
            if (onManageLineup != null) {
                TextButton(onClick = { onManageLineup.invoke() }) { Text("Lineup", color = accent) }
            }
        }
    }
}
