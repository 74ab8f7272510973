/*
 * Draws the watch screen's overlay inside an animated-visibility scope, reading the shared UI
 * state on each composition and passing taps to the view model. One variant hands the game tags to
 * GameTagList and passes each tag that it reports to retractTag. The other variant draws a bottom
 * bar over a gradient from transparent to 70% black. The bar holds the event's title and location,
 * a details toggle, and a Manage Game button for a live stream the user can score.
 */
package app.livestream

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class WatchStreamOverlay(
  private val viewModel: WatchStreamViewModel,
  private val state: State<WatchStreamUiState>,
  private val variant: Int,
) {

  // Variant 0 shows the game tag list; any other variant shows the event info bar.
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    when (variant) {
      0 -> GameTagList(state.value.gameTags) { viewModel.retractTag(it) }
      else -> Row(
        modifier = Modifier.fillMaxWidth().background(
          brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))),
        ).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Weight 1f gives the text column all the width left over, which pushes the buttons to the
        // right edge.
        Column(modifier = Modifier.weight(1f)) {
          // With no event, the title is an empty string.
          Text(
            state.value.event?.displayTitle ?: "",
            fontWeight = FontWeight.Bold, color = Color.White,
            style = MaterialTheme.typography.titleMedium,
          )
          // The location shows only when it is present and not blank.
          state.value.event?.location?.takeIf { it.isNotBlank() }?.let { loc ->
            Text(loc, fontSize = 12.sp, color = Color.White.copy(alpha = 0.6f))
          }
        }
        IconButton(onClick = { viewModel.toggleDetails() }) {
          // The icon follows showControls: Close while it is true, Info otherwise.
          Icon(
            if (state.value.showControls) Icons.Default.Close else Icons.Default.Info,
            contentDescription = null,
            tint = Color.White,
          )
        }
        // Both flags must be true; the 8dp spacer separates this button from the icon button.
        if (state.value.canEditScore && state.value.isLive) {
          Spacer(Modifier.width(8.dp))
          TextButton(
            onClick = { viewModel.toggleDetails() },
            colors = ButtonDefaults.textButtonColors(contentColor = Color.Red),
          ) {
            Text("Manage Game", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
          }
        }
      }
    }
  }
}
