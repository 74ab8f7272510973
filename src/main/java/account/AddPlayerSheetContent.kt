/*
 * Draws a scrollable add-player form whose three text fields read and write MutableState holders
 * passed in by the caller, so the typed text lives outside this class and the caller sees it. The
 * add button hands the current first name, last name and jersey text to onAdd, while Cancel calls
 * onCancel directly. errorText and isAdding come from the caller, so the form only shows the
 * progress and failure of an add that the caller runs.
 */
package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.TextFieldHelper
import ui.ActionButton
import app.stream2.ListItemRow
import app.stream2.TextStyles
import app.stream2.VerticalTokens

class AddPlayerSheetContent(
    val errorText: String?,
    val isAdding: Boolean,
    val onAdd: (String, String, String) -> Unit,
    val onCancel: () -> Unit,
    val firstName: MutableState<String>,
    val lastName: MutableState<String>,
    val jerseyNumber: MutableState<String>,
    val palette: VerticalTokens,
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading the states here, during composition, makes this block redraw whenever any
            // field changes.
            val first = firstName.value
            val last = lastName.value
            val jersey = jerseyNumber.value
            // The jersey number is optional and never blocks adding. For example, first "Ana" with
            // last "  " leaves the button disabled because the last name is blank, and any running
            // add disables it too, so a second click cannot start a second add.
            val canAdd = !first.isNullOrBlank() && !last.isNullOrBlank() && !isAdding
            val addLabel = if (isAdding) "Adding…" else "Add player"
            ListItemRow(text = "Add a player")
            Spacer(Modifier.height(16.dp))
            TextFieldHelper(label = "FIRST NAME", value = first, onValueChange = { firstName.value = it })
            Spacer(Modifier.height(12.dp))
            TextFieldHelper(label = "LAST NAME", value = last, onValueChange = { lastName.value = it })
            Spacer(Modifier.height(12.dp))
            TextFieldHelper(label = "JERSEY NUMBER (OPTIONAL)", value = jersey, onValueChange = {
                jerseyNumber.value = it
            })
            Spacer(Modifier.height(18.dp))
            // The error line and its spacer appear whenever errorText is non-null, even if it is
            // empty.
            if (errorText != null) {
                Text(text = errorText, color = palette.bodyColor, style = TextStyles.caption)
                Spacer(Modifier.height(10.dp))
            }
            // Without a click handler the add button stays disabled.
            ActionButton(
                addLabel,
                Modifier.fillMaxWidth(),
                onClick = if (canAdd) {
                    { onAdd(firstName.value, lastName.value, jerseyNumber.value) }
                } else {
                    // A null onClick is the disabled case that the comment above describes.
                    null
                },
            )
            Spacer(Modifier.height(10.dp))
            ActionButton("Cancel", Modifier.fillMaxWidth(), true, onClick = onCancel)
            Spacer(Modifier.height(28.dp))
        }
    }
}
