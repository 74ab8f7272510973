package app.roster

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/** One settings card: its content on the card colour. */
@Composable
fun SettingsSection(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxWidth().padding(vertical = 8.dp), shape = RoundedCornerShape(16.dp), color = AppColors.card) {
        content()
    }
}

/**
 * A settings section's content as a composable lambda (the composer, the changed flags): [kind] 0-3 is
 * [TeamScreenContent]'s section (the profile error, the team switch, the notifications, the family) in the
 * packed [color].
 */
class SettingsItemContent(
    val color: Long,
    val viewModel: SettingsViewModel2,
    val state: MutableState<SettingsUiState>,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    constructor(state: MutableState<SettingsUiState>, viewModel: SettingsViewModel2, color: Long) : this(color, viewModel, state, 0)

    constructor(viewModel: SettingsViewModel2, state: MutableState<SettingsUiState>, color: Long) : this(color, viewModel, state, 3)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { TeamScreenContent(kind, Color(color.toULong()), viewModel, state) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}

/** A parent's invite of their child by name and e-mail (phone optional); the result or the refusal shows below. */
@Composable
fun AddChildSheet(
    childName: String, childEmail: String, childPhone: String, isInvitingChild: Boolean, childInviteResult: String?,
    childInviteSuccess: Boolean, childInviteUrl: String?, addChildText: String, color: Long,
    onNameChange: (String) -> Unit, onEmailChange: (String) -> Unit, onPhoneChange: (String) -> Unit,
    onInvite: () -> Unit, onHide: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onHide,
        title = { Text(addChildText) },
        text = {
            Column {
                OutlinedTextField(childName, onNameChange, label = { Text("Child's name") })
                OutlinedTextField(childEmail, onEmailChange, label = { Text("Child's email") })
                OutlinedTextField(childPhone, onPhoneChange, label = { Text("Phone (optional)") })
                childInviteResult?.let { Text(it, color = if (childInviteSuccess) Color.White else MaterialTheme.colorScheme.error) }
                if (childInviteSuccess) childInviteUrl?.let { Text(it, color = Color(color.toULong())) }
            }
        },
        confirmButton = { TextButton(onClick = onInvite, enabled = !isInvitingChild) { Text("Send Invite") } },
        dismissButton = { TextButton(onClick = onHide) { Text("Close") } },
    )
}

/** First and last name, saved through manage-user; the code's check shows its message here. */
@Composable
fun EditNameSheet(
    editFirstName: String, editLastName: String, isSavingName: Boolean, editNameError: String?, color: Long,
    onFirstNameChange: (String) -> Unit, onLastNameChange: (String) -> Unit, onSave: () -> Unit, onHide: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onHide,
        title = { NameFieldsContent(3)() },
        text = {
            Column {
                OutlinedTextField(editFirstName, onFirstNameChange, label = { NameFieldsContent(1)() })
                OutlinedTextField(editLastName, onLastNameChange, label = { NameFieldsContent(2)() })
                editNameError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = { TextButton(onClick = onSave, enabled = !isSavingName) { Text("Save", color = Color(color.toULong())) } },
        dismissButton = { TextButton(onClick = onHide) { Text("Cancel") } },
    )
}
