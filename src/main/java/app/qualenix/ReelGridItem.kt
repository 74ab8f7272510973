package app.qualenix

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import tv.privelor.appspace.data.model.ContentReel

/** One 110dp tile of the reel grid: the thumbnail, the title, and the visibility and delete buttons. */
@Composable
fun ReelGridItem(
    reel: ContentReel,
    context: Context,
    onClick: (ContentReel) -> Unit,
    onToggleVisibility: (ContentReel) -> Unit,
    onDelete: (ContentReel) -> Unit,
) {
    Box(
        Modifier.height(110.dp).clip(RoundedCornerShape(8.dp)).background(AppColors.card).clickable { onClick(reel) },
    ) {
        val thumbnailUrl = reel.thumbnailUrl
        if (thumbnailUrl != null && thumbnailUrl.isNotBlank()) {
            AsyncImage(ImageRequest.Builder(context).data(thumbnailUrl).build(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Text(
            reel.title,
            Modifier.align(Alignment.BottomStart).padding(6.dp),
            color = Color.White,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Row(Modifier.align(Alignment.TopEnd)) {
            IconButton(onClick = { onToggleVisibility(reel) }, modifier = Modifier.size(32.dp)) {
                Icon(if (reel.published) Icons.Filled.Visibility else Icons.Filled.VisibilityOff, null, tint = Color.White)
            }
            IconButton(onClick = { onDelete(reel) }, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Filled.Delete, null, tint = Color.White)
            }
        }
    }
}
