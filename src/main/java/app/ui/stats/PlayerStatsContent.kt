/*
 * Renders a player's development tab and single feedback-pin cards with Compose.
 * PlayerStatsContent reads everything from the passed MutableState and never writes it. Chip taps
 * go to the view model's selectRoster and upsell taps go to onUnlock, so changes appear once the
 * caller updates the state. The expanded flag gates both the development-area section and the
 * recent-stats section behind a ProUpsell. PinCard holds no state: it lays out a header row, then
 * only the optional parts a pin actually has, and forwards taps to its callbacks with the pin or
 * the drill.
 */
package app.ui.stats

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.roster.toneColor
import app.stream2.ContentPadding
import app.stream2.ItemSpacing
import app.stream2.SectionHeader
import app.stream2.SurfaceCard
import app.stream2.TextStyles
import app.stream2.VerticalTokens
import app.widgets.AudioFeedbackButton
import app.widgets.DrillButton
import app.widgets.PinTypeLabel
import app.widgets.ProUpsell
import app.widgets.VideoFeedbackButton
import app.roster.formatTimestamp
import obvarel.PDDrill
import obvarel.PDFeedbackPin

/**
 * Development tab: player selector chips, development areas counted from notes,
 * recent stats, and an empty state when no player has been added yet.
 */
@Composable
fun PlayerStatsContent(
    state: MutableState<DevelopmentUiState>,
    palette: VerticalTokens,
    expanded: Boolean,
    viewModel: StatsViewModel,
    onAddPlayer: () -> Unit,
    onUnlock: () -> Unit,
) {
    // The outer column scrolls vertically while the chip row scrolls horizontally, so the nested
    // scrolls work on different axes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // The chip row is left out entirely when there are no chips; the add-player prompt near
        // the end covers that case.
        if (state.value.kidChips.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = ContentPadding, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A chip is highlighted only when its rosterId equals selectedRosterId; if the
                // selected id matches no chip, none is highlighted.
                state.value.kidChips.forEach { chip ->
                    val selected = chip.rosterId == state.value.selectedRosterId
                    // Clip comes before background and clickable, so the fill and the ripple
                    // follow the rounded corners. Padding comes last and sits inside the click
                    // area, so the whole chip is tappable. The click only asks the view model to
                    // select; the highlight changes once the updated state is read again.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(palette.cornerMd))
                            .background(if (selected) palette.accentSoft else palette.surface)
                            .border(
                                BorderStroke(1.dp, if (selected) palette.accentLine else palette.line),
                                RoundedCornerShape(palette.cornerMd),
                            )
                            .clickable { viewModel.selectRoster(chip.rosterId) }
                            .padding(horizontal = 14.dp, vertical = 9.dp),
                    ) {
                        Text(
                            text = chip.name,
                            color = if (selected) palette.accent else palette.ink,
                            style = TextStyles.bodyLarge,
                        )
                    }
                }
            }
        }

        SectionHeader("What we're working on")
        // When expanded is false, the upsell replaces the area list even if notes exist.
        if (expanded) {
            // Development areas tagged in notes, most frequent first
            val areaCounts = state.value.notes
                .flatMap { it.devAreas }
                .groupingBy { it }
                .eachCount()
                .entries
                .sortedByDescending { it.value }
            // The list is empty when no note carries any dev area, including when there are no
            // notes at all.
            if (areaCounts.isEmpty()) {
                Text(
                    text = "Drop 'Dev area' markers on film to see what your kid is working on.",
                    modifier = Modifier.padding(horizontal = ContentPadding, vertical = 8.dp),
                    color = palette.muted,
                    style = TextStyles.overline,
                )
            } else {
                Column(
                    modifier = Modifier.padding(horizontal = ContentPadding),
                    verticalArrangement = Arrangement.spacedBy(ItemSpacing),
                ) {
                    // Example: notes with areas [Passing, Shooting] and [Shooting] give Shooting
                    // 2, then Passing 1. groupingBy keeps first-seen order and the sort is stable,
                    // so tied areas stay in the order they first appear.
                    areaCounts.forEach { (area, count) ->
                        SurfaceCard(modifier = Modifier.fillMaxWidth()) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = area,
                                    color = palette.ink,
                                    style = TextStyles.bodyLarge,
                                )
                                // The weighted spacer takes the leftover width and pushes the
                                // count to the card's right edge.
                                Spacer(Modifier.weight(1f))
                                Text(
                                    text = count.toString(),
                                    color = palette.muted,
                                    style = TextStyles.overline,
                                )
                            }
                        }
                    }
                }
            }
        } else {
            Column(modifier = Modifier.padding(horizontal = ContentPadding)) {
                ProUpsell("Unlock Pro to track development areas", onClick = { onUnlock() })
            }
        }

        SectionHeader("Recent stats")
        if (expanded) {
            // Only films is checked here; notes play no part in this section.
            if (state.value.films.isEmpty()) {
                Text(
                    text = "Track stats during a game (or mark them on film) to see per-game lines here.",
                    modifier = Modifier.padding(horizontal = ContentPadding, vertical = 8.dp),
                    color = palette.muted,
                    style = TextStyles.overline,
                )
            } else {
                Column(
                    modifier = Modifier.padding(horizontal = ContentPadding),
                    verticalArrangement = Arrangement.spacedBy(ItemSpacing),
                ) {
                    // Each entry is shown through its toString(), so the card text is whatever
                    // that type's string form produces.
                    state.value.films.forEach { summary ->
                        SurfaceCard(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = summary.toString(),
                                color = palette.ink,
                                style = TextStyles.bodyLarge,
                            )
                        }
                    }
                }
            }
        } else {
            Column(modifier = Modifier.padding(horizontal = ContentPadding)) {
                ProUpsell("Unlock Pro to see stat trends", onClick = { onUnlock() })
            }
        }

        // This prompt shows whatever the value of expanded, so a user with no players still sees
        // it below the upsells.
        if (state.value.kidChips.isEmpty()) {
            Column(modifier = Modifier.padding(horizontal = ContentPadding, vertical = 20.dp)) {
                Text(
                    text = "Add your kid to start tracking development.",
                    color = palette.ink,
                    style = TextStyles.labelMedium,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Add a player →",
                    modifier = Modifier.clickable(onClick = onAddPlayer),
                    color = palette.accent,
                    style = TextStyles.bodyLarge,
                )
            }
        }
        // Trailing space keeps the last item from sitting flush against the bottom of the scroll
        // area.
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Lays out one feedback pin: a header row with an order badge, start time, type label and an
 * arrow, then whichever optional parts the pin carries. Nothing here toggles expanded; the flag
 * only picks the arrow glyph, so the caller owns expansion and any tap handling on the card
 * itself.
 */
@Composable
fun PinCard(
    pin: PDFeedbackPin,
    palette: VerticalTokens,
    expanded: Boolean,
    onFeedbackClick: (PDFeedbackPin) -> Unit,
    onVideoClick: (PDFeedbackPin) -> Unit,
    onDrillClick: (PDDrill) -> Unit,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(toneColor(pin.kind, palette.accent)),
                contentAlignment = Alignment.Center,
            ) {
                // displayOrder is shown one-based: a pin with displayOrder 0 reads 1.
                Text(
                    text = "${pin.displayOrder + 1}",
                    color = Color.White,
                    style = TextStyles.numericLabel.copy(fontSize = 11.sp),
                )
            }
            Spacer(Modifier.width(8.dp))
            // Milliseconds are divided by 1000.0 to give fractional seconds before formatting; for
            // example, 83500 becomes 83.5.
            Text(
                text = formatTimestamp(pin.clipStartArchiveMs / 1000.0),
                color = palette.ink,
                style = TextStyles.titleSmall.copy(fontSize = 12.sp),
            )
            Spacer(Modifier.width(8.dp))
            PinTypeLabel(pin)
            // The weighted spacer pushes the arrow to the row's right edge.
            Spacer(Modifier.weight(1f))
            // An up triangle shows when expanded and a down triangle when collapsed.
            Text(
                text = if (expanded) "\u25b2" else "\u25bc",
                color = palette.muted,
                fontSize = 12.sp,
            )
        }
        // Each optional part adds its spacer inside its own branch, so a missing part leaves no
        // gap.
        pin.feedbackText?.let { text ->
            Spacer(Modifier.height(10.dp))
            Text(
                text = text,
                color = palette.ink,
                style = TextStyles.labelMedium.copy(fontSize = 13.sp),
            )
        }
        pin.title?.let { text ->
            Spacer(Modifier.height(6.dp))
            Text(
                text = text,
                color = palette.ink2,
                style = TextStyles.overline.copy(fontSize = 13.sp),
            )
        }
        // isNullOrEmpty skips both a null id and an empty-string id, so the button appears only
        // when an id is present; tapping it passes the whole pin to onFeedbackClick.
        if (!pin.feedbackAudioMuxPlaybackId.isNullOrEmpty()) {
            Spacer(Modifier.height(10.dp))
            AudioFeedbackButton(pin, onClick = { onFeedbackClick(pin) })
        }
        // The video button follows the same rule, but its taps go to onVideoClick rather than
        // onFeedbackClick.
        if (!pin.feedbackVideoMuxPlaybackId.isNullOrEmpty()) {
            Spacer(Modifier.height(10.dp))
            VideoFeedbackButton(pin, onClick = { onVideoClick(pin) })
        }
        // The drill callback receives the drill, not the pin.
        pin.drill?.let { drill ->
            Spacer(Modifier.height(10.dp))
            DrillButton(drill, onClick = { onDrillClick(drill) })
        }
    }
}
