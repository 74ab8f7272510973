/*
 * Draws a thin grey track across the available width with one clickable 14dp dot per tag, placed
 * at that tag's share of the total duration. It needs the BoxWithConstraintsScope to read maxWidth
 * for the positions.
 */
package app.filmdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import tv.privelor.appspace.data.model.FilmTag

class TagTimelineBar(
    private val totalSeconds: Int,
    private val tags: List<FilmTag>,
    private val onTagClick: (FilmTag) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            val totalWidth = maxWidth
            // The 3dp track is aligned to the vertical centre, and the dots below use the same
            // alignment so they sit on it.
            Box(modifier = Modifier.align(Alignment.CenterStart).fillMaxWidth().height(3.dp).clip(RoundedCornerShape(2.dp)).background(Color(0xFF3A3A3A), RectangleShape))
            tags.forEach {
                // For example, a tag at 30 seconds of 120 gives 0.25; a missing time counts as 0,
                // values past the end clamp to 1, and a total of zero or less puts every dot at
                // the start.
                val fraction = if (totalSeconds > 0) ((it.elapsedSeconds ?: 0.0) / totalSeconds).coerceIn(0.0, 1.0) else 0.0
                // Subtracting 7dp, half the dot size, centres the dot on its point: with 200dp
                // width and fraction 0.25 the dot starts at 43dp. At fraction 0 it extends 7dp
                // before the track.
                Box(modifier = Modifier.align(Alignment.CenterStart).offset(x = totalWidth * fraction.toFloat() - 7.dp).size(14.dp).clip(CircleShape).background(color = tagTypeColor(it.tagType), shape = RectangleShape).clickable { onTagClick(it) })
            }
        }
    }
}
