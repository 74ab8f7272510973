/*
 * Draws one square, rounded-corner grid cell for a photo. The thumbnail fills the cell, a dark
 * overlay with an icon marks unpublished photos, and a bottom-right bar holds visibility and
 * delete buttons. Tapping the cell, the toggle or the delete button passes the same photo to its
 * own callback. The composable keeps no state of its own and only reports these events.
 */
package app.roster

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import theme.CardBackground
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import tv.privelor.appspace.data.model.ContentPhoto

/** Grid item for the photo at [index]: thumbnail, hidden overlay for unpublished photos, and action buttons. */
@Composable
fun ContentPhotoListItem(
    photos: List<ContentPhoto>,
    index: Int,
    onPhotoClick: (ContentPhoto) -> Unit,
    context: Context,
    onTogglePublished: (ContentPhoto) -> Unit,
    onDelete: (ContentPhoto) -> Unit,
) {
    // index must be within the bounds of photos, or the list lookup throws.
    val photo = photos[index]
    val cornerRadius = 8.dp
    // clip comes before background, so the fill and all children are cut to the rounded corners.
    // The click lambda is remembered per callback and photo and is rebuilt only when either
    // changes.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(cornerRadius))
            .background(CardBackground, RectangleShape)
            .clickable(onClick = remember(onPhotoClick, photo) { { onPhotoClick(photo) } }),
    ) {
        // Loads thumbnailUrl when present, else imageUrl; while loading or on error, an empty box
        // leaves the card background visible.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(photo.thumbnailUrl ?: photo.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = photo.caption,
            modifier = Modifier.fillMaxSize(),
            loading = { Box(modifier = Modifier.fillMaxSize()) },
            error = { Box(modifier = Modifier.fillMaxSize()) },
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image, so this layer sits on top and dims it with 55% black.
        if (!photo.published) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.55f), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = visibilityOffIcon(),
                    contentDescription = "Hidden",
                    tint = Color.White,
                )
            }
        }
        // The bar is pinned to the bottom-right corner and only its top-start corner is rounded to
        // the cell radius, because its other corners meet the cell's clipped edges.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .background(Color.Black.copy(alpha = 0.45f), RoundedCornerShape(topStart = cornerRadius)),
        ) {
            IconButton(
                onClick = remember(onTogglePublished, photo) { { onTogglePublished(photo) } },
                modifier = Modifier.size(28.dp),
            ) {
                // The label is Hide for a published photo and Show otherwise.
                Icon(
                    imageVector = visibilityOffIcon(),
                    contentDescription = if (photo.published) "Hide" else "Show",
                    tint = Color.White,
                )
            }
            IconButton(
                onClick = remember(onDelete, photo) { { onDelete(photo) } },
                modifier = Modifier.size(28.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
    }
}
