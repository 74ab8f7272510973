package app.ui6

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.roster.ImportRosterPhotoJob
import app.roster.RosterPhotoImportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.DevelopmentNote

/** The route table's screens that stand in AppUiHelpers. */
object AppUiHelpers {
    /** A label as tappable text in the packed [color], on the project's composer. */
    @JvmStatic
    fun labelText(changed: Int, color: Long, composer: Any?, onClick: ja.a, label: String, modifier: q0.r_2?, enabled: Boolean) =
        app.roster.tappableLabel(changed, color, composer, onClick, label, modifier, enabled)

    /**
     * A list of [entries] (each shown by its text), the one at [selectedIndex] marked; a tap on another reaches [onSelect]
     * with its index while [enabled]. The list scrolls with [listState].
     */
    @JvmStatic
    fun paymentMethodsList(
        entries: List<*>, selectedIndex: Int, enabled: Boolean, config: app.model.ListConfig, onSelect: (Int) -> Unit,
        style: app.style.TextStyleSpec, modifier: q0.r_2?, listState: J.D_2, composer: Any?, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.lazy.LazyColumn(q0.r_2.unwrap(modifier), listState.real) {
                items(entries.size) { index ->
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        androidx.compose.material3.RadioButton(index == selectedIndex, { onSelect(index) }, enabled = enabled)
                        Text(entries[index].toString(), style = style.textStyle)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** Icons.AutoMirrored.Filled.Send, built once by the chat's compiled send button (the icon's backing field). */
    @JvmField var defaultFontCache: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The roster photo import for [teamName] (the route's composer and back action). */
    @JvmStatic
    fun rosterScreen(teamName: String, onBack: ja.a, viewModel: RosterPhotoImportViewModel?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { RosterPhotoImportScreen(teamName, { onBack() }, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    /** The development send for the player [rosterId] named [name] (the route's composer and back action). */
    @JvmStatic
    fun devSendScreen(rosterId: String, name: String, onBack: ja.a, viewModel: app.roster.AccountViewModel?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { app.roster.DevSendScreen(rosterId, name, { onBack() }, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    /**
     * The roster import's photo step: the picked screenshot (when [hasPhoto]), a button to pick or change it ([onPickPhoto])
     * and, once a photo is there, one to read its members ([onExtract]), disabled while [isProcessing]; on the caller's composer.
     */
    @JvmStatic
    fun importRosterFromPhoto(hasPhoto: Boolean, photoBytes: ByteArray?, isProcessing: Boolean, onPickPhoto: ja.a, onExtract: ja.a, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text("Import Roster from Photo", style = MaterialTheme.typography.titleLarge)
                val bitmap = androidx.compose.runtime.remember(photoBytes) {
                    photoBytes?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
                }
                if (hasPhoto && bitmap != null) {
                    androidx.compose.foundation.Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth())
                }
                Button(onClick = { onPickPhoto() }) { Text(if (hasPhoto) "Change Photo" else "Choose Photo") }
                if (hasPhoto) {
                    Button(onClick = { onExtract() }, enabled = !isProcessing) { Text(if (isProcessing) "Reading screenshot…" else "Extract Members") }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    /** A roster import's editable member: name, jersey number and position, each edit handed on as a whole member. */
    @Composable
    fun memberInfoForm(item: app.roster.EditableRosterMember, onChange: (app.roster.EditableRosterMember) -> Unit, onRemove: () -> Unit) {
        Column(Modifier.fillMaxWidth().background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp)).padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${item.firstName} ${item.lastName}".trim().ifBlank { "Member" }, color = Color.White, modifier = Modifier.weight(1f))
                IconButton(onClick = onRemove) { Icon(Icons.Default.Delete, contentDescription = "Remove member", tint = Color.Gray) }
            }
            app.ui.compose.EditField("First name", item.firstName) { onChange(item.copy(firstName = it)) }
            app.ui.compose.EditField("Last name", item.lastName) { onChange(item.copy(lastName = it)) }
            app.ui.compose.EditField("Jersey number", item.jerseyNumber) { onChange(item.copy(jerseyNumber = it)) }
            app.ui.compose.EditField("Position", item.position) { onChange(item.copy(position = it)) }
        }
    }

    /**
     * A development note as a card ([app.notes.DevelopmentNoteCard]) in [tint] (packed), under [modifier] (the default when
     * bit 4 of [defaults] is set).
     */
    @JvmStatic
    fun developmentNoteCard(
        note: DevelopmentNote, tint: Long, showUnread: Boolean, onPlayHighlight: (String) -> Unit, modifier: q0.r_2?,
        showAuthorAndTeam: Boolean, composer: Any?, changed: Int, defaults: Int,
    ) {
        val outer = if (defaults and 16 != 0) Modifier else q0.r_2.unwrap(modifier)
        val content: @Composable () -> Unit = {
            app.notes.DevelopmentNoteCard(note, tint, showUnread, onPlayHighlight, outer, showAuthorAndTeam)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}

/** A roster screenshot is read into members, which are then imported into the team. */
@Composable
fun RosterPhotoImportScreen(teamName: String, onBack: () -> Unit, viewModel: RosterPhotoImportViewModel) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The import checks the team it is for by this name.
    SideEffect { viewModel.repository.teamState.teamName.value = teamName }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // A cancelled pick starts nothing; the read and parse run on the IO dispatcher.
        if (uri != null) viewModel.viewModelScope.launch(Dispatchers.IO, block = ImportRosterPhotoJob(context.contentResolver, uri, viewModel, null))
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = "Back") }
            Text("Import Roster", style = MaterialTheme.typography.titleLarge)
        }
        Text(teamName, style = MaterialTheme.typography.titleMedium)
        Button(onClick = { picker.launch("image/*") }, enabled = !state.isParsing && !state.isImporting) {
            Text(if (state.isParsing) "Reading screenshot…" else "Choose Screenshot")
        }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        state.summary?.let { Text(it) }
        state.members.forEach { m ->
            val details = listOf(m.jerseyNumber.takeIf { it.isNotBlank() }?.let { "#$it" }, m.position.takeIf { it.isNotBlank() }, m.role)
            Text("${m.firstName} ${m.lastName}".trim(), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyLarge)
            Text(details.filterNotNull().joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        }
        if (state.members.isNotEmpty() && !state.savedSuccessfully) {
            Button(onClick = { app.roster.RosterImportActions(viewModel, 2).invoke() }, enabled = !state.isImporting) { Text("Import ${state.members.size} Members") }
        }
    }
}
