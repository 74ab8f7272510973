package app.roster

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.account.AccountViewModel
import app.stream2.LocalVerticalTokens
import theme.AppColors
import tv.privelor.appspace.data.model.TeamEvent

/** The start-stream sheet's body: the go-live form of [EventDetailSheetContent] (watch link, opponent name, Start streaming). */
@Composable
fun ColumnScope.StartStreamContent(
    colors: AppColors,
    event: TeamEvent,
    isStarting: Boolean,
    onStartStreaming: () -> Unit,
    opponentName: String,
    onOpponentChange: (String) -> Unit,
) = EventDetailSheetContent(LocalVerticalTokens.current, event, isStarting, onStartStreaming, opponentName, onOpponentChange)(this)

/** The delete-account dialog's confirm: records the request, opens the account deletion page and shows the result dialog. */
@Composable
fun ConfirmAccountActionButton(
    viewModel: AccountViewModel,
    context: Context,
    showConfirmDialog: MutableState<Boolean>,
    showResultDialog: MutableState<Boolean>,
    colors: AppColors,
) {
    TextButton({
        showConfirmDialog.value = false
        viewModel.sessionTracker.logEvent("stream:account_delete_requested", emptyMap(), source = "android:stream")
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/deleteaccount")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { showResultDialog.value = true }
    }) { Text("Delete", color = colors.highlight) }
}

/** The Pro upgrade dialog: its message, Upgrade (disabled while a purchase runs) and Not now. */
@Composable
fun ProUpgradeDialog(busy: Boolean, message: String?, onPurchase: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onPurchase, enabled = !busy) { Text(if (busy) "Upgrading\u2026" else "Upgrade") } },
        dismissButton = { TextButton(onDismiss) { Text("Not now") } },
        title = { Text("Unlock Pro") },
        text = { Text(message ?: "Pro unlocks development reviews and full replays.") },
    )
}
