/*
 * Wraps three pieces of Compose UI in one Function2 object so it can be handed over wherever a
 * composable (Composer, Int) function is expected. Kind 0 draws a tag, 1 draws the credits, and
 * any other value draws a caption field. The untyped content argument must match the kind: a
 * String for 0 and 1, a MutableState<String> otherwise, or the casts throw ClassCastException. The
 * no-argument invoke only works for the caption kind.
 */
package app.roster

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.accentTextFieldColors

/** Composable content shared by several screens; [kind] picks what is drawn. */
class ComposeLambda(private val kind: Int, private val color: Color, private val content: Any? = null) : Function2<Composer?, Int, Unit> {
    // A composable lambda compiles to a (Composer, Int) function that skips itself when nothing changed.
    private val body: @Composable () -> Unit = {
        when (kind) {
            // A "#" marker followed by the tag text.
            0 -> {
                // Both texts sit 4dp apart inside 14dp horizontal and 8dp vertical padding, so
                // content "design" shows as "#" followed by "design".
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(text = "#", color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Text(text = content as String, color = color, fontSize = 14.sp)
                }
            }
            // App credits with the version name.
            1 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "Powered by", color = Color.LightGray, fontSize = 12.sp)
                    Text(
                        text = "Example Studio",
                        color = color,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The version is prefixed with "v", so content "2.1" shows as "v2.1".
                    Text(text = "v${content as String}", color = Color.LightGray, fontSize = 11.sp)
                }
            }
            // Caption input bound to the given state.
            else -> {
                @Suppress("UNCHECKED_CAST")
                val captionFieldState = content as MutableState<String>
                val fieldColors = accentTextFieldColors(color)
                // Edits are written straight into captionFieldState, so the holder of that state
                // sees every keystroke, and a clear through invoke() appears on the next
                // recomposition. The setter lambda is remembered, so the same instance is kept
                // across recompositions.
                OutlinedTextField(
                    value = captionFieldState.value,
                    onValueChange = remember { { newValue: String -> captionFieldState.value = newValue } },
                    modifier = Modifier.fillMaxWidth().testTag("captionField"),
                    label = { Text(text = "Caption") },
                    colors = fieldColors
                )
            }
        }
    }

    /** Clears the caption that the caption kind is bound to. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() {
        (content as MutableState<String>).value = ""
    }

    /**
     * Forwards the composer and the changed-flags integer to body. This depends on the composable
     * lambda being callable as a (Composer?, Int) function; otherwise the cast fails at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer?, p2: Int) {
        (body as (Composer?, Int) -> Unit)(p1, p2)
    }
}
