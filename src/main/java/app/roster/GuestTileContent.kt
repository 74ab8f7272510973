/*
 * Draws one tile of a guest gallery grid from a list of photo and video items: the caller invokes
 * the object with a position, and the item at that position picks which branch renders. Both
 * branches share the same rounded dark tile frame and load their image asynchronously through Coil
 * with the given Context. A tap passes the item's data to the photo or video callback given at
 * construction. The object holds no state of its own, so each call depends only on the list and
 * the index.
 */
package app.roster

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.repository.GuestReel
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * Renders one tile of the guest gallery: a clickable photo tile or a
 * clickable video tile with a play badge.
 */
class GuestTileContent(
    private val items: List<GuestGalleryItem>,
    private val tileSize: Dp,
    private val onPhotoClick: (PhotoItem) -> Unit,
    private val onVideoClick: (GuestReel) -> Unit,
    private val context: Context
) {
    /**
     * Called with a list position. An index outside items throws from the list lookup, so callers
     * must pass indices from 0 until items.size.
     */
    @Composable
    operator fun invoke(index: Int) {
        when (val item = items[index]) {
            is PhotoItem -> {
                val photo = item.photo
                // The clip comes before background and clickable, so the dark fill and the touch
                // ripple both follow the 8 dp rounded corners. Only the height is fixed to
                // tileSize, so the width comes from the parent's constraints.
                val shape = RoundedCornerShape(8.dp)
                Box(
                    modifier = Modifier
                        .height(tileSize)
                        .clip(shape)
                        .background(Color(0xFF2A2A2A))
                        .clickable { onPhotoClick(item) }
                        .testTag("guestPhotoTile")
                ) {
                    // A thumbnailUrl that is null or blank falls back to the full imageUrl, so a
                    // photo with only imageUrl still shows a picture.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(photo.thumbnailUrl?.takeIf { it.isNotBlank() } ?: photo.imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = photo.caption,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = photoPlaceholder,
                        error = photoError,
                        contentScale = ContentScale.Crop
                    )
                }
            }

            is VideoItem -> {
                val reel = item.reel
                val shape = RoundedCornerShape(8.dp)
                Box(
                    modifier = Modifier
                        .height(tileSize)
                        .clip(shape)
                        .background(Color(0xFF2A2A2A))
                        .clickable { onVideoClick(reel) }
                        .testTag("guestVideoTile")
                ) {
                    // No image is requested when the reel has no usable thumbnail, and the tile
                    // then shows only the dark background and the play badge.
                    reel.thumbnailUrl.takeIf { !it.isNullOrBlank() }?.let { url ->
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(url)
                                .crossfade(true)
                                .build(),
                            contentDescription = reel.title,
                            modifier = Modifier.fillMaxSize(),
                            placeholder = videoPlaceholder,
                            error = videoError,
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Play affordance so a video tile reads distinctly from a photo.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(40.dp)
                            .background(Color.Black.copy(alpha = 0.45f), RoundedCornerShape(20.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 40 dp box with 20 dp corners is a circle, and the 24 dp icon sits
                        // centred inside it.
                        Icon(
                            imageVector = PlayIcon,
                            contentDescription = "Play video",
                            modifier = Modifier.size(24.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        }
    }
}
