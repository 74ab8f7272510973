package app.roster

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import tv.privelor.appspace.data.model.ContentReel
import tv.privelor.appspace.data.model.PromotableGame

/** Team content: the organization's reels (a tap renames one), its photos (one can be added), each shown or hidden on the public page, and the past games that can be promoted to reels. */
@Composable
fun TeamContentScreen(onBack: () -> Unit, viewModel: QualeNixViewModel = hiltViewModel()) {
    val state by viewModel.uiStateFlow.collectAsState()
    var renaming by remember { mutableStateOf<ContentReel?>(null) }
    val onPhotoPicked = remember(viewModel) { UploadCallbacks(viewModel, 0) }
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onPhotoPicked(it) }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = "Back") }
            Text("Club Page Content", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        }
        (state.toast ?: state.error)?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        state.busyMessage?.let { Text(it) }
        Text("Reels", fontWeight = FontWeight.SemiBold)
        for (reel in state.reels) {
            Text(reel.title.ifBlank { if (reel.isReplay) "Game highlight" else "Clip" }, Modifier.clickable { renaming = reel }.padding(8.dp))
            TextButton(onClick = { UploadCallbacks(viewModel, 2)(reel) }) { Text(if (reel.published) "Hide" else "Show") }
        }
        Text("Photos", fontWeight = FontWeight.SemiBold)
        for (photo in state.photos) {
            Text(photo.caption.orEmpty(), Modifier.padding(8.dp))
            TextButton(onClick = { UploadCallbacks(viewModel, 1)(photo) }) { Text(if (photo.published) "Hide" else "Show") }
        }
        TextButton(onClick = { pickPhoto.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) { Text("Add photo") }
        if (state.promotableGames.isNotEmpty()) Text("Promote a past game", fontWeight = FontWeight.SemiBold)
        for (game in state.promotableGames.filterIsInstance<PromotableGame>()) {
            TextButton(onClick = { viewModel.promote(game) }) { Text(game.displayTitle) }
        }
    }
    renaming?.let { reel ->
        var title by remember { mutableStateOf(reel.title) }
        AlertDialog(
            onDismissRequest = { renaming = null },
            confirmButton = { TextButton(onClick = { viewModel.rename(reel, title); renaming = null }) { Text("Save") } },
            dismissButton = { TextButton(onClick = { renaming = null }) { Text("Cancel") } },
            title = { Text("Rename") },
            text = { OutlinedTextField(title, { title = it }, singleLine = true) },
        )
    }
}
