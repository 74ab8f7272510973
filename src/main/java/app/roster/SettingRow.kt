package app.roster

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.stream2.LocalVerticalTokens
import app.stream2.TextStyles

/** A sheet's text setting: its [label] over a single-line field showing [placeholder] while empty. */
@Composable
fun SettingRow(label: String, value: String, onValueChange: (String) -> Unit, placeholder: String) {
    val tokens = LocalVerticalTokens.current
    Column(Modifier.fillMaxWidth()) {
        Text(label, color = tokens.muted, style = TextStyles.caption)
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), singleLine = true, placeholder = { Text(placeholder) })
    }
}
