package app.roster

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One row per team, the selected one marked; a tap hands back that team's id. */
@Composable
fun TeamSwitcher(availableTeams: List<TeamData>, selectedTeamId: String?, color: Color, onSelect: (String) -> Unit) {
    for (team in availableTeams) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(team.id == selectedTeamId, { onSelect(team.id) }, colors = RadioButtonDefaults.colors(selectedColor = color))
            Text(team.name, color = Color.White)
        }
    }
}

/** A labelled switch. */
@Composable
fun NotificationToggle(label: String, checked: Boolean, color: Color, onToggle: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = Color.White)
        Switch(checked, onToggle, colors = SwitchDefaults.colors(checkedTrackColor = color))
    }
}

/** The initials of a name: "Leo Reyes" gives "LR". */
fun formatName(name: String): String = name.split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
