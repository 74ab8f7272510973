/*
 * Renders either an invite-acceptance form or an attendance RSVP list from one untyped entry
 * point. InviteRsvpContent casts its Any? arguments to the types the chosen branch expects, so the
 * caller must pass matching values for each mode. The invite modes take two MutableState<String>
 * holders, a no-argument callback and a two-String callback. The list mode takes a status map, a
 * member list, a nullable id String and a member callback. In list mode the teamName and joinCode
 * slots carry the two error texts shown under the list.
 */
package app.invite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tv.privelor.appspace.data.model.AttendanceStatus
import tv.privelor.appspace.data.model.RosterMember

// Mode 0 draws the invite form, mode 1 wraps it in a card, any other mode draws the RSVP list.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun InviteRsvpContent(
    mode: Int,
    teamName: String?,
    isNameEntry: Boolean,
    joinCode: String?,
    state: Any?,
    members: Any?,
    accept: Any?,
    onSelect: Function2<*, *, Unit>,
    isTeamMode: Boolean,
) {
    // Each cast checks only the raw type at runtime because generic arguments are erased. A state
    // holding a non-String value, or a lambda of the right arity with other parameter types, fails
    // later where the value is read or invoked, not at the cast.
    when (mode) {
    0 -> {
    // Here isTeamMode is passed as canAccept, so it alone decides whether Accept is enabled. The
    // accept argument becomes the decline callback and onSelect becomes the accept callback.
    InviteHeader(
        teamName,
        isNameEntry,
        joinCode,
        state as MutableState<String>,
        members as MutableState<String>,
        accept as () -> Unit,
        onSelect as (String, String) -> Unit,
        isTeamMode,
    )
}
    1 -> {
    InviteContainer(
        teamName,
        isNameEntry,
        joinCode,
        state as MutableState<String>,
        members as MutableState<String>,
        accept as () -> Unit,
        onSelect as (String, String) -> Unit,
        isTeamMode,
    )
}
    else -> {
    // Arguments are reordered for the list: state is the status map, members the roster, and
    // accept the id of the member being saved. teamName and joinCode become the primary and
    // secondary error texts.
    RsvpCounts(
        state as Map<String, AttendanceStatus>,
        members as List<RosterMember>,
        isNameEntry,
        accept as String?,
        onSelect as (RosterMember, String) -> Unit,
        isTeamMode,
        teamName,
        joinCode,
    )
}
}
}

/**
 * isNameEntry acts as a busy flag that disables both name fields and Decline, and swaps the Accept
 * label for a spinner. Accept's own enabled state comes only from canAccept, so it can stay
 * clickable while busy.
 */
@Composable
private fun InviteHeader(
    teamName: String?,
    isNameEntry: Boolean,
    joinCode: String?,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    onDecline: () -> Unit,
    onAccept: (String, String) -> Unit,
    canAccept: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Filled.GroupAdd,
            contentDescription = null,
            modifier = Modifier.size(44.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Text(
            text = "You've Been Invited!",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        // A null teamName falls back to the generic wording that names no team.
        val subtitle = if (teamName != null) {
            "You've been invited to join $teamName. Enter your name to accept."
        } else {
            "You've been invited to join a team. Enter your name to accept."
        }
        Text(
            text = subtitle,
            color = Color.White.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
        val fieldColors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            cursorColor = MaterialTheme.colorScheme.primary,
            focusedBorderColor = MaterialTheme.colorScheme.primary,
            unfocusedBorderColor = Color.White.copy(alpha = 0.25f),
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            unfocusedLabelColor = Color.White.copy(alpha = 0.5f),
        )
        // Edits go straight into the caller-owned MutableState and this composable keeps no copy,
        // so the caller's holder is the only source of the name that Accept reads.
        OutlinedTextField(
            value = firstName.value,
            onValueChange = { firstName.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isNameEntry,
            label = { Text("First Name") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
            singleLine = true,
            colors = fieldColors,
        )
        OutlinedTextField(
            value = lastName.value,
            onValueChange = { lastName.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isNameEntry,
            label = { Text("Last Name") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            colors = fieldColors,
        )
        Text(
            text = "Code: $joinCode",
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 12.sp,
            fontFamily = FontFamily.Monospace,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedButton(
                onClick = onDecline,
                modifier = Modifier.weight(1f),
                enabled = !isNameEntry,
                shape = RoundedCornerShape(12.dp),
            ) {
                Text("Decline")
            }
            // Both names are read at click time, so the callback gets whatever is in the fields
            // then. That may be untrimmed or empty, because nothing here validates it.
            Button(
                onClick = { onAccept(firstName.value, lastName.value) },
                modifier = Modifier.weight(1f),
                enabled = canAccept,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                if (isNameEntry) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text("Accept Invite")
                }
            }
        }
    }
}

@Composable
private fun InviteContainer(
    teamName: String?,
    isNameEntry: Boolean,
    joinCode: String?,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    onDecline: () -> Unit,
    onAccept: (String, String) -> Unit,
    canAccept: Boolean,
) {
    // The card adds only a rounded shape, a fixed dark fill and elevation; all content and
    // behaviour come from InviteHeader.
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = Color(0xFF1E1E1E),
        tonalElevation = 8.dp,
    ) {
        InviteHeader(teamName, isNameEntry, joinCode, firstName, lastName, onDecline, onAccept, canAccept)
    }
}

@Composable
private fun RsvpCounts(
    statusMap: Map<String, AttendanceStatus>,
    members: List<RosterMember>,
    isNameEntry: Boolean,
    selectedId: String?,
    onSelect: (RosterMember, String) -> Unit,
    isTeamMode: Boolean,
    errorMessage: String?,
    secondaryErrorMessage: String?,
) {
    // In the list, isNameEntry works as a loading flag. While it is set, the tally and divider are
    // hidden and a spinner replaces the rows.
    if (!isNameEntry) {
        // Counts are grouped by each status's raw string, so only entries in statusMap are counted
        // and roster members without an entry add nothing. Example: values attending, attending,
        // maybe give {attending=2, maybe=1}, shown as Going 2, Not Going 0, Maybe 1.
        val counts = statusMap.values.groupingBy { it.raw }.eachCount()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            app.roster.CountLabel(counts["attending"] ?: 0, "Going", Color(0xFF22C55E))
            app.roster.CountLabel(counts["not_attending"] ?: 0, "Not Going", Color(0xFFEF4444))
            app.roster.CountLabel(counts["maybe"] ?: 0, "Maybe", Color(0xFFF59E0B))
            // Absent appears only when at least one status has the raw value absent. The other
            // three labels always show, even at zero.
            if ((counts["absent"] ?: 0) > 0) {
                app.roster.CountLabel(counts["absent"] ?: 0, "Absent", Color(0xFF8B5CF6))
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        HorizontalDivider(color = Color(0xFF333333))
        Spacer(modifier = Modifier.height(8.dp))
    }

    if (isNameEntry) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    } else {
        val roster = members
        // The empty-roster message depends on isTeamMode, the same flag that decides whether rows
        // offer the absent option.
        if (roster.isEmpty()) {
            Text(
                text = if (isTeamMode) "No team members to mark yet." else "No one to RSVP for here yet.",
                color = Color.Gray,
                fontSize = 13.sp,
            )
        } else {
            roster.forEachIndexed { i, member ->
                val status = statusMap[member.id]
                // A member missing from statusMap gets a null status. A row is marked saving only
                // when selectedId equals its id, so a null selectedId marks none. The chosen
                // status string is forwarded together with the member.
                app.roster.AttendanceRow(
                    member = member,
                    status = status,
                    showAbsent = isTeamMode,
                    isSaving = selectedId == member.id,
                    onStatusChange = { onSelect(member, it) },
                )
                // Dividers go only between rows. With three members, indices 0 and 1 get one, and
                // index 2, the lastIndex, does not.
                if (i < roster.lastIndex) {
                    HorizontalDivider(color = Color(0xFF333333))
                }
            }
        }
    }
    // Both error texts render below the content whether or not the list is loading, each only when
    // non-null and each with its own spacer.
    errorMessage?.let {
        Spacer(modifier = Modifier.height(8.dp))
        Text(it, color = Color.Red, fontSize = 12.sp)
    }
    secondaryErrorMessage?.let {
        Spacer(modifier = Modifier.height(8.dp))
        Text(it, color = Color.Red, fontSize = 12.sp)
    }
}
