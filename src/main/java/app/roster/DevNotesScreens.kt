package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.collectAsState
import app.ui.screens.ComposeContentLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.NoteItemContent
import tv.privelor.appspace.data.model.DevelopmentAreas

/** The screen's title (and [trailing] note) in the settings screens' top bar, whose back button calls [onBack]. */
@Composable
private fun DevHeader(title: String, onBack: () -> Unit, trailing: (@Composable () -> Unit)? = null) {
    val titleSlot: @Composable () -> Unit = {
        Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        trailing?.invoke()
    }
    @Suppress("UNCHECKED_CAST")
    app.qualenix.QualeNixScreens.settingsInputRow(0, Color.Transparent.value.toLong(), currentComposer, onBack, titleSlot as Function2<Any?, Any?, Any?>)
}

/** The development inbox: each note as the first commit's card (`NoteItemContent`). */
@Composable
fun DevInboxScreen(onBack: () -> Unit, viewModel: AccountViewModel = hiltViewModel()) {
    val inboxState = viewModel.state.collectAsState()
    val state by inboxState
    val uriHandler = LocalUriHandler.current
    LaunchedEffect(Unit) { viewModel.loadInbox() }
    // The "N new" label is BroadcastScreenContent's kind 4 over the inbox state.
    val newLabel = remember(inboxState) { app.launch.BroadcastScreenContent(e0.W.of(inboxState), 4) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        @Suppress("UNCHECKED_CAST")
        DevHeader("Development Inbox", onBack, m0.a.slot(newLabel) as @Composable () -> Unit)
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (!state.isLoading && state.error == null && state.notes.isEmpty()) Text("No development notes yet.")
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.notes, key = { it.id }) { note ->
                NoteItemContent(note, { uriHandler.openUri(it) }, true, MaterialTheme.colorScheme.primary, true)
            }
        }
    }
}

/** Sends a player's development areas and a note to the player's parents. */
@Composable
fun DevSendScreen(rosterId: String, playerName: String, onBack: () -> Unit, viewModel: AccountViewModel = hiltViewModel()) {
    val formState = viewModel.formState.collectAsState()
    val state by formState
    LaunchedEffect(rosterId, playerName) { viewModel.startSend(rosterId, playerName) }
    // The sent line (its mark and the parents notified) is BroadcastScreenContent's kind 5 over the form state.
    val sentLine = remember(formState) { app.launch.BroadcastScreenContent(e0.W.of(formState), 5) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        DevHeader("Send Development Areas", onBack)
        Text(state.playerName, fontWeight = FontWeight.SemiBold)
        DevelopmentAreas.ALL.forEach { area ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.toggleArea(area) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(area in state.selectedAreas, { viewModel.toggleArea(area) })
                Text(area)
            }
        }
        OutlinedTextField(state.note, viewModel::setNote, Modifier.fillMaxWidth(), label = { Text("Note") })
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (state.sent) {
            @Suppress("UNCHECKED_CAST")
            (m0.a.slot(sentLine) as @Composable () -> Unit)()
        }
        // The label is the first commit's send content: a spinner while sending.
        val sendState = e0.W.of(viewModel.formState.collectAsState())
        Button(onClick = viewModel::send, enabled = !state.isSending) { ComposeContentLambda(sendState, 4)(this, currentComposer, 0) }
        if (state.history.isNotEmpty()) {
            Text("Sent before", Modifier.padding(top = 16.dp), fontWeight = FontWeight.SemiBold)
            state.history.forEach { record ->
                Text(record.devAreas.joinToString(", ") + (record.note.takeIf { it.isNotBlank() }?.let { " · $it" } ?: ""), fontSize = 12.sp)
            }
        }
    }
}
