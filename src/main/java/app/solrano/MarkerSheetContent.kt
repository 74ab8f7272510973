/*
 * Renders a modal bottom sheet where a marker is put together and handed back to the caller. The
 * chosen player id, the index into tagOptions and the note text are remembered here, so they are
 * lost whenever this composable leaves composition. The caller owns the save: onSave receives the
 * player id, the tag key and the note, and the caller reports progress and failure back through
 * isSaving and saveError. Cancel and the sheet's own dismiss request both go to onDismiss.
 */
package app.solrano

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.stream2.Accent
import app.stream2.ActionButton
import app.stream2.LocalVerticalTokens as LocalVerticalTheme
import app.stream2.error
import app.stream2.inkSecondary
import app.stream2.radius
import app.stream2.sheetBackground
import app.stream2.textMuted
import app.stream2.textP
import app.stream2.SheetTitle
import app.stream2.TextStyles

/**
 * The "Add marker" bottom sheet: a kid picker, a tag type picker
 * (highlight / dev_area / stat), a notes field and Save / Cancel buttons.
 *
 * Saving is only possible once a kid is picked.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun MarkerSheetContent(
    players: List<EligiblePlayer>,
    isSaving: Boolean,
    saveError: String?,
    onSave: (String, String, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Supplies the sheet, text, error and surface colours and the corner radius used below.
    val theme = LocalVerticalTheme.current

    // Null means no chip has been tapped yet; it is only ever set to the id of an entry in
    // players.
    var selectedPlayerId by remember { mutableStateOf<String?>(null) }
    // Starts at 0, so the first entry of tagOptions is preselected. It is only set from
    // forEachIndexed below, so it stays a valid index into tagOptions.
    var selectedTag by remember { mutableStateOf(0) }
    // Passed to onSave untrimmed, so an empty note can be saved.
    var note by remember { mutableStateOf("") }

    // onDismissRequest fires when the user swipes the sheet away or taps outside it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = theme.sheetBackground,
    ) {
        // verticalScroll lets the content scroll when it is taller than the sheet, for example
        // with a long player list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
        ) {
            SheetTitle("New marker")
            Spacer(Modifier.height(16.dp))

            // Kid picker
            Text(
                text = "KID",
                modifier = Modifier.fillMaxWidth(),
                color = theme.inkSecondary,
                style = TextStyles.labelSmall,
            )
            Spacer(Modifier.height(8.dp))
            // With no players, no chip exists to set selectedPlayerId, so the Save button can
            // never become enabled.
            if (players.isEmpty()) {
                Text(
                    text = "No one on your team yet — add your kid from Account.",
                    modifier = Modifier.fillMaxWidth(),
                    color = theme.inkSecondary,
                    style = TextStyles.bodySmall,
                )
            } else {
                // Chips wrap onto further lines when the names do not fit on one row, with 8 dp
                // between chips in both directions.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Tapping an already selected chip sets the same id again. There is no way to
                    // clear the choice, so once a player is picked it stays picked.
                    players.forEach { player ->
                        FilterChip(
                            selected = selectedPlayerId == player.id,
                            onClick = { selectedPlayerId = player.id },
                            label = { Text(player.displayName, color = theme.textP) },
                        )
                    }
                }
            }
            Spacer(Modifier.height(16.dp))

            // Tag picker — one segment per selectable tag type.
            Text(
                text = "TYPE",
                modifier = Modifier.fillMaxWidth(),
                color = theme.inkSecondary,
                style = TextStyles.labelSmall,
            )
            Spacer(Modifier.height(8.dp))
            SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
                // itemShape(index, size) rounds only the outer corners. With the three options,
                // index 0 gets the rounded left side and index 2 the rounded right side.
                tagOptions.forEachIndexed { index, option ->
                    SegmentedButton(
                        selected = selectedTag == index,
                        onClick = { selectedTag = index },
                        shape = SegmentedButtonDefaults.itemShape(index, tagOptions.size),
                    ) {
                        // Only the label is shown; the key in first is what onSave receives.
                        Text(option.second)
                    }
                }
            }
            Spacer(Modifier.height(16.dp))

            // Notes
            TextField(
                value = note,
                onValueChange = { note = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyles.bodyMedium,
                placeholder = { Text("What did me notice?", color = theme.textMuted) },
                shape = RoundedCornerShape(theme.radius),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = theme.textP,
                    unfocusedTextColor = theme.textP,
                    focusedContainerColor = theme.surface,
                    unfocusedContainerColor = theme.surface,
                    cursorColor = Accent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
            Spacer(Modifier.height(18.dp))

            // Error
            if (saveError != null) {
                // The message is shown as given. Nothing in this sheet clears it; it disappears
                // only when the caller passes null.
                Text(saveError, color = theme.error, style = TextStyles.bodySmall)
                Spacer(Modifier.height(10.dp))
            }

            // A null click handler leaves the button disabled.
            val canSave = selectedPlayerId != null && !isSaving
            // While isSaving is true the label reads "Saving…" and the handler is null, so a
            // second save cannot start mid-flight. For example, with player "p1" chosen, the
            // second segment selected and an empty note, a click calls onSave("p1", "dev_area",
            // ""). The ?.let re-reads the delegated state instead of relying on a smart cast.
            ActionButton(
                text = if (isSaving) "Saving…" else "Save marker",
                modifier = Modifier.fillMaxWidth(),
                onClick = if (canSave) {
                    { selectedPlayerId?.let { onSave(it, tagOptions[selectedTag].first, note) } }
                } else {
                    null
                },
            )
            Spacer(Modifier.height(10.dp))
            // Cancel stays enabled even while a save is running, and it calls the same onDismiss
            // as the sheet's dismiss request.
            ActionButton(
                text = "Cancel",
                modifier = Modifier.fillMaxWidth(),
                secondary = true,
                onClick = onDismiss,
            )
            Spacer(Modifier.height(28.dp))
        }
    }
}
