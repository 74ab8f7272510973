package app.roster

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.formatDisplayDate
import app.common.formatDuration
import coil.compose.AsyncImage
import film.FilmGalleryViewModel
import film.FilmLoadStatus
import tv.privelor.appspace.data.model.FilmGalleryItem

// The Media tab's game film gallery and the list states it shares with AppScreens' other screens.

@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

@Composable
fun EmptyMessage(message: String) {
    Box(
        Modifier
            .fillMaxSize()
            .padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(message, color = Color(0xFF808080), fontSize = 15.sp)
    }
}

@Composable
fun ErrorMessage(message: String, onRetry: () -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message, color = Color.White.copy(alpha = 0.85f), fontSize = 15.sp)
            Spacer(Modifier.height(12.dp))
            TextButton(onClick = onRetry) { Text("Retry") }
        }
    }
}

@Composable
fun FilmCard(item: FilmGalleryItem, onClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardSurface)
            .clickable(onClick = onClick)
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            if (item.thumbnailUrl != null) {
                AsyncImage(
                    model = item.thumbnailUrl,
                    contentDescription = item.title,
                    modifier = Modifier.fillMaxSize()
                )
            }
            // The play icon sits over the thumbnail and is shown even when there is no
            // thumbnail.
            Icon(
                playIcon(),
                "Play",
                Modifier.size(48.dp),
                tint = Color.White.copy(alpha = 0.85f)
            )
            val duration = formatDuration(item.durationSeconds)
            // formatDuration gives "" for null or non-positive durations, so no badge is
            // drawn.
            if (!duration.isBlank()) {
                Box(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.Black.copy(alpha = 0.7f))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    Text(duration, color = Color.White, fontSize = 12.sp)
                }
            }
        }
        Column(Modifier.padding(12.dp)) {
            // The title prefers the opponent, then the item title, then "Game film".
            val title = item.opponent?.let { "vs $it" } ?: item.title ?: "Game film"
            Text(
                title,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(2.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val date = formatDisplayDate(item.date)
                if (!date.isBlank()) {
                    Text(date, color = Color(0xFFB0B0B0), fontSize = 13.sp)
                }
                if (item.tagCount > 0) {
                    // The separator appears only when both a date and a tag count are
                    // shown.
                    if (!date.isBlank()) {
                        Text("  \u2022  ", color = Color(0xFF808080), fontSize = 13.sp)
                    }
                    // One tag reads "1 tag"; any other count takes a plural "s".
                    Text(
                        item.tagCount.toString() + " tag" + (if (item.tagCount == 1) "" else "s"),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}

@Composable
fun FilmGallery(
    onItemClick: (FilmGalleryItem) -> Unit,
    viewModel: FilmGalleryViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = state.query,
            onValueChange = viewModel::onQueryChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text("Search film") },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            singleLine = true
        )
        // weight(1f) gives the content the height left under the search field.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Loading and network-error views replace the list only when there are no
            // items, so a refresh keeps the current list visible.
            if (state.status == FilmLoadStatus.LOADING && state.items.isEmpty()) {
                LoadingIndicator()
            } else if (state.status == FilmLoadStatus.NETWORK_ERROR && state.items.isEmpty()) {
                ErrorMessage(state.errorMessage ?: "Couldn't load game film", viewModel::refresh)
            } else if (state.items.isEmpty()) {
                // The empty text depends on whether a query has been typed.
                EmptyMessage(
                    if (state.query.isBlank()) {
                        "No game film yet. Archived games appear here after a stream ends."
                    } else {
                        "No film matches \"" + state.query + "\"."
                    }
                )
            } else {
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(state.items) { item -> FilmCard(item) { onItemClick(item) } }
                }
            }
        }
    }
}
