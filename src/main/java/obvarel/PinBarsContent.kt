/*
 * Draws a playback bar with three layers: a 4dp track, an accent fill for the share already
 * played, and tappable 12dp pin dots placed at each clip's start. Position and duration become
 * fractions of the available width, clamped to 0..1, so out-of-range values stick to the ends. A
 * tap on a dot passes that pin to onPinClick.
 */
package obvarel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.roster.toneColor
import app.stream2.VerticalTokens

@Composable
internal fun PinBarsContent(
    colors: VerticalTokens,
    position: Long,
    duration: Long,
    pins: List<PDFeedbackPin>,
    onPinClick: (PDFeedbackPin) -> Unit,
) {
    // BoxWithConstraints supplies maxWidth, which turns fractions into dp widths and offsets.
    BoxWithConstraints {
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .height(4.dp)
                .clip(CircleShape)
                .background(colors.line2)
        )
        // A zero or negative duration yields 0 and avoids dividing by zero, while 30000 of 120000
        // ms gives 0.25.
        val playedFraction = if (duration > 0L) (position.toDouble() / duration.toDouble())
            .coerceIn(0.0, 1.0).toFloat() else 0f
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .width(maxWidth * playedFraction)
                .height(4.dp)
                .clip(CircleShape)
                .background(colors.accent)
        )
        // Each pin marker is centered on its clip start along the bar.
        for (pin in pins) {
            // Negative clip starts clamp to 0 first, and a pin at 60000 of 120000 ms sits at half
            // width.
            val pos = if (duration > 0L) (pin.clipStartArchiveMs.coerceAtLeast(0L).toDouble() / duration.toDouble())
                .coerceIn(0.0, 1.0).toFloat() else 0f
            // Subtracting 6dp, half of the 12dp marker, centers the dot on its position.
            Box(
                Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = maxWidth * pos - 6.dp)
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(toneColor(pin.kind, colors.accent))
                    .clickable { onPinClick(pin) }
            )
        }
    }
}
