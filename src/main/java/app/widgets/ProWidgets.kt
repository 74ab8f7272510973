package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.roster.formatTimestamp
import app.stream2.LocalVerticalTokens
import app.stream2.TextStyles
import Wc.ProUpsellCard
import obvarel.PDDrill
import obvarel.PDFeedbackPin

/** A card that offers Pro in place of a Pro-only section; a tap calls [onClick]. */
@Composable
fun ProUpsell(text: String, onClick: () -> Unit) = ProUpsellCard(text, onClick)

/** What the coach left on the pin: video before voice before written. */
@Composable
fun PinTypeLabel(pin: PDFeedbackPin) {
    val label = when {
        !pin.feedbackVideoMuxPlaybackId.isNullOrEmpty() -> "VIDEO"
        !pin.feedbackAudioMuxPlaybackId.isNullOrEmpty() -> "VOICE"
        else -> "WRITTEN"
    }
    Text(label, color = LocalVerticalTokens.current.muted, style = TextStyles.overline)
}

@Composable
fun AudioFeedbackButton(pin: PDFeedbackPin, onClick: () -> Unit) =
    FeedbackRow("\u25b6 Voice feedback" + (pin.feedbackAudioDurationMs?.let { " · " + formatTimestamp(it / 1000.0) } ?: ""), onClick)

@Composable
fun VideoFeedbackButton(pin: PDFeedbackPin, onClick: () -> Unit) =
    FeedbackRow("\u25b6 Video feedback" + (pin.feedbackVideoDurationMs?.let { " · " + formatTimestamp(it / 1000.0) } ?: ""), onClick)

@Composable
fun DrillButton(drill: PDDrill, onClick: () -> Unit) = FeedbackRow("Drill: ${drill.name}", onClick)

@Composable
private fun FeedbackRow(text: String, onClick: () -> Unit) =
    Text(text, Modifier.clickable(onClick = onClick).padding(vertical = 4.dp), color = LocalVerticalTokens.current.accent, style = TextStyles.bodyLarge)
