package app.panel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A panel's content: its title, its message, and the labels of its two actions. */
data class PanelState(val title: String, val message: String, val primaryLabel: String, val secondaryLabel: String)

@Composable
fun PanelHeader(state: PanelState) = Text(state.title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)

@Composable
fun PanelBody(state: PanelState) = Text(state.message, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))

/** The panel's two actions: [onPrimary] under the primary label, [onSecondary] under the secondary one. */
@Composable
fun PanelActions(state: PanelState, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = onPrimary) { Text(state.primaryLabel) }
        TextButton(onClick = onSecondary) { Text(state.secondaryLabel) }
    }
}
