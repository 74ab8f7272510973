package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.members.RosterMemberRow
import theme.LocalAppColors
import tv.privelor.appspace.data.model.MemberRole
import tv.privelor.appspace.data.model.RosterMember

/**
 * The Roster tab: the selected team's members, staff first; a member opens their detail. Staff add
 * players and invite parents by e-mail from here.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun rosterScreen(
    viewModel: TeamMembersViewModel = hiltViewModel(),
    onOpenMember: (String) -> Unit,
    onImportPhoto: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val adding = remember { mutableStateOf(false) }
    // Whom the invite dialog invites: null when closed, else "parent" or "child".
    val inviting = remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.teamName, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { adding.value = true }) { Text("Add Player") }
            OutlinedButton(onClick = { inviting.value = "parent" }) { Text("Invite Parent") }
            OutlinedButton(onClick = { inviting.value = "child" }) { Text("Invite Child") }
            OutlinedButton(onClick = onImportPhoto) { Text("Photo Import") }
        }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.fillMaxSize()) {
            // The role filter heads the list: all members, or one role (RoleSelectAction's variants 0 to 4).
            item {
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf(null, MemberRole.DIRECTOR, MemberRole.HEAD_COACH, MemberRole.PLAYER, MemberRole.PARENT).forEachIndexed { i, role ->
                        FilterChip(state.selectedFilter == role, { RoleSelectAction(viewModel, i).invoke() }, { Text(role?.displayName ?: "All") })
                    }
                }
            }
            items(state.groupedMembers, key = { it.id }) { member ->
                RosterMemberRow(member, MaterialTheme.colorScheme.onSurfaceVariant.value.toLong(), null) { onOpenMember(member.id) }
            }
        }
    }
    if (adding.value) AddPlayerDialog(viewModel, state) { adding.value = false }
    inviting.value?.let { InviteDialog(viewModel, state, it) { inviting.value = null; viewModel.resetInvite() } }
}

@Composable
private fun AddPlayerDialog(viewModel: TeamMembersViewModel, state: RosterUiState, onClose: () -> Unit) =
    AddPlayerForm(state, onClose, { first, last, number, position -> viewModel.addPlayer(first, last, number, position) }, onClose)

/** The add-player dialog over [state]: [onAdd] gets first name, last name, number and position. */
@Composable
fun AddPlayerForm(state: RosterUiState, onClose: () -> Unit, onAdd: (String, String, String, String) -> Unit, onCancel: () -> Unit) {
    val first = remember { mutableStateOf("") }
    val last = remember { mutableStateOf("") }
    val number = remember { mutableStateOf("") }
    val position = remember { mutableStateOf("") }
    // The dialog closes once the player is added; the roster reloads with them.
    LaunchedEffect(state.addPlayerSuccess) { if (state.addPlayerSuccess) onClose() }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("Add Player") },
        text = { InviteFormContent(state, first, last, number, position).Content() },
        // The first commit's form buttons: "Add to roster" (variant 0) and "Cancel" (variant 1).
        confirmButton = {
            RosterScaffoldContent(state, { onAdd(first.value, last.value, number.value, position.value) }, 0)
                .invoke(e0.q_2.wrap(currentComposer), 0)
        },
        dismissButton = { RosterScaffoldContent(state, onCancel, 1).invoke(e0.q_2.wrap(currentComposer), 0) },
    )
}

@Composable
private fun InviteDialog(viewModel: TeamMembersViewModel, state: RosterUiState, role: String, onClose: () -> Unit) {
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(if (role == "child") "Invite Child" else "Invite Parent") },
        // A child is invited by name, e-mail and phone (invite-child); a parent by e-mail (invite/send).
        text = {
            if (role == "child") InviteFormContent(state, context, name, email, phone, 0).Content() else Column {
                val url = state.inviteResultUrl
                if (url != null) {
                    Text("Invite created! Share this link:")
                    Text(url, color = MaterialTheme.colorScheme.primary)
                    state.inviteResultCode?.let { Text("Code: $it") }
                } else {
                    Field(email, "Email address", KeyboardType.Email)
                    state.inviteError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            }
        },
        confirmButton = {
            if (state.inviteResultUrl != null) {
                TextButton(onClick = onClose) { Text("Done") }
            } else if (role == "child") {
                TextButton(enabled = !state.isSendingInvite, onClick = { viewModel.inviteChild(name.value, email.value, phone.value) }) { Text("Send Invite") }
            } else {
                InviteFormContent(viewModel, context, email, remember { mutableStateOf(role) }, LocalAppColors.current, 3).Content()
            }
        },
        dismissButton = { TextButton(onClick = onClose) { Text("Cancel") } },
    )
}

@Composable
private fun Field(value: androidx.compose.runtime.MutableState<String>, label: String, type: KeyboardType = KeyboardType.Text) {
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = type),
        modifier = Modifier.fillMaxWidth(),
    )
}
