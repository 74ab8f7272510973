/*
 * Draws the film room screen from stateHolder: a header with back arrow and headline, a replay row
 * and player when the film has a playback id, a Moments section, and a floating add-marker button.
 * The Moments layout is chosen from two inputs: whether there are moments, and isPro. isPro also
 * decides what the button does. Pro users go to viewModel.onAddMarkerClick. Everyone else gets
 * onUnlockClick("film_room"). Every value is read through stateHolder.value, so a change to that
 * state redraws the screen. Actions go out only through the callbacks and the view model; nothing
 * here writes state.
 */
package app.solrano

import Wc.Fallback
import Wc.ProBadge
import Wc.ProUpsellCard
import X.Render
import X.getOutlinedCheckIcon
import app.stream2.ItemSpacing
import app.stream2.ListItemRow
import app.stream2.SectionHeader
import app.stream2.TextStyles
import app.stream2.VerticalTokens
import app.stream2.disabled
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import obvarel.Sport

/**
 * invoke is an operator, so an instance is called like a composable function once it has its
 * callbacks and tokens.
 */
class SolraNoContentLambda(
    private val isPro: Boolean,
    private val viewModel: StreamViewModel,
    private val onUnlockClick: (tag: String) -> Unit,
    private val onReplayClick: (tag: String) -> Unit,
    private val filmId: String,
    private val colors: VerticalTokens,
    private val onBackClick: () -> Unit,
    private val stateHolder: MutableState<SolraNoUiState>
) {
    @Composable
    operator fun invoke() {
        // film may be null before loading completes, so every use below is null-safe.
        val film = stateHolder.value.film
        // Example: opponent "Lakers" gives "vs Lakers". A blank or null opponent falls back to the
        // title, and a missing film or title gives "Game".
        val headline = film?.opponent?.takeIf { it.isNotBlank() }?.let { "vs $it" }
            ?: film?.title ?: "Game"
        Box(modifier = Modifier.fillMaxSize()) {
            // Only this Column scrolls. The add-marker button sits in the outer Box, so it stays
            // pinned while the content moves.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Row(
                    modifier = Modifier.padding(horizontal = ItemSpacing, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Outlined.ArrowBack,
                        contentDescription = "Back",
                        modifier = Modifier.size(22.dp).clickable(onClick = onBackClick),
                        tint = colors.ink
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = headline,
                        color = colors.ink,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.headlineSmall
                    )
                }
                val replayId = film?.playbackId
                // The replay row needs a non-blank playback id, but onReplayClick receives filmId,
                // not that id.
                if (!replayId.isNullOrBlank()) {
                    ListItemRow(
                        headline = "Watch replay",
                        icon = Icons.Outlined.PlayCircle,
                        onClick = { onReplayClick(filmId) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = ItemSpacing, vertical = 8.dp)
                    )
                }
                val playbackId = stateHolder.value.film?.playbackId
                if (!playbackId.isNullOrBlank()) {
                    // The sport is trimmed and lowercased before an exact match on Sport.code, so
                    // " Soccer " would look up "soccer". A null sport or a code with no match
                    // shows Fallback. Neither Render nor Fallback appears without a playback id.
                    val teamSport = stateHolder.value.teamSport?.trim()?.lowercase()
                    val sportDef = teamSport?.let { key -> Sport.entries.firstOrNull { it.code == key } }
                    if (sportDef != null) {
                        Render(
                            filmId = filmId,
                            playbackId = playbackId,
                            sport = sportDef
                        )
                    } else {
                        Fallback()
                    }
                }
                SectionHeader("Moments")
                // Wrapping the list in a lambda lets both list layouts draw it from one place.
                val momentsList: @Composable () -> Unit = {
                    MomentsList(stateHolder.value)
                }
                val isEmpty = stateHolder.value.moments.isEmpty()
                // The section depends on whether there are moments and whether the user has Pro.
                val layout = when {
                    !isEmpty && isPro -> MomentsLayout.LIST
                    !isEmpty && !isPro -> MomentsLayout.LIST_WITH_TEASE
                    isEmpty && isPro -> MomentsLayout.EMPTY_PRO_HINT
                    else -> MomentsLayout.TEASE_ONLY
                }
                when (layout) {
                    MomentsLayout.LIST -> momentsList()
                    MomentsLayout.LIST_WITH_TEASE -> {
                        momentsList()
                        Box(modifier = Modifier.padding(horizontal = ItemSpacing, vertical = 8.dp)) {
                            // Both upsell cards pass the same "film_room" tag as the button does
                            // for non-Pro users.
                            ProUpsellCard("Unlock Pro to tag your own moments", { onUnlockClick("film_room") })
                        }
                    }
                    MomentsLayout.EMPTY_PRO_HINT -> Text(
                        text = "No markers yet. Tap + while watching to tag a moment.",
                        modifier = Modifier.padding(horizontal = ItemSpacing, vertical = 8.dp),
                        color = colors.muted,
                        style = TextStyles.body
                    )
                    MomentsLayout.TEASE_ONLY -> Box(modifier = Modifier.padding(horizontal = ItemSpacing)) {
                        ProUpsellCard("Unlock Pro to tag moments", { onUnlockClick("film_room") })
                    }
                }
                // The button takes 52dp plus 20dp of padding, 72dp from the bottom. This 96dp gap
                // lets the last item scroll clear of it.
                Spacer(Modifier.height(96.dp))
            }
            // Modifier order matters here. The padding is applied before size, so the 20dp margin
            // falls outside the 52dp circle. The clip comes before clickable, so the touch ripple
            // stays inside the circle.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(20.dp)
                    .testTag("stream_add_marker_fab")
                    .size(52.dp)
                    .clip(CircleShape)
                    .clickable(onClick = {
                        if (isPro) viewModel.onAddMarkerClick() else onUnlockClick("film_room")
                    }),
                contentAlignment = Alignment.Center
            ) {
                // The button stays clickable when not Pro. Only its fill changes to the disabled
                // color, and the tap goes to the unlock callback.
                Box(
                    Modifier
                        .matchParentSize()
                        .clip(CircleShape)
                        .background(if (isPro) colors.accent else colors.disabled)
                )
                Icon(
                    imageVector = getOutlinedCheckIcon(),
                    contentDescription = "Add marker",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
                // Non-Pro users see a Pro badge at the button's top-end corner, over the icon.
                if (!isPro) {
                    Box(modifier = Modifier.align(Alignment.TopEnd)) {
                        ProBadge()
                    }
                }
            }
        }
    }
}
