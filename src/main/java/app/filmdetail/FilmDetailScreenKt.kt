/*
 * Renders a film's detail screen: a title header, a 16:9 video area, a tappable timeline strip and
 * list of tags, and a dialog for adding a development tag. FilmDetailScreen reads one state flow
 * from FilmDetailViewModel and hands plain values and callbacks down to TagList, TagItem and
 * DevTagEditor, which keep no state of their own. Tag taps, retry and dev-tag edits go back
 * through the view model, and its next state emission redraws the screen. tagTypeColor gives the
 * timeline markers and the list badges the same colour for each tag type, and the player is
 * released when the screen leaves composition.
 */
package app.filmdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.ui.PlayerView
import app.common.formatDisplayDate
import app.common.formatDuration
import app.ui.theme.AppBackground
import app.ui.theme.AppSurface
import tv.privelor.appspace.data.model.DevelopmentAreas
import tv.privelor.appspace.data.model.FilmTag
import tv.privelor.appspace.data.model.GameTag

/**
 * Stateless dialog for a development tag; every value comes from the caller and every edit goes
 * out through a callback, so it shows only what the caller's state holds. Tapping outside the
 * dialog and pressing Cancel both call onCancel.
 */
@Composable
fun DevTagEditor(
    players: List<String>,
    seconds: Double,
    devTagSeconds: String,
    selectedAreas: Set<String>,
    selectedPlayerId: String,
    isStaff: Boolean,
    enabled: Boolean,
    note: String,
    onPlayerClick: (String) -> Unit,
    onAreaToggle: (String) -> Unit,
    onNoteChange: (String) -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit
) {
    val accentColor = MaterialTheme.colorScheme.primary

    Dialog(onDismissRequest = onCancel) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = "Dev tag at ${seconds}s", fontWeight = FontWeight.Bold)

            // Each player name is a tap target that passes the name itself, not an id, to
            // onPlayerClick.
            players.forEach { player ->
                Text(
                    text = player,
                    modifier = Modifier.clickable {
                        onPlayerClick(player)
                    }
                )
            }

            // Each development area toggles in or out of the tag.
            DevelopmentAreas.ALL.forEach { area ->
                Text(
                    text = if (area in selectedAreas) "\u2713 $area" else area,
                    modifier = Modifier.clickable { onAreaToggle(area) }
                )
            }

            // Shows the caller's preformatted time text; the numeric seconds only appear in the
            // heading above.
            Text(text = devTagSeconds)
            OutlinedTextField(
                value = note,
                onValueChange = onNoteChange,
                label = { Text("Note") },
                modifier = Modifier.fillMaxWidth()
            )

            Row(
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                TextButton(onClick = onCancel) {
                    Text("Cancel")
                }

                // Save is only tappable while the caller reports the tag as saveable; Cancel is
                // always available.
                TextButton(
                    onClick = onSave,
                    enabled = enabled
                ) {
                    Text("Save", color = accentColor)
                }
            }
        }
    }
}

/**
 * Wires the view model's state to the layout and, when the view model asks for it, opens the
 * dev-tag dialog on top of the screen.
 */
@Composable
fun FilmDetailScreen(
    onBack: () -> Unit,
    viewModel: FilmDetailViewModel = hiltViewModel()
) {
    // Reading uiState through collectAsState recomposes this function on every state emission from
    // the view model.
    val uiState by viewModel.uiState.collectAsState()
    val film = uiState.film

    // Keyed on Unit, so the effect is not restarted by recomposition; its dispose block runs once
    // when the screen leaves composition and frees the player there.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.releasePlayer()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppBackground)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 4.dp)
        ) {

            IconButton(onClick = onBack) {
                Text("Back")
            }

            // weight(1f) lets the title column take all the width left after the Back button.
            Column(modifier = Modifier.weight(1f)) {

                // Title falls back in order: "vs" plus the opponent, then the film title, then a
                // fixed label, so a film with both shows only the opponent.
                Text(
                    text = film?.opponent?.let { "vs $it" }
                        ?: film?.title
                        ?: "Game Film",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // subtitle

                val dateText = formatDisplayDate(film?.date)
                val durationText = formatDuration(film?.durationSeconds)

                // Blank parts are dropped before joining, so a film with only a date shows the
                // date with no separator, and one with neither hides the subtitle line.
                val subtitle = listOfNotNull(
                    dateText.takeIf { it.isNotBlank() },
                    durationText.takeIf { it.isNotBlank() }
                ).joinToString("  •  ")

                if (subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        color = Color(0xFFB0B0B0),
                        fontSize = 13.sp
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            val videoPlayer = viewModel.player

            // Branch order matters: a ready player is shown even while loading or after an error,
            // and if none of the three cases holds the box stays empty black.
            when {
                videoPlayer != null -> {
                    // The factory runs when the view is first created and attaches the player the
                    // view model held at that moment.
                    AndroidView(
                        factory = { context ->
                            PlayerView(context).apply {
                                player = videoPlayer
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }

                uiState.isLoading -> {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                }

                // An error only shows once loading has finished and no player exists, and Retry
                // asks the view model to load the film again.
                uiState.error != null -> {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = uiState.error ?: "Couldn't load film",
                            color = Color.White.copy(alpha = 0.85f),
                            fontSize = 14.sp
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        TextButton(onClick = viewModel::loadFilm) {
                            Text("Retry")
                        }
                    }
                }
            }
        }

        // Prefer the film's own duration, else derive it from the latest tag
        val totalSeconds = when {
            (film?.durationSeconds ?: 0) > 0 ->
                film?.durationSeconds!!

            else ->
                (uiState.tags.mapNotNull { it.elapsedSeconds }.maxOrNull()
                    ?.toInt()
                    ?.plus(1)) ?: 0
        }

        // The strip needs a positive total so markers can be placed as fractions of it; with no
        // film duration, a latest tag at 30 seconds gives a total of 31, and a single tag at 0
        // still gives 1 so the strip appears.
        if (totalSeconds > 0 && uiState.tags.isNotEmpty()) {

            TagList(
                tags = uiState.tags,
                durationSeconds = totalSeconds,
                onTagClick = { tag ->
                    viewModel.seekTo(tag)
                }
            )
        }

        // The add button needs both the permission flag and a loaded film, since the dialog tags a
        // moment in that film.
        if (uiState.canAddDevTag && uiState.film != null) {
            TextButton(
                onClick = viewModel::openDevTagDialog,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .testTag("filmTagDevAreaButton")
            ) {
                Text("Add development tag")
            }
        }

        // Markers and list rows both call seekTo with the same tag, so either tap jumps playback
        // the same way.
        if (uiState.tags.isNotEmpty()) {
            Text(
                text = "Tags (${uiState.tags.size})",
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(uiState.tags) { tag ->
                    TagItem(
                        tag = tag,
                        onClick = {
                            viewModel.seekTo(tag)
                        }
                    )
                }
            }
        } else if (!uiState.isLoading && uiState.error == null) {
            // The empty message is held back while loading or on error, so a failed load doesn't
            // also claim the film has no tags.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "No tags on this film yet.",
                    color = Color(0xFF808080),
                    fontSize = 14.sp
                )
            }
        }
    }

    // The dialog sits outside the main column and shows whenever the view model sets
    // showDevTagDialog; it is closed only by the view model clearing that flag.
    if (uiState.showDevTagDialog) {

        DevTagEditor(
            players = uiState.players,
            seconds = uiState.devTagSeconds,
            devTagSeconds = uiState.devTagTimeText,
            selectedAreas = uiState.selectedDevAreas,
            selectedPlayerId = uiState.selectedDevPlayerId.orEmpty(),
            isStaff = uiState.isStaff,
            enabled = uiState.canSaveDevTag,
            note = uiState.devNote,
            onPlayerClick = { player ->
                viewModel.selectDevPlayer(player)
            },
            onAreaToggle = { area ->
                viewModel.toggleDevArea(area)
            },
            onNoteChange = { note ->
                viewModel.updateDevNote(note)
            },
            onSave = {
                viewModel.saveDevTag()
            },
            onCancel = {
                viewModel.dismissDevTagDialog()
            }
        )
    }
}

/**
 * Timeline strip with one marker per tag, placed by its elapsed time.
 */
@Composable
fun TagList(
    tags: List<FilmTag>,
    durationSeconds: Int,
    onTagClick: (FilmTag) -> Unit
) {
    // BoxWithConstraints exposes maxWidth, the strip width after the 16dp side padding, which the
    // markers use to turn a time fraction into an x offset.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 16.dp)
    ) {
        // Tags without an elapsed time are skipped and get no marker.
        tags.forEach { tag ->
            val elapsed = tag.elapsedSeconds ?: return@forEach
            // Clamping keeps markers inside the strip even for tags timed past the total or before
            // zero.
            val fraction = (elapsed / durationSeconds).toFloat().coerceIn(0f, 1f)

            // Each marker starts at the left edge and is shifted right, so in a 300dp strip a
            // fraction of 0.5 puts its left side at 150dp.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = maxWidth * fraction)
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(tagTypeColor(tag.tagType))
                    .clickable {
                        onTagClick(tag)
                    }
            )
        }
    }
}

/**
 * Pill-shaped text button; enabled only changes its colours, switching to a fixed dark grey
 * background and dimmer text when false.
 */
@Composable
fun TagActionChip(
    label: String,
    enabled: Boolean,
    background: Color,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val textStyle = MaterialTheme.typography.bodyMedium

    // clickable comes before background and padding in the chain, so the whole pill, padding
    // included, responds to taps.
    Text(
        text = label,
        modifier = modifier
            .clickable(onClick = onClick)
            .background(
                if (enabled) background else Color(0xFF2A2A2A),
                RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = if (enabled) Color.White else Color.White.copy(alpha = 0.7f),
        fontWeight = FontWeight.Medium,
        style = textStyle
    )
}

/**
 * One row per tag: a coloured time badge on the left, then the type label with the player name and
 * an optional note.
 */
@Composable
fun TagItem(
    tag: FilmTag,
    onClick: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(AppSurface)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(
                    tagTypeColor(tag.tagType).copy(alpha = 0.25f)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {

            // A tag with no elapsed time is shown at zero, and a blank formatter result is
            // replaced by "0:00".
            val timeText = formatDuration(tag.elapsedSeconds?.toInt() ?: 0).ifBlank {
                "0:00"
            }

            Text(
                text = timeText,
                color = tagTypeColor(tag.tagType),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(modifier = Modifier.size(12.dp))

        Column(modifier = Modifier.weight(1f)) {

            // Known types get fixed labels and stat tags take their label from statKind; any other
            // type is shown with its first letter upper-cased, so "penalty" becomes "Penalty", and
            // a null type reads "Tag".
            val typeLabel = when (tag.tagType) {
                "highlight" -> "Highlight"
                "dev_area" -> "Development"
                "stat" -> GameTag.statKindLabel(
                    tag.statKind
                )
                else -> {
                    tag.tagType?.replaceFirstChar { it.uppercase() }
                        ?: "Tag"
                }
            }

            // A blank player name is treated like a missing one and left out of the joined line.
            val player = tag.playerName?.takeIf { it.isNotBlank() }

            val primaryLine = listOfNotNull(
                typeLabel,
                player
            ).joinToString(" • ")

            Text(
                text = primaryLine,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            // The note line only appears when the note has non-blank text.
            tag.note?.takeIf { it.isNotBlank() }?.let {

                Text(
                    text = it,
                    color = Color(0xFFB0B0B0),
                    fontSize = 13.sp
                )
            }
        }
    }
}

/**
 * Shared by the timeline markers and the list badges so each tag type keeps one colour; null and
 * unrecognised types fall back to grey.
 */
fun tagTypeColor(tagType: String?) =
    when (tagType) {

        "highlight" ->
            Color(0xFF34C759)

        "stat" ->
            Color(0xFF0A84FF)

        "dev_area" ->
            Color(0xFFFF9F0A)

        else ->
            Color(0xFF9E9E9E)
    }
