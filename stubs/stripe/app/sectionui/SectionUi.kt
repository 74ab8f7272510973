// Stand-ins for the section rows of Link's screens (com.stripe:paymentsheet, not served): plain Material 3 rows.
package app.sectionui

import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.section.SectionState

/** A switch that shows [checked]; a tap runs [onToggle]. */
@Composable
fun ToggleRow(checked: Boolean, onToggle: () -> Unit) = Switch(checked, { onToggle() })

@Composable
fun SectionDivider() = HorizontalDivider()

/** A field for the section's value under [label]. */
@Composable
fun SectionInput(label: String, singleLine: Boolean, state: SectionState, onValueChange: (String) -> Unit) =
    OutlinedTextField(state.value, onValueChange, label = { Text(label) }, singleLine = singleLine)

/** The section's summary; a tap runs [onClick]. */
@Composable
fun SectionFooter(summary: String, onClick: () -> Unit) = Text(summary, Modifier.clickable(onClick = onClick))
