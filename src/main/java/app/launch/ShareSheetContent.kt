/*
 * Lays out the share sheet for one event in a centered, scrollable column: an optional Live pill,
 * a title that depends on isLive, a line of body text, and the event's share code.
 */
package app.launch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.ShareEventCode
import designsystem.GlassPill
import designsystem.GlassSheetTitle
import designsystem.GlassTokens
import designsystem.GlassTypography
import tv.privelor.appspace.data.model.TeamEvent

@Composable
internal fun ShareSheetContent(
    event: TeamEvent,
    isLive: Boolean,
    tokens: GlassTokens,
) {
    // Scrolling lets the whole sheet be reached when it is taller than the space it is given.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The pill and its 10 dp gap appear only for live events, so replay sheets start at the
        // title.
        if (isLive) {
            GlassPill(text = "Live", highlighted = true)
            Spacer(Modifier.height(10.dp))
        }
        GlassSheetTitle(text = if (isLive) "You're live \u2014 send this" else "Share this replay")
        Spacer(Modifier.height(6.dp))
        Text(
            text = "Everyone watches free on the web \u2014 no app, no account.",
            color = tokens.secondaryText,
            textAlign = TextAlign.Center,
            style = GlassTypography.body,
        )
        Spacer(Modifier.height(18.dp))
        // Only the event's ID is used from the event.
        ShareEventCode(eventId = event.id)
        Spacer(Modifier.height(28.dp))
    }
}
