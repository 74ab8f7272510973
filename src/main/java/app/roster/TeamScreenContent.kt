/*
 * Draws one section of a settings screen, chosen by an index. The sections are an error card with
 * retry and sign out, a team switcher, notification toggles, or the family list with a manage
 * link. Every section reads the same state holder and sends taps straight to the view model.
 * Nothing here writes the state, so the screen changes only when the view model stores new values.
 */
package app.roster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TeamScreenContent(caseIndex: Int, color: Color, actions: SettingsViewModel2, state: MutableState<SettingsUiState>) {
    // Any index other than 0, 1 or 2, including negatives, falls through to the family section.
    when (caseIndex) {
        0 -> Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "Couldn't load your profile", fontWeight = FontWeight.Bold, color = Color.White, style = MaterialTheme.typography.titleSmall)
            Spacer(modifier = Modifier.height(4.dp))
            // A null error still renders the full card, using the generic hint.
            Text(text = state.value.error ?: "Check your connection and try again.", color = Color.LightGray, style = MaterialTheme.typography.bodySmall)
            Spacer(modifier = Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Retry only calls clearError; what happens next is up to the view model.
                Button(onClick = { actions.clearError() }, colors = ButtonDefaults.buttonColors(containerColor = color)) { Text("Retry") }
                TextButton(onClick = { actions.logout() }) { Text("Sign out") }
            }
        }
        1 -> Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "SWITCH TEAM", modifier = Modifier.padding(top = 0.dp, bottom = 12.dp), color = Color.Gray, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // The switcher gets the list and the selected id from state and hands the chosen id
            // back through onSelect to selectTeam.
            TeamSwitcher(availableTeams = state.value.availableTeams, selectedTeamId = state.value.selectedTeamId, color = color, onSelect = { tid -> actions.selectTeam(tid) })
        }
        2 -> Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "NOTIFICATIONS", modifier = Modifier.padding(top = 0.dp, bottom = 12.dp), color = Color.Gray, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // Each toggle reads its flag from state and sends the new value to its own setter, so
            // the shown value follows what the view model stores.
            NotificationToggle(label = "Game Reminders", checked = state.value.gameReminders, color = color, onToggle = { actions.setGameReminders(it) })
            NotificationToggle(label = "Practice Updates", checked = state.value.practiceUpdates, color = color, onToggle = { actions.setPracticeUpdates(it) })
            NotificationToggle(label = "Chat Messages", checked = state.value.chatMessages, color = color, onToggle = { actions.setChatMessages(it) })
            NotificationToggle(label = "Stream Alerts", checked = state.value.streamAlerts, color = color, onToggle = { actions.setStreamAlerts(it) })
        }
        else -> Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "FAMILY", modifier = Modifier.padding(top = 0.dp, bottom = 12.dp), color = Color.Gray, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // With an empty myChildren, no rows are drawn and the divider below is skipped.
            for (child in state.value.myChildren) {
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A 36dp circle tinted with the team color at 20% alpha holds formatName's
                    // text for the child's name.
                    Box(modifier = Modifier.width(36.dp).height(36.dp).clip(CircleShape).background(color.copy(alpha = 0.2f)), contentAlignment = Alignment.Center) {
                        Text(text = formatName(name = child.displayName), color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    // weight(1f) gives the name column the width left after the badge and spacer.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = child.displayName, color = Color.White, style = MaterialTheme.typography.bodyMedium)
                        // Hide plus-addressing tags ("name+tag@host" -> "name@host")
                        child.email?.replace("\\+[^@]+@".toRegex(), "@")?.let { t ->
                            if (t.isNotBlank()) Text(text = t, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            // The divider appears only after at least one child row.
            if (state.value.myChildren.isNotEmpty()) HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp), color = Color.White.copy(alpha = 0.06f))
            // remember keyed on actions keeps one click lambda across recompositions and rebuilds
            // it only when the view model instance changes.
            Surface(onClick = remember(actions) { { actions.clearSuccess() } }, color = Color.Transparent) {
                Text(text = "Manage family", modifier = Modifier.padding(vertical = 12.dp), color = color)
            }
        }
    }
}
