package app.ui.compose

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.roster.CardSurface
import events.EventDraft
import app.roster.PhotoImportEventsUiState
import app.roster.PhotoImportViewModel
import app.roster.clearError
import app.roster.extract
import app.roster.onPhotoSelected
import app.roster.removeDraft
import app.roster.save
import app.roster.updateDraft

@Composable
fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier
) {
    val primary = MaterialTheme.colorScheme.primary
    // fillMaxWidth comes after the caller's modifier, so a width or weight set by the
    // caller still bounds the field, as with the 100.dp time field.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            cursorColor = primary,
            focusedBorderColor = primary,
            unfocusedBorderColor = Color.White.copy(alpha = 0.2f)
        )
    )
}

@Composable
fun EventDraftCard(
    event: EventDraft,
    onChange: ((EventDraft) -> EventDraft) -> Unit,
    onRemove: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardSurface, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Event",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            IconButton(onClick = onRemove) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        // Edits are passed as a transform of the draft, not a finished copy, so the caller
        // applies each one to the draft it currently holds.
        LabeledTextField(
            event.opponent,
            { value -> onChange { it.copy(opponent = value) } },
            "Opponent / Activity"
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LabeledTextField(
                event.date,
                { value -> onChange { it.copy(date = value) } },
                "YYYY-MM-DD",
                Modifier.weight(1f)
            )
            LabeledTextField(
                event.time,
                { value -> onChange { it.copy(time = value) } },
                "HH:mm",
                Modifier.width(100.dp)
            )
        }
        LabeledTextField(
            event.location,
            { value -> onChange { it.copy(location = value) } },
            "Location"
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            DropdownField(
                event.type,
                listOf("game", "practice", "meeting", "other"),
                { value -> onChange { it.copy(type = value) } },
                Modifier.weight(1f)
            )
            // For other types only the picker is hidden; switching type away from "game"
            // leaves homeAway unchanged.
            if (event.type == "game") {
                // A blank homeAway shows as "—", and choosing "—" stores an empty string,
                // so "—" itself is never saved.
                val homeAway = if (event.homeAway.isBlank()) "—" else event.homeAway
                DropdownField(
                    homeAway,
                    listOf("—", "home", "away"),
                    { value -> onChange { it.copy(homeAway = if (value == "—") "" else value) } },
                    Modifier.weight(1f)
                )
            }
        }
    }
}

@Composable
fun ExtractionWarnings(warnings: List<String>) {
    // The first padding sits outside the tinted box as a margin and the second sits inside
    // it. An empty list shows just the heading.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(Color(0x33FF9800), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(X.a.D(), contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(0xFFFFB74D))
            Spacer(Modifier.width(8.dp))
            Text(
                "Couldn't read everything",
                color = Color(0xFFFFB74D),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        for (warning in warnings) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("•", color = Color(0xFFFFB74D))
                Text(warning, color = Color.White, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
fun EventImportScreen(onBack: () -> Unit, viewModel: PhotoImportViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val primary = MaterialTheme.colorScheme.primary
    val context = LocalContext.current

    // Keyed on isComplete, so onBack runs once each time it changes to true, not on every
    // recomposition.
    LaunchedEffect(state.isComplete) {
        if (state.isComplete) {
            onBack()
        }
    }

    if (state.parseError != null || state.error != null) {
        // Both dismissing and OK clear the errors, and clearing them is what removes the
        // dialog.
        AlertDialog(
            onDismissRequest = { viewModel.clearError() },
            confirmButton = {
                TextButton(onClick = { viewModel.clearError() }) { Text("OK") }
            },
            title = { Text("Error") },
            text = { Text(state.parseError ?: state.error ?: "") }
        )
    }

    // PickVisualMedia delivers a null uri when the user backs out without choosing, and
    // that null is passed on as well.
    val launcher = rememberLauncherForActivityResult(PickVisualMedia()) { uri ->
        viewModel.onPhotoSelected(context, uri)
    }

    Scaffold(
        topBar = { EventImportTopBar(onBack, viewModel, state, primary) },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        EventImportContent(innerPadding, launcher, viewModel, state)
    }
}

@Composable
fun DropdownField(value: String, options: List<String>, onSelected: (String) -> Unit, modifier: Modifier) {
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        Button(
            onClick = { expanded = true },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF2A2A2A),
                contentColor = Color.White
            )
        ) {
            Text(value)
        }
        // The menu is anchored to the Box holding the button, and picking an option
        // reports it and closes the menu.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(text = { Text(option) }, onClick = {
                    onSelected(option)
                    expanded = false
                })
            }
        }
    }
}

@Composable
fun PhotoImportSection(
    hasPhoto: Boolean,
    photoBytes: ByteArray?,
    isProcessing: Boolean,
    onPickPhoto: () -> Unit,
    onExtract: () -> Unit
) {
    val primary = MaterialTheme.colorScheme.primary
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        Icon(Wc.J4_2.p(), contentDescription = null, modifier = Modifier.size(56.dp), tint = primary)
        Text(
            "Import Events from a Photo",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            "Upload a screenshot of a schedule. Our system extracts the dates, times, and opponents so you can confirm them.",
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium
        )
        if (hasPhoto && photoBytes != null) {
            // The bytes are decoded once per byte array instance. Bytes that cannot be
            // decoded give null, and then no preview is shown while the buttons still
            // appear.
            val bitmap = remember(photoBytes) {
                BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size)
            }
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .clickable(onClick = onPickPhoto),
                    contentScale = ContentScale.Fit
                )
            }
        }
        Button(
            onClick = onPickPhoto,
            modifier = Modifier.fillMaxWidth(),
            colors = if (hasPhoto) {
                ButtonDefaults.buttonColors(containerColor = primary.copy(alpha = 0.2f), contentColor = primary)
            } else {
                ButtonDefaults.buttonColors(containerColor = primary, contentColor = Color.White)
            }
        ) {
            Text(if (hasPhoto) "Change Photo" else "Choose Photo")
        }
        if (hasPhoto) {
            // The extract button appears only once a photo exists and is disabled while
            // extraction runs, so it cannot be started twice from here.
            Button(
                onClick = onExtract,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isProcessing,
                colors = ButtonDefaults.buttonColors(containerColor = primary, contentColor = Color.White)
            ) {
                Text(if (isProcessing) "Extracting…" else "Extract Events")
            }
        }
    }
}
/** The import screen's bar: back, the title, and Save once there are events to save. */
@Composable
fun EventImportTopBar(onBack: () -> Unit, viewModel: PhotoImportViewModel, state: PhotoImportEventsUiState, primary: Color) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text("Back", color = primary) }
        Text("Import Schedule", Modifier.weight(1f), color = Color.White, fontWeight = FontWeight.Bold)
        if (state.events.isNotEmpty()) {
            TextButton(onClick = { viewModel.save() }, enabled = !state.isImporting) { Text("Save Events", color = primary) }
        }
    }
}

/** The photo step until events are read, then the warnings and one editable card per event. */
@Composable
fun EventImportContent(
    innerPadding: PaddingValues,
    launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    viewModel: PhotoImportViewModel,
    state: PhotoImportEventsUiState,
) {
    Box(Modifier.padding(innerPadding)) {
        if (state.events.isEmpty()) {
            PhotoImportSection(
                state.hasImage, state.imageBytes, state.isParsing,
                { launcher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly)) }, { viewModel.extract() }
            )
        } else {
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (state.notices.isNotEmpty()) item { ExtractionWarnings(state.notices) }
                itemsIndexed(state.events) { index, draft ->
                    Box(Modifier.padding(horizontal = 16.dp)) {
                        EventDraftCard(draft, { change -> viewModel.updateDraft(index, change) }, { viewModel.removeDraft(index) })
                    }
                }
            }
        }
    }
}

/** [ExtractionWarnings] as its compiled restart lambda calls it, on the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun extractionWarnings(warnings: List<*>, composer: Any?, changed: Int) {
    val content: @Composable () -> Unit = { ExtractionWarnings(warnings as List<String>) }
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}

/** [DropdownField] as its compiled restart lambda calls it, on the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun dropdownField(changed: Int, composer: Any?, value: String, options: List<*>, onSelected: Function1<*, *>, modifier: q0.r_2?) {
    val content: @Composable () -> Unit = {
        DropdownField(value, options as List<String>, onSelected as (String) -> Unit, q0.r_2.unwrap(modifier))
    }
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}

/** [PhotoImportSection] as its compiled restart lambda calls it, on the caller's composer. */
fun photoImportSection(hasPhoto: Boolean, photoBytes: ByteArray?, isProcessing: Boolean, onPickPhoto: ja.a, onExtract: ja.a, composer: Any?, changed: Int) {
    val content: @Composable () -> Unit = { PhotoImportSection(hasPhoto, photoBytes, isProcessing, { onPickPhoto() }, { onExtract() }) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}
