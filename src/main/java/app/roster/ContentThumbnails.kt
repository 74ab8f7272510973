package app.roster

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.qualenix.QualeNixScreens
import coil.compose.AsyncImage
import coil.request.ImageRequest
import theme.CardBackground

typealias ContentPhoto = tv.privelor.appspace.data.model.ContentPhoto

/** A tap on a page photo shows or hides it on the public page, as its eye button does. */
fun QualeNixViewModel.onPhotoTap(photo: ContentPhoto) = UploadCallbacks(this, 1)(photo)

/**
 * The page photos as a grid of three a row, not lazy (it sits in a lazy list's item): a tap runs [onPhotoClick],
 * a long press [onPhotoLongPress], the corner box [onSelectionToggle]; hidden photos are dimmed. [key] is the packed accent colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun QualeNixScreens.Companion.thumbnailGrid(
    photos: List<ContentPhoto>,
    key: Long,
    onPhotoClick: (ContentPhoto) -> Unit,
    onPhotoLongPress: (ContentPhoto) -> Unit,
    onSelectionToggle: (ContentPhoto) -> Unit,
) {
    val context = LocalContext.current
    val accent = Color(key.toULong())
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        photos.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { photo ->
                    Box(
                        modifier = Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape(8.dp)).background(CardBackground)
                            .combinedClickable(onClick = { onPhotoClick(photo) }, onLongClick = { onPhotoLongPress(photo) }),
                    ) {
                        AsyncImage(
                            model = ImageRequest.Builder(context).data(photo.thumbnailUrl ?: photo.imageUrl).build(),
                            contentDescription = photo.caption,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                        )
                        if (!photo.published) Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f)))
                        Checkbox(
                            checked = photo.published,
                            onCheckedChange = { onSelectionToggle(photo) },
                            colors = CheckboxDefaults.colors(checkedColor = accent),
                            modifier = Modifier.align(Alignment.TopEnd),
                        )
                    }
                }
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/** A lazy list item's full-width box. */
@Composable
fun ItemContainer(content: @Composable () -> Unit) = Box(modifier = Modifier.fillMaxWidth()) { content() }

/**
 * The signed-in user's profile header in the packed [paddingValues] colour: the name, and a leave-team action
 * that opens [showLeaveTeamDialog]'s confirmation; confirming signs out of the team's session.
 */
@Composable
fun MemberProfileScreen(navController: TeamViewModel, userName: Any?, showLeaveTeamDialog: MutableState<Boolean>, context: Context, paddingValues: Long) {
    val accent = Color(paddingValues.toULong())
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(userName?.toString().orEmpty(), color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = { showLeaveTeamDialog.value = true }) { Text("Leave team", color = accent) }
    }
    if (showLeaveTeamDialog.value) {
        AlertDialog(
            onDismissRequest = { showLeaveTeamDialog.value = false },
            title = { Text("Leave team?") },
            confirmButton = { TextButton(onClick = { showLeaveTeamDialog.value = false; navController.logout() }) { Text("Leave", color = accent) } },
            dismissButton = { TextButton(onClick = { showLeaveTeamDialog.value = false }) { Text("Cancel") } },
        )
    }
}
