/*
 * Builds the inner content of buttons, list rows, stat rows, a segmented tag picker and a stream
 * debug panel, and renders the one picked by the index given at construction. Each call to invoke
 * creates a composable lambda that reads the shared MutableState, casts its value to the UI state
 * type that branch expects, and draws from that value's fields. It then runs that lambda at once
 * on the composer passed in. The caller must pair each index with a state holding the matching
 * type, or the cast in that branch fails. Only the tag picker writes back to the state.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.roster.DevSendUiState
import app.roster.QualeNixUiState
import app.roster.EventDetailUiState
import app.roster.RetryIcons
import app.roster.SportsIcons
import app.roster.StopIcons
import app.stream2.MusicCatalogUiState
import app.stream2.MusicFansUiState
import app.stream2.MoveCoachUiState
import app.stream2.MoveProgressUiState
import app.stream2.ListItemRow
import app.stream2.StatCard
import app.stream2.ItemSpacing
import app.livestream.LiveStreamComposables
import app.livestream.LiveStreamUiState
import app.livestream.TestStreamUiState
import app.streaming.StreamDebugStats
import app.streaming.StreamStatus
import app.qualenix.QualeNixScreens
import app.solrano.MarkerSheetKt
import app.stream.StreamSession
import app.ui.composables.ComposeLambda
import tv.privelor.appspace.data.model.MoveCoach
import tv.privelor.appspace.data.model.MusicAlbum

/**
 * Content lambdas for buttons, list items and overlays; [index] selects which one is shown.
 */
class ComposeContentLambda(
    private val state: MutableState<Any?>,
    private val index: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The scope argument is used only by index 10, which casts it to a segmented-button row scope.
     * The composer argument is unwrapped and used to run the content. The result is always Unit.
     */
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // This lambda is rebuilt on every invoke and cast to a function taking a Composer and an
        // Int, so it can be called directly below with 0 as the change flags.
        val content: @Composable () -> Unit = {
        when (index) {
            // Login submit button: a 24dp white spinner while isLoading, otherwise a label chosen
            // by isSignUp.
            0 -> {
                if ((state.value as LoginUiState).isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = if ((state.value as LoginUiState).isSignUp) "Sign Up" else "Sign In",
                        color = Color.White,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
            1 -> {
                // The spinner and spacer are added before the text, not in place of it, so "Join
                // Team" stays visible while a join is in progress.
                if ((state.value as LoginUiState).isJoiningTeam) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(text = "Join Team", color = Color.White)
            }
            2 -> {
                // The header count is the list size, so three photos give "Photos (3)" and an
                // empty list gives "Photos (0)".
                QualeNixScreens.SectionHeader("Photos (${(state.value as QualeNixUiState).photos.size})")
            }
            3 -> {
                // Same as the photo header, but counting the reels list.
                QualeNixScreens.SectionHeader("Videos (${(state.value as QualeNixUiState).reels.size})")
            }
            4 -> {
                // While sending, the spinner replaces the label, so the button shows no text until
                // isSending is false again.
                if ((state.value as DevSendUiState).isSending) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(text = "Send to family", color = Color.White, fontWeight = FontWeight.x)
                }
            }
            5 -> {
                // Red reset label that switches to "Resetting..." while isResettingStream is true.
                Text(
                    text = if ((state.value as EventDetailUiState).isResettingStream) "Resetting..." else "Reset",
                    color = Color.Red,
                    fontWeight = FontWeight.y,
                )
            }
            6 -> {
                // A null coach and a coach with neither artwork field both end at the same
                // fallback below.
                val coach: MoveCoach? = (state.value as MoveCoachUiState).coach
                // Without coach artwork, an org override shows nothing and the default logo is used otherwise
                val splashUrl: String = coach?.splashUrl ?: coach?.logoUrl
                    ?: if (StreamSession.getSessionOrgOverride() != null) "" else "https://assets.example/default-logo.png"

                // Full-width list row showing the chosen image; the coach itself is handed on to
                // the row's content.
                ListItemRow(
                    url = splashUrl,
                    modifier = Modifier.padding(horizontal = ItemSpacing.horizontalPadding),
                    fraction = 1.0f,
                    showGradient = false,
                    content = ComposeLambda(15, coach),
                )
            }
            7 -> {
                // The two stat cards share the row equally, since both have weight 1 with fill set
                // to true.
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = ItemSpacing.horizontalPadding),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    StatCard(
                        label = "Sessions",
                        value = (state.value as MoveProgressUiState).bookings.size.toString(),
                        modifier = Modifier.weight(1.0f, true),
                        highlighted = true,
                    )
                    // Only the exact, case-sensitive statuses "confirmed" and "active" are
                    // counted. Bookings with statuses confirmed, active and cancelled give
                    // Sessions 3 and Active 2.
                    val activeCount = (state.value as MoveProgressUiState).bookings.count { booking ->
                        booking.status == "confirmed" || booking.status == "active"
                    }
                    StatCard(
                        label = "Active",
                        value = activeCount.toString(),
                        modifier = Modifier.weight(1.0f, true),
                    )
                }
            }
            8 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = ItemSpacing.horizontalPadding),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    StatCard(
                        label = "In your library",
                        value = (state.value as MusicFansUiState).bookings.size.toString(),
                        modifier = Modifier.weight(1.0f, true),
                        highlighted = true,
                    )
                    // A booking counts as a ticket only if it has a tourDateId. Four library
                    // items, one with a tour date, give "4" and "1".
                    val ticketCount = (state.value as MusicFansUiState).bookings.count { booking ->
                        booking.tourDateId != null
                    }
                    StatCard(
                        label = "Tickets",
                        value = ticketCount.toString(),
                        modifier = Modifier.weight(1.0f, true),
                    )
                }
            }
            9 -> {
                // Only the first album is shown; an empty album list yields null and falls through
                // to the same fallback image as the coach row.
                val album: MusicAlbum? = (state.value as MusicCatalogUiState).albums.firstOrNull()
                val artworkUrl = album?.artworkUrl
                    ?: if (StreamSession.getSessionOrgOverride() != null) "" else "https://assets.example/default-logo.png"
                // Unlike the coach row, this row passes 1.1 as its fraction.
                ListItemRow(
                    url = artworkUrl,
                    modifier = Modifier.padding(horizontal = ItemSpacing.horizontalPadding),
                    fraction = 1.1f,
                    showGradient = false,
                    content = ComposeLambda(16, album),
                )
            }
            10 -> {
                // This branch works only when invoke is called with a segmented-button row scope.
                // Here the state holds a Number, the selected option's index, not a UI state
                // object.
                val rowScope = scope as SingleChoiceSegmentedButtonRowScope
                // Each option's second component is cast to String and used as the label. With
                // three options and a state of 1, only the middle segment is selected.
                MarkerSheetKt.tagOptions.forEachIndexed { optionIndex, option ->
                    val optionLabel = option.second as String
                    // itemShape receives the position and the total count, so the first and last
                    // segments get the outer rounded ends.
                    rowScope.SegmentedButton(
                        selected = (state.value as Number).toInt() == optionIndex,
                        // Selecting a segment stores its index in the state
                        onClick = remember(optionIndex) { { state.value = optionIndex } },
                        shape = SegmentedButtonDefaults.itemShape(optionIndex, MarkerSheetKt.tagOptions.size),
                        label = { Text(text = optionLabel) },
                    )
                }
            }
            11 -> {
                // Debug overlay built from the live stream's debugStats snapshot.
                val debugStats: StreamDebugStats = (state.value as LiveStreamUiState).debugStats
                val duration = 60
                // The duration is split into whole minutes and leftover seconds: 125 seconds gives
                // minutes 2 and seconds 5, shown below as "2:05".
                val minutes = debugStats.connectionDurationSeconds / duration
                val seconds = debugStats.connectionDurationSeconds % duration
                val modifier2 = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp).padding(top = 4.dp)
                // The outer column aligns its child to the end, pushing the panel to the trailing
                // edge, with 4dp top padding.
                Column(
                    modifier = modifier2,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // The inner panel has a 75% black rounded background, and its rows are spaced
                    // 4dp apart.
                    Column(
                        modifier = Modifier
                            .background(Color.Black.copy(alpha = 0.75f), RoundedCornerShape(12.dp))
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "Stream Debug",
                            color = Color(0xFF4CAF50),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.y,
                            fontFamily = FontFamily.s,
                        )
                        LiveStreamComposables.DebugStatRow("Resolution", debugStats.resolution)
                        // Rounded to one decimal with the default locale, so 3.456 shows as "3.5
                        // Mbps", and some locales use a comma as the separator.
                        LiveStreamComposables.DebugStatRow("Bitrate", String.format("%.1f Mbps", debugStats.bitrateMbps))
                        LiveStreamComposables.DebugStatRow("FPS", debugStats.fps.toString())
                        LiveStreamComposables.DebugStatRow("Network", debugStats.networkType)
                        LiveStreamComposables.DebugStatRow("Disconnects", debugStats.disconnectCount.toString())
                        LiveStreamComposables.DebugStatRow("Reconnects", debugStats.reconnectCount.toString())
                        // The codec row is a fixed string and does not come from debugStats.
                        LiveStreamComposables.DebugStatRow("Codec", "H.264 / AAC")
                        // %02d pads seconds to two digits, and minutes are not capped at 60: 3700
                        // seconds shows as "61:40".
                        LiveStreamComposables.DebugStatRow("Duration", String.format("%d:%02d", minutes, seconds))
                    }
                }
            }
            12 -> {
                // Resume button: an 18dp spinner while isConnecting, otherwise a 20dp resume icon,
                // followed by a matching label.
                Row(
                    modifier = Modifier.padding(12.dp, 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if ((state.value as LiveStreamUiState).isConnecting) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = Color.White,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Icon(imageVector = SportsIcons.resumeIcon(), contentDescription = null, modifier = Modifier.size(20.dp))
                    }
                    Text(
                        text = if ((state.value as LiveStreamUiState).isConnecting) "Resuming..." else "Resume",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.y,
                    )
                }
            }
            13 -> {
                // Reset button, driven by the resetting flag instead of isConnecting.
                Row(
                    modifier = Modifier.padding(12.dp, 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if ((state.value as LiveStreamUiState).resetting) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = Color.White,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Icon(imageVector = RetryIcons.resetIcon(), contentDescription = null, modifier = Modifier.size(20.dp))
                    }
                    Text(
                        text = if ((state.value as LiveStreamUiState).resetting) "Resetting..." else "Reset & retry",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.y,
                    )
                }
            }
            14 -> {
                // Go Live button with larger padding, icon (24dp) and text (16sp) than the resume
                // button, though it reads the same isConnecting flag.
                Row(
                    modifier = Modifier.padding(20.dp, 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if ((state.value as LiveStreamUiState).isConnecting) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Color.White,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Icon(imageVector = SportsIcons.resumeIcon(), contentDescription = null, modifier = Modifier.size(24.dp))
                    }
                    val isConnecting = (state.value as LiveStreamUiState).isConnecting
                    Text(text = if (isConnecting) "Starting..." else "Go Live", fontSize = 16.sp, fontWeight = FontWeight.y)
                }
            }
            else -> {
                // Every index not matched above, including negatives and 15 or more, lands here
                // and expects a TestStreamUiState.
                Row(
                    modifier = Modifier.padding(24.dp, 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val connectionState = StreamStatus.CONNECTING
                    // The spinner shows while the status is CONNECTING or a stream is being
                    // created, and this takes precedence over the live icon.
                    if ((state.value as TestStreamUiState).connectionState == connectionState || (state.value as TestStreamUiState).isCreating) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Color.White,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        // The stop icon is shown when live, and the start-test icon otherwise.
                        Icon(
                            imageVector = if ((state.value as TestStreamUiState).isLive) StopIcons.stopIcon() else SportsIcons.startTestIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                    // isLive is checked first: a live stream that is also CONNECTING shows the
                    // spinner with "Stop Test". Not live and neither connecting nor creating gives
                    // "Start Test"; any other case gives "Starting...".
                    val label = if ((state.value as TestStreamUiState).isLive) "Stop Test" else if ((state.value as TestStreamUiState).connectionState != connectionState && !(state.value as TestStreamUiState).isCreating) "Start Test" else "Starting..."
                    Text(text = label, fontSize = 16.sp, fontWeight = FontWeight.y)
                }
            }
        }
        }
        // The content runs on the real composer behind the one that Compose handed in.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
