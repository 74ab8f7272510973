package app.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row of actions side by side. */
@Composable
fun ActionPanel(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

/** A status shown under a panel; [textRes] is its text's string resource, or null for none. */
data class StatusMessage(@StringRes val textRes: Int?)

/** A status line's text. */
@Composable
fun StatusText(text: String) {
    Text(text = text, style = MaterialTheme.typography.caption)
}
