package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** The button state whose own label is shown (ButtonComposable kind 0); any other state shows the default text. */
object LabeledButtonState : ButtonState

/** [label] as a filled ([primary]) or outlined button, the full width when [expanded]; a tap runs [onClick]. */
@Composable
fun ButtonContent(label: String, state: ButtonState, primary: Boolean, expanded: Boolean, onClick: () -> Unit) =
    ActionButtonContent.LabeledActionButton(label, state, primary, expanded, onClick, currentComposer, 0)

/** A filled button over the whole slot; a tap runs [onClick]. */
@Composable
fun PrimaryButtonContent(onClick: () -> Unit) = Button(onClick, Modifier.fillMaxSize()) {}

/** An outlined button over the whole slot; a tap runs [onClick]. */
@Composable
fun SecondaryButtonContent(onClick: () -> Unit) = OutlinedButton(onClick, Modifier.fillMaxSize()) {}

/** [text] centred, dimmed when [dimmed], over the full width when [expanded]. */
@Composable
fun ButtonLabel(text: String, dimmed: Boolean, expanded: Boolean) = Text(
    text,
    modifier = if (expanded) Modifier.fillMaxWidth() else Modifier,
    color = if (dimmed) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f) else MaterialTheme.colorScheme.onSurface,
    textAlign = TextAlign.Center,
)
