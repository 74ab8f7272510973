/*
 * Draws the form for tagging a moment in a film, top to bottom: heading with timestamp, player
 * chips, focus-area chips, a note field, an optional red message, and Cancel and Save buttons. All
 * state lives with the caller, and the screen only shows the values it is given and reports edits
 * and taps through the callbacks. Kind 0 draws the bare form, and any other kind wraps the same
 * form in a rounded dialog surface by building a second instance with kind 0 and invoking it.
 */
package app.filmdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.roster.PlayerChoiceChips
import app.filmdetail.PlayerPick
import app.roster.formatTimestamp
import app.tags.FocusAreaChips
import app.theme.AppColors
import app.ui2.BusyButton
import java.util.UUID

/**
 * `title` is the note field's text, `note` is a message shown in red under that field when
 * non-null, `busy` disables Cancel and drives the Save label, and `enabled` alone decides whether
 * Save can be tapped.
 */
class TagDevelopmentScreen(
    private val durationSeconds: Double,
    private val players: List<PlayerPick>,
    private val tint: androidx.compose.ui.graphics.Color,
    private val title: String,
    private val onValueChange: (String) -> Unit,
    private val note: String?,
    private val teamName: String,
    private val onPlayerClick: (UUID?) -> Unit,
    private val focusAreas: Set<String>,
    private val onFocusToggle: (String) -> Unit,
    private val busy: Boolean,
    private val onCancel: () -> Unit,
    private val onSave: () -> Unit,
    private val enabled: Boolean,
    private val kind: Int,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The column scrolls, so all sections stay reachable when the keyboard inset
                // padding shrinks the visible space.
                Column(modifier = Modifier.verticalScroll(rememberScrollState()).imePadding().padding(20.dp)) {
                    Text(text = "Tag Development Area", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    // toInt truncates toward zero, so 65.9 seconds is formatted as 65; a blank
                    // result falls back to "0:00" below.
                    val timestamp = formatTimestamp(durationSeconds.toInt())
                    Text(
                        text = "Tagging the moment at ${if (timestamp.isBlank()) "0:00" else timestamp}.",
                        modifier = Modifier.padding(top = 2.dp, bottom = 16.dp),
                        color = Color.Gray,
                        fontSize = 13.sp,
                    )
                    Text(text = "PLAYER", color = Color.Gray, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(modifier = Modifier.height(8.dp))
                    // With no players, a message replaces the chip row, so nothing can be picked
                    // here.
                    if (players.isEmpty()) {
                        Text(text = "No rostered players on this team yet.", color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
                    } else {
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            PlayerChoiceChips(players, teamName, tint, onPlayerClick)
                        }
                    }
                    Spacer(modifier = Modifier.height(18.dp))
                    Text(text = "FOCUS AREAS", color = Color.Gray, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(modifier = Modifier.height(8.dp))
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Selection state comes only from `focusAreas`; a toggle is shown once the
                        // caller passes the updated set back in.
                        FocusAreaChips(focusAreas, tint, onFocusToggle)
                    }
                    Spacer(modifier = Modifier.height(18.dp))
                    Text(text = "NOTE (OPTIONAL)", color = Color.Gray, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(modifier = Modifier.height(8.dp))
                    // The field is controlled: typed text appears only after the caller stores it
                    // and recomposes this screen with the new `title`.
                    OutlinedTextField(
                        value = title,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth().heightIn(min = 90.dp).testTag("filmDevTagNote"),
                        placeholder = { Text(text = "Add a note") },
                        shape = RoundedCornerShape(12.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            focusedContainerColor = AppColors.FieldBackground,
                            unfocusedContainerColor = AppColors.FieldBackground,
                            cursorColor = tint,
                            focusedBorderColor = tint,
                            unfocusedBorderColor = Color.White.copy(alpha = 0.2f),
                        ),
                    )
                    if (note != null) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(text = note, color = Color(0xFFEF5350), fontSize = 13.sp)
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Cancel is disabled while busy, but Save's enabled state comes only from
                        // `enabled`, so the caller decides whether Save stays tappable during a
                        // save.
                        OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f), enabled = !busy) {
                            Text(text = "Cancel")
                        }
                        Button(
                            onClick = onSave,
                            modifier = Modifier.weight(1f).testTag("filmDevTagSaveButton"),
                            enabled = enabled,
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = tint, disabledContainerColor = tint.copy(alpha = 0.4f)),
                        ) {
                            // The label and its busy state are drawn by BusyButton in white on the
                            // tinted container.
                            BusyButton(label = "SAVE", busy = busy, color = Color.White)
                        }
                    }
                }
            }
            else -> {
                Surface(
                    modifier = Modifier.fillMaxWidth().testTag("filmDevTagDialog"),
                    shape = RoundedCornerShape(18.dp),
                    color = AppColors.DialogBackground,
                ) {
                    // Arguments are positional and several share a type (title and teamName are
                    // both String, onCancel and onSave are both () -> Unit), so a swap here still
                    // compiles; the trailing 0 picks the bare form and avoids another wrap.
                    TagDevelopmentScreen(
                        durationSeconds, players, tint, title, onValueChange, note, teamName, onPlayerClick,
                        focusAreas, onFocusToggle, busy, onCancel, onSave, enabled, 0,
                    )()
                }
            }
        }
    }
}
