package D7

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import account.DeleteAccountActions
import app.repository.ClearTeamHeroPhotoAction
import app.repository.HeroPhotoUpload
import app.repository.SupabaseRepository
import app.roster.AvatarUploadJob
import app.roster.NameFieldsContent
import app.roster.SettingsViewModel2
import app.roster.TeamNameUpdater
import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Account tab of the team graph: the settings list (the profile and its name, the team switch, notifications,
 * the family, the version and sign out; [onExit] returns to the signed-out screen), then the selected team's photo
 * and account deletion on the portal.
 */
class P_2(private val onExit: () -> Unit, private val navController: l3.H_2) : ja.o_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val content: @Composable () -> Unit = { AccountTab(onExit, navController) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(p3), 0)
        return Unit
    }
}

@Composable
private fun AccountTab(onExit: () -> Unit, navController: l3.H_2) {
    val vm: SettingsViewModel2 = hiltViewModel()
    val state by vm.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = vm.repository as SupabaseRepository
    val teams by vm.teamStateManager.teams.collectAsState()
    val teamId by vm.teamStateManager.selectedTeamId.collectAsState()
    val team = teams.firstOrNull { it.id == teamId }
    val photoError = remember { mutableStateOf<String?>(null) }
    val deleting = remember { mutableStateOf(false) }
    val openFailed = remember { mutableStateOf(false) }
    // A picked image becomes the selected team's hero photo; the teams are reloaded to show it.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bytes = uri?.let { context.contentResolver.openInputStream(it)?.use { s -> s.readBytes() } } ?: return@rememberLauncherForActivityResult
        scope.launch {
            HeroPhotoUpload(repository).upload(vm.teamStateManager.selectedTeamId.value.orEmpty(), bytes)
                .onSuccess { photoError.value = null; vm.teamStateManager.loadTeams() }
                .onFailure { photoError.value = it.message ?: "Failed to upload photo" }
        }
    }
    // A picked image becomes the signed-in user's avatar (stored under the user's id).
    val avatarPick = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        val bytes = uri?.let { context.contentResolver.openInputStream(it)?.use { s -> s.readBytes() } } ?: return@rememberLauncherForActivityResult
        scope.launch { AvatarUploadJob(vm, repository.authRepository.currentUserId.orEmpty(), bytes).run() }
    }
    val accentColor = MaterialTheme.colorScheme.primary
    // The list's sign-out (ViewModelActions kind 4) marks the state signed out; the tab then leaves for the signed-out screen.
    LaunchedEffect(state.isSignedOut) { if (state.isSignedOut) onExit() }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        // The first commit's settings list: the profile header, the team switch, notifications, the family, the version, sign out.
        // Its rows depend on the state (the role, the teams, the status), which is read here so that the list follows it.
        @Suppress("UNCHECKED_CAST")
        app.roster.ImportListContent(
            mutableStateOf(state), vm, accentColor, false, false, avatarPick as ActivityResultLauncher<String>, context,
            action { vm.clearError() }, action {}, action { app.launch.TrackingAction(navController, 16).invoke() },
        ).invoke(this)
        item {
            Column {
                Text(team?.name.orEmpty(), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium, color = Color.White)
                OutlinedButton(onClick = { picker.launch("image/*") }) { Text("Set Team Photo") }
                if (team?.heroPhotoUrl != null) {
                    OutlinedButton(onClick = {
                        scope.launch {
                            ClearTeamHeroPhotoAction(repository, vm.teamStateManager.selectedTeamId.value.orEmpty()).run()
                                .onSuccess { vm.teamStateManager.loadTeams() }
                                .onFailure { photoError.value = it.message ?: "Failed to remove photo" }
                        }
                    }) { Text("Remove Team Photo") }
                }
                photoError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                OutlinedButton(onClick = { app.launch.TrackingAction(navController, 14).invoke() }) { Text("Test Stream") }
                OutlinedButton(onClick = { app.launch.TrackingAction(navController, 15).invoke() }) { Text("Club Page Content") }
                OutlinedButton(onClick = { app.launch.TrackingAction(navController, 16).invoke() }) { Text("Development") }
                TextButton(onClick = { deleting.value = true }) { DeleteAccountActions.warningAction.invoke(currentComposer, 0) }
            }
        }
    }
    val sheetState = remember { mutableStateOf(state) }.apply { value = state }
    val accent = MaterialTheme.colorScheme.primary.value.toLong()
    if (state.showAddChild) app.roster.ChildSheetLambda(accent, vm, sheetState, 4)(null, currentComposer, 0)
    if (state.showEditName) app.roster.ChildSheetLambda(accent, vm, sheetState, 5)(null, currentComposer, 0)
    if (deleting.value) {
        AlertDialog(
            onDismissRequest = { deleting.value = false },
            title = { DeleteAccountActions.warningAction.invoke(currentComposer, 0) },
            text = { DeleteAccountActions.deleteAction.invoke(currentComposer, 0) },
            confirmButton = {
                // Deletion is confirmed on the portal's page, opened in the browser.
                TextButton(onClick = {
                    deleting.value = false
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/deleteaccount")))
                    } catch (e: Exception) {
                        Sentry.captureException(e)
                        openFailed.value = true
                    }
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { deleting.value = false }) { DeleteAccountActions.confirmAction.invoke(currentComposer, 0) } },
        )
    }
    if (openFailed.value) {
        AlertDialog(
            onDismissRequest = { openFailed.value = false },
            title = { DeleteAccountActions.retryAction.invoke(currentComposer, 0) },
            text = { DeleteAccountActions.doneAction.invoke(currentComposer, 0) },
            confirmButton = { TextButton(onClick = { openFailed.value = false }) { DeleteAccountActions.urlErrorAction.invoke(currentComposer, 0) } },
        )
    }
}

/** [block] as the JVM function type that the settings list's actions take. */
private fun action(block: () -> Unit) = object : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() = block()
}
