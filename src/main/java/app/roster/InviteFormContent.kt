/*
 * Renders one of four roster widgets from untyped slots, and kind chooses both the widget and how
 * each slot is cast. The primary constructor stores subject, fourth, first, second, third and
 * kind. The secondary constructor builds the add-player form with kind 1, putting the UI state in
 * subject. Content casts each slot to the type its branch needs, so a caller that passes the wrong
 * type for a kind fails with ClassCastException during composition. Text fields write every edit
 * straight back into MutableState holders that the caller supplies and owns.
 */
package app.roster

import actions.ViewModelAction
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.ActionButtonLabel
import theme.AppColors
import design.Dimens
import design.ListItemIcon
import design.SubtitleStyle
import design.TitleStyle
import design.trailingStyle
import account.RosterViewModel

/**
 * Renders one of several roster sections; what each slot holds depends on [kind]:
 * 0 = invite form, 1 = add-player form, 2 = list row, anything else = action button.
 */
class InviteFormContent(
    val subject: Any?,
    val fourth: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) {

    /**
     * The argument order differs from the primary constructor. The fourth field is passed as the
     * primary's second argument, so it lands in the fourth slot, which the kind 1 branch reads as
     * the position input.
     */
    constructor(
        uiState: RosterUiState,
        first: MutableState<String>,
        second: MutableState<String>,
        third: MutableState<String>,
        fourth: MutableState<String>
    ) : this(uiState, fourth, first, second, third, 1)

    /**
     * The unchecked-cast warning is suppressed because MutableState's type argument is erased at
     * runtime. A holder of another type would not fail at the cast, only later when its value is
     * used as a String.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                Column {
                    val viewState = subject as RosterUiState
                    // Once inviteResultUrl is set, the link and share button replace the whole
                    // form. The input fields and inviteError stay hidden until the URL becomes
                    // null again.
                    if (viewState.inviteResultUrl != null) {
                        Text("Invite created! Share this link:")
                        Spacer(Modifier.height(8.dp))
                        Text(
                            viewState.inviteResultUrl,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(Modifier.height(12.dp))
                        // In kind 0 the fourth slot holds a Context rather than a text field.
                        // RosterContextAction receives it together with the state and selector 0,
                        // and the result serves as the button's onClick.
                        val context = fourth as Context
                        Button(
                            onClick = RosterContextAction(context, viewState, 0),
                            content = RosterFormLabels.shareLinkLabel
                        )
                    } else {
                        // Each field shows its MutableState value and writes each change back
                        // through onValueChange, so the caller's state always holds the current
                        // input.
                        val nameField = first as MutableState<String>
                        OutlinedTextField(
                            value = nameField.value,
                            onValueChange = { nameField.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = RosterFormLabels.nameLabel,
                            singleLine = true
                        )
                        Spacer(Modifier.height(8.dp))
                        val emailField = second as MutableState<String>
                        // The email and phone fields only set the keyboard type. No validation
                        // happens here, so any text, including empty text, reaches the caller's
                        // state.
                        OutlinedTextField(
                            value = emailField.value,
                            onValueChange = { emailField.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = RosterFormLabels.emailLabel,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            singleLine = true
                        )
                        Spacer(Modifier.height(8.dp))
                        val phoneField = third as MutableState<String>
                        OutlinedTextField(
                            value = phoneField.value,
                            onValueChange = { phoneField.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = RosterFormLabels.phoneLabel,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                            singleLine = true
                        )
                        // The error line appears under the fields only while inviteError is
                        // non-null.
                        if (viewState.inviteError != null) {
                            Spacer(Modifier.height(8.dp))
                            Text(
                                viewState.inviteError,
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }

            1 -> {
                Column {
                    // This uses the same read-and-write-back pattern as the invite form, but here
                    // first, second, third and fourth map to first name, last name, number and
                    // position.
                    val firstNameField = first as MutableState<String>
                    OutlinedTextField(
                        value = firstNameField.value,
                        onValueChange = { firstNameField.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = RosterFormLabels.playerFirstNameLabel,
                        singleLine = true
                    )
                    Spacer(Modifier.height(8.dp))
                    val lastNameField = second as MutableState<String>
                    OutlinedTextField(
                        value = lastNameField.value,
                        onValueChange = { lastNameField.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = RosterFormLabels.playerLastNameLabel,
                        singleLine = true
                    )
                    Spacer(Modifier.height(8.dp))
                    // The number field offers a numeric keyboard but stays a String state. Any
                    // parsing or range checking is left to whoever reads it.
                    val numberField = third as MutableState<String>
                    OutlinedTextField(
                        value = numberField.value,
                        onValueChange = { numberField.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = RosterFormLabels.playerNumberLabel,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                    Spacer(Modifier.height(8.dp))
                    val positionField = fourth as MutableState<String>
                    OutlinedTextField(
                        value = positionField.value,
                        onValueChange = { positionField.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = RosterFormLabels.playerPositionLabel,
                        singleLine = true
                    )
                    // subject is cast only after the four fields are drawn, so addPlayerError
                    // renders below the position field.
                    val viewState = subject as RosterUiState
                    if (viewState.addPlayerError != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            viewState.addPlayerError,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            2 -> {
                Row(
                    Modifier.padding(Dimens.itemPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In kind 2, subject is the leading icon, first the AppColors, second the
                    // title, third an optional subtitle and fourth optional trailing text.
                    ListItemIcon(subject as ImageVector)
                    Spacer(Modifier.width(12.dp))
                    val colors = first as AppColors
                    // weight(1f) gives the text column whatever width the icon and trailing text
                    // leave. Single-line ellipsis keeps a long title or subtitle from pushing the
                    // trailing text off the row.
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = second as String,
                            color = colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TitleStyle
                        )
                        // The subtitle and its 2dp spacer are both skipped for null or blank text,
                        // which leaves a row with only the title.
                        val subtitle = third as String?
                        if (!subtitle.isNullOrBlank()) {
                            Spacer(Modifier.height(2.dp))
                            Text(
                                text = subtitle,
                                color = colors.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = SubtitleStyle
                            )
                        }
                    }
                    // The trailing text and its 10dp spacer are drawn only for non-blank text, so
                    // the title column then reaches the row's end.
                    val trailing = fourth as String?
                    if (!trailing.isNullOrBlank()) {
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = trailing,
                            color = colors.textPrimary,
                            style = trailingStyle(d1.o_2.r)
                        )
                    }
                }
            }

            else -> {
                // In the default branch, subject is the RosterViewModel, first and second are
                // state holders, third the colours and fourth the Context. ViewModelAction
                // receives the view model, both holders, the Context and selector 5 to serve as
                // onClick.
                val viewModel = subject as RosterViewModel
                val context = fourth as Context
                val colors = third as AppColors
                Button(
                    onClick = ViewModelAction(
                        viewModel,
                        first as MutableState<*>,
                        second as MutableState<*>,
                        context,
                        5
                    )
                ) {
                    // The label receives the same AppColors cast from the third slot.
                    ActionButtonLabel(colors)
                }
            }
        }
    }
}
