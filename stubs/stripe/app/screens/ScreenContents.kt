// Stand-ins for the contents of a Link screen (com.stripe:paymentsheet, not served): plain Material 3.
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screen.FormScreenState
import app.screen.ResultScreenState
import app.screen.ReviewScreenState

/** The form's title and choices; a tap on a choice hands it to [onSelect]. */
@Composable
fun FormContent(state: FormScreenState, onAction: (Any?) -> Unit, onSelect: (Any?) -> Unit, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        Text(state.title, style = MaterialTheme.typography.titleMedium)
        state.choices.forEach { choice -> Text(choice, Modifier.clickable { onSelect(choice) }) }
    }
}

/** The review's lines and its confirm button, which hands the state to [onAction]. */
@Composable
fun ReviewContent(state: ReviewScreenState, onAction: (Any?) -> Unit, enabled: Boolean) {
    Column {
        state.lines.forEach { Text(it) }
        Button({ onAction(state) }, enabled = enabled) { Text(state.confirmLabel) }
    }
}

/** The result's message, in the error colour when it failed. */
@Composable
fun ResultContent(state: ResultScreenState, modifier: Modifier?) {
    Text(state.message, modifier ?: Modifier, color = if (state.succeeded) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error)
}
