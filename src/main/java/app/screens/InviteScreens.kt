package app.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.scaffold.ScreenData
import app.ui.scaffold.ScreenState

/** The invite form's state: the link once sent, whether it sends or updates, and its error. */
data class InviteUiState(
    val inviteLink: String? = null,
    val isSending: Boolean = false,
    val isUpdating: Boolean = false,
    val errorMessage: String? = null,
)

/** The invite form's fixed labels. */
object InviteContent {
    val closeLabel: @Composable RowScope.() -> Unit = { Text("Close") }
    val doneLabel: @Composable RowScope.() -> Unit = { Text("Done") }
    val copyLinkLabel: @Composable RowScope.() -> Unit = { Text("Copy Link") }
    val emailFieldLabel: @Composable () -> Unit = { Text("Email") }
}

@Composable
fun InviteButtonText(state: InviteUiState) = Text(if (state.isSending) "Sending…" else "Send Invite")

@Composable
fun SaveButtonText(state: InviteUiState) = Text(if (state.isUpdating) "Saving…" else "Save")

@Composable
fun AddButtonText(state: InviteUiState) = Text(if (state.isSending) "Adding…" else "Add")

/** Puts the invite link on the clipboard. */
fun copyInviteLink(context: Context, state: InviteUiState) {
    val link = state.inviteLink ?: return
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Invite link", link))
}

/** The schedule row's icons. */
object AppIcons {
    val filming: ImageVector get() = Icons.Filled.Videocam
    val trailing: ImageVector get() = Icons.Filled.ChevronRight
}

/** A screen's body: a spinner while loading, else its message and its actions. */
@Composable
fun ScreenBody(screenState: ScreenState, screenData: ScreenData, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (screenState.isLoading) {
            CircularProgressIndicator()
            return@Column
        }
        Text(screenData.message)
        Spacer(Modifier.height(16.dp))
        Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth()) { Text(screenData.primaryLabel) }
        val secondary = screenData.secondaryLabel
        if (secondary != null) {
            OutlinedButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) { Text(secondary) }
        }
    }
}
