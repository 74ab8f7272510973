package app.invite.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.roster.ComposableLambda
import app.roster.SettingsUiState

/**
 * Content of the settings list chosen by [kind]; 9 shows the settings' load error with a retry that calls
 * [onRetry], and nothing while there is no error.
 */
class InviteScreenContent(
    private val onRetry: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val state: MutableState<SettingsUiState>,
    private val accentColor: Color,
    private val kind: Int,
) : ComposableLambda {
    @Composable
    override fun Content() {
        val error = state.value.error ?: return
        Column(Modifier.padding(vertical = 8.dp)) {
            Text(error, color = MaterialTheme.colorScheme.error)
            TextButton(onClick = { onRetry.invoke() }) { Text("Retry", color = accentColor) }
        }
    }
}
