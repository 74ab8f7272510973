/*
 * Draws the watch screen for a live or finished event, with a video player and stacked overlays on
 * top of it. renderWatchStream reads one state object from WatchStreamViewModel. That state
 * decides which overlays draw in a single full-screen Box: loading, error, pause and mute banners,
 * game over, disconnect, scoreboard, stat panel and review button. Every user action goes back to
 * the ViewModel as a method call. Side effects tell the ViewModel about screen start and stop,
 * lifecycle events, control visibility and sponsor impressions. Sponsor cards rotate through
 * eligible sponsors using a shared index, and taps on them go through openSponsorLink, which logs
 * the tap before opening the link.
 */
@file:JvmName("WatchStreamUiKt")
package app.livestream

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.ui.PlayerView
import analytics.TrackScreen
import app.coach.DisplayFontWeight
import app.coach.StreamReviewButton
import app.coach.StreamReviewSheet
import app.coach.rememberStreamReviewState
import app.roster.StreamModerationDialogs
import app.roster.rememberStreamController
import stream.moderation.ui.StreamReportSheet
import app.stream.StreamSession
import app.streaming.StreamSponsor
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import tv.privelor.appspace.data.model.GameTag

/**
 * Horizontally scrolling rail of tappable chips, one per tag, in list order. A tap passes the tag
 * object back unchanged, and the caller decides what to do with it. An empty list draws an empty
 * rail.
 */
@Composable
fun renderFilmTags(tags: List<GameTag>, onTagClick: (GameTag) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .testTag("film_tag_rail"),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (tag in tags) {
            // Each chip carries a test tag built from the tag id, so duplicate ids in the list
            // give chips with the same test tag.
            Row(
                modifier = Modifier.testTag("film_tag_chip_${tag.id}")
                    .background(Color.White.copy(alpha = 0.14f), CircleShape)
                    .clickable { onTagClick(tag) }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading glyph depends only on tagType: "stat" and "dev_area" each have their
                // own glyph, and any other value, including an unknown one, gets the default.
                Text(text = when (tag.tagType) { "stat" -> "\uD83D\uDCCA"; "dev_area" -> "\uD83D\uDCDD"; else -> "\u2B50" }, fontSize = 10.sp)
                Text(text = tag.clockLabel, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Monospace)
                Text(text = tag.displayLabel, color = Color.White.copy(alpha = 0.85f), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * Stateless scoreboard: the caller supplies every value and callback, and nothing here changes a
 * score itself. The four callbacks are only reachable when canEditScore is true, because the minus
 * and plus buttons are left out otherwise.
 */
/**
 * [renderScoreboard] with an explicit composer and masks, the form its restart lambda (ControlBarContent) calls.
 */
fun renderScoreboard(isLive: Boolean, isReplay: Boolean, homeScore: Int, awayScore: Int, homeTeam: String, awayTeam: String, clockLabel: String, period: Int, canEditScore: Boolean, onIncrementHome: () -> Any?, onDecrementHome: () -> Any?, onIncrementAway: () -> Any?, onDecrementAway: () -> Any?, composer: runtime.Composer, changed: Int, changed1: Int) {
    val content: @Composable () -> Unit = {
        renderScoreboard(isLive, isReplay, homeScore, awayScore, homeTeam, awayTeam, clockLabel, period, canEditScore, { onIncrementHome() }, { onDecrementHome() }, { onIncrementAway() }, { onDecrementAway() })
    }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed and 1)
}

@Composable
fun renderScoreboard(isLive: Boolean, isReplay: Boolean, homeScore: Int, awayScore: Int, homeTeam: String, awayTeam: String, clockLabel: String, period: Int, canEditScore: Boolean, onIncrementHome: () -> Unit, onDecrementHome: () -> Unit, onIncrementAway: () -> Unit, onDecrementAway: () -> Unit) {
    // formatGameClock builds the status text from the period and clock label, and an empty result
    // hides the status line entirely.
    val statusText = formatGameClock(period, clockLabel)
    Column(modifier = Modifier.background(Color.Black.copy(alpha = 0.75f), RoundedCornerShape(10.dp)).padding(horizontal = 16.dp, vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (statusText.isNotEmpty()) Text(text = statusText, color = Color.White.copy(alpha = 0.6f), fontSize = 10.sp, fontWeight = FontWeight.Bold)
        // LIVE wins over REPLAY when both flags are true; if neither is set, no badge is drawn.
        if (isLive) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(6.dp).clip(CircleShape).background(Color.Red))
                Text(text = "LIVE", color = Color.Red, fontSize = 10.sp, fontWeight = FontWeight.Bold)
            }
        } else if (isReplay) { Text(text = "REPLAY", color = Color.Gray, fontSize = 10.sp, fontWeight = FontWeight.Bold) }
        // Layout is home name, home score, away score, away name, with edit buttons bracketing
        // each score.
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            if (canEditScore) IconButton(onClick = onDecrementHome, modifier = Modifier.size(24.dp)) { Text("-", color = Color.White) }
            Text(text = homeTeam, color = Color.White.copy(alpha = 0.8f), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            Text(text = "$homeScore", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
            if (canEditScore) IconButton(onClick = onIncrementHome, modifier = Modifier.size(24.dp)) { Text("+", color = Color.White) }
            Text(text = "-", color = Color.White.copy(alpha = 0.5f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (canEditScore) IconButton(onClick = onDecrementAway, modifier = Modifier.size(24.dp)) { Text("-", color = Color.White) }
            Text(text = "$awayScore", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
            Text(text = awayTeam, color = Color.White.copy(alpha = 0.8f), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            if (canEditScore) IconButton(onClick = onIncrementAway, modifier = Modifier.size(24.dp)) { Text("+", color = Color.White) }
        }
    }
}

/**
 * Sponsor card with a logo, a small caption label and the sponsor name. The caller gives the label
 * and test tag, so one card design serves both the pre-stream and live slots.
 */
@Composable
fun renderSponsorCard(sponsor: StreamSponsor, label: String, testTag: String, onClick: () -> Unit) {
    // The context is needed to build the image request for the logo.
    val context = LocalContext.current
    // Only sponsors with a link can be tapped
    val clickModifier = if (sponsor.linkUrl != null) Modifier.clickable { onClick() } else Modifier
    Row(
        modifier = Modifier.testTag(testTag).background(Color.Black.copy(alpha = 0.75f), RoundedCornerShape(14.dp)).then(clickModifier).padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the loading and error states draw the same faint square, so a missing or broken
        // logo keeps the card's layout unchanged.
        val request = ImageRequest.Builder(context).data(sponsor.logoUrl).crossfade(true).build()
        SubcomposeAsyncImage(
            model = request,
            contentDescription = sponsor.name,
            modifier = Modifier.size(40.dp),
            loading = { Box(modifier = Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.1f))) },
            error = { Box(modifier = Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.1f))) },
            contentScale = ContentScale.Crop
        )
        Column(verticalArrangement = Arrangement.spacedBy(1.dp), horizontalAlignment = Alignment.Start) {
            Text(text = label, color = Color.White.copy(alpha = 0.5f), fontSize = 9.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.5.sp)
            Text(text = sponsor.name, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            // A blank tagline counts the same as a null one, so no empty third line is drawn.
            val tagline = sponsor.tagline?.takeIf { it.isNotBlank() }
            if (tagline != null) Text(text = tagline, color = Color.White.copy(alpha = 0.6f), fontSize = 11.sp, maxLines = 1)
        }
    }
}

/**
 * Root screen composable. onConfirm receives navigation targets emitted by the ViewModel, and
 * onDismiss is called after playback is stopped by any close action. The ViewModel comes from Hilt
 * unless one is passed in.
 */
@Composable
fun renderWatchStream(onDismiss: () -> Unit, onConfirm: (String) -> Unit, viewModel: WatchStreamViewModel = hiltViewModel()) {
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val context = LocalContext.current
    val accent = MaterialTheme.colorScheme.primary
    TrackScreen("Watch Stream")
    // Rotation counter shared by every sponsor slot; sponsorFor reduces it modulo the number of
    // eligible sponsors, so it may grow without bound.
    var sponsorIndex by remember { mutableIntStateOf(0) }

    // Picks the sponsor for a slot, rotating through the ones enabled for it
    fun sponsorFor(slot: String): StreamSponsor? {
        // Filters all sponsors by the flag matching the slot; a slot name other than the three
        // listed matches nothing, and the function returns null.
        val eligible = state.sponsors.filter {
            when (slot) {
                "timeout" -> it.showTimeout
                "halftime" -> it.showHalftime
                "pre_stream" -> it.showPreStream
                else -> false
            }
        }
        if (eligible.isEmpty()) return null
        // Example: with 3 eligible sponsors and sponsorIndex 4, index 4 % 3 = 1 picks the second
        // one; the empty check above keeps this from dividing by zero.
        return eligible[sponsorIndex % eligible.size]
    }

    // Runs on first composition and again whenever the count of rotating sponsors changes. Each
    // run with a non-empty list advances the rotation by one, so a new list shows the next sponsor
    // in every slot.
    LaunchedEffect(state.rotatingSponsors.size) { if (state.rotatingSponsors.isNotEmpty()) sponsorIndex++ }
    // Only timeout and halftime pauses have a sponsor slot; a "paused" or unknown reason shows the
    // banner without a sponsor card.
    val sponsorSlot = when (state.pauseReason) { "timeout" -> "timeout"; "halftime" -> "halftime"; else -> null }
    // Re-runs whenever the target changes. The target is passed out, then the ViewModel is told it
    // was handled. Without that call the target would stay set, and a later emission of the same
    // value would not re-trigger the effect.
    LaunchedEffect(state.navigationTarget) { state.navigationTarget?.let { onConfirm(it); viewModel.onNavigationHandled() } }
    // Keyed on Unit, so the start call happens once when the screen enters composition and the
    // stop call once when it leaves.
    DisposableEffect(Unit) {
        viewModel.onScreenStarted(context)
        onDispose { viewModel.onScreenStopped() }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards every lifecycle event of the current owner to the ViewModel. The observer is
    // removed and re-added if the owner instance changes, which keeps events from a stale owner
    // out.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Also fires once on first composition with the initial value, not only when visibility flips.
    LaunchedEffect(state.controlsVisible) { viewModel.onControlsVisibilityChanged(state.controlsVisible) }

    // Taps on the black backdrop toggle the controls without a ripple; taps on buttons and chips
    // drawn above are handled by those elements first.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { viewModel.toggleControls() }) {
        val player = viewModel.player
        // A finished (non-live) event can be scrubbed once its archive is available
        val replayAvailable = !state.isLive && !state.event?.muxArchivePlaybackId.isNullOrBlank()
        if (player != null) {
            AndroidView(
                factory = { ctx -> PlayerView(ctx).apply { this.player = player; useController = replayAvailable } },
                modifier = Modifier.fillMaxSize(),
                update = { view -> view.useController = replayAvailable }
            )
        }
        // One spinner serves both the first load and a reconnect; the message only changes with
        // isLive.
        if (state.isLoading || state.isReconnecting) {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(modifier = Modifier.size(56.dp), color = accent, strokeWidth = 3.dp)
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = if (state.isLive) "Connecting to live stream..." else "Loading game film...", color = Color.White.copy(alpha = 0.8f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                val title = state.event?.title
                if (title != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = title, color = accent.copy(alpha = 0.7f), fontSize = 14.sp)
                }
                if (state.retryAttempt > 0) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // retryAttempt counts from zero, so a value of 2 shows "Attempt 3 of 8". The
                    // total is a fixed literal here, and nothing is drawn on the first attempt.
                    Text(text = "Attempt ${state.retryAttempt + 1} of 8", color = Color.White.copy(alpha = 0.3f), fontSize = 11.sp)
                }
                if (state.isLive) {
                    // The pre-stream sponsor only appears while a live stream is loading or
                    // reconnecting, not while film is loading.
                    val sponsor = sponsorFor("pre_stream")
                    if (sponsor != null) {
                        // Keyed on the sponsor id, so an impression is logged once each time a
                        // different sponsor appears, not on every recomposition.
                        LaunchedEffect(sponsor.id) { viewModel.trackSponsorImpression(sponsor, "pre_stream") }
                        Spacer(modifier = Modifier.height(16.dp))
                        renderSponsorCard(sponsor, "PRESENTED BY", "sponsor_pre_stream_card") { openSponsorLink(viewModel, context, sponsor, "pre_stream") }
                    }
                }
            }
        }
        // The error is hidden during a reconnect so the spinner shows alone; it reappears once
        // reconnecting ends if the message is still set.
        if (state.errorMessage != null && !state.isReconnecting) {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "!", color = Color.Blue, fontSize = 48.sp)
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = state.errorMessage ?: "", modifier = Modifier.padding(horizontal = 32.dp), color = Color.White.copy(alpha = 0.8f), textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(16.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = { viewModel.retry() }, colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)) { Text("Retry") }
                    // Playback is stopped before dismissing, the same order used by every close
                    // button on this screen.
                    Button(onClick = { viewModel.stopPlayback(); onDismiss() }, colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.2f))) { Text("Close") }
                }
            }
        }
        // Fallback close button for any state where the player overlays with their own close
        // button may not show, such as no player yet, loading or error.
        if (player == null || state.isLoading || state.isReconnecting || state.errorMessage != null) {
            Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.Top) {
                IconButton(onClick = { viewModel.stopPlayback(); onDismiss() }, modifier = Modifier.background(Color.Black.copy(alpha = 0.4f), CircleShape)) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
                }
            }
        }
        // Banner stack for a live game that is still running, shown when audio is muted or a pause
        // reason is set. Either banner can appear alone, and both appear together when both
        // conditions hold.
        if ((state.audioMuted || state.pauseReason != null) && state.isLive && !state.gameOver && player != null) {
            Box(modifier = Modifier.fillMaxWidth().padding(top = 60.dp), contentAlignment = Alignment.TopCenter) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    val reason = state.pauseReason
                    if (reason != null) {
                        Row(modifier = Modifier.background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(20.dp)).padding(horizontal = 14.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "\u23F8", fontSize = 14.sp)
                            // Unrecognised reason strings fall back to a generic resume message,
                            // so a new server-side reason still shows a banner.
                            val reasonText = when (reason) {
                                "timeout" -> "Timeout \u2014 back shortly"
                                "halftime" -> "Halftime \u2014 stream will resume"
                                "paused" -> "Streamer paused the broadcast"
                                else -> "Stream will resume shortly"
                            }
                            Text(text = reasonText, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                    if (state.audioMuted) {
                        Row(modifier = Modifier.background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(20.dp)).padding(horizontal = 14.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "\uD83D\uDD07", fontSize = 14.sp)
                            Text(text = "Audio muted by streamer", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                    if (sponsorSlot != null) {
                        val sponsor = sponsorFor(sponsorSlot)
                        if (sponsor != null) {
                            // Keyed on sponsor, slot and pause reason, so a new impression is
                            // logged when any of them changes. A second timeout with the same
                            // sponsor logs again only if the reason changed in between.
                            LaunchedEffect(sponsor.id, sponsorSlot, state.pauseReason) { viewModel.trackSponsorImpression(sponsor, sponsorSlot) }
                            renderSponsorCard(sponsor, "SPONSOR", "sponsor_live_card") { openSponsorLink(viewModel, context, sponsor, sponsorSlot) }
                        }
                    }
                }
            }
        }
        // Shown only once the game is over and the state is no longer live; until an archive id
        // arrives, the overlay shows a spinner instead of the replay button.
        if (state.gameOver && !state.isLive) {
            val replayReady = !state.event?.muxArchivePlaybackId.isNullOrBlank()
            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)), contentAlignment = Alignment.Center) {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = "\uD83C\uDFC1", fontSize = 60.sp)
                    Text(text = "Game Ended", color = Color.White, fontWeight = DisplayFontWeight, style = MaterialTheme.typography.headlineMedium)
                    if (replayReady) {
                        Text(text = "Replay is ready.", color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodyMedium)
                        Button(onClick = { viewModel.playReplay() }) { Text("Watch Replay") }
                    } else {
                        Text(text = "Processing replay\u2026", color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodyMedium)
                        CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Color.White)
                    }
                }
            }
        }
        // Suppressed while a pause reason is set, so a deliberate pause shows its banner rather
        // than this reconnect screen.
        if (state.streamDisconnected && player != null && !state.gameOver && state.pauseReason == null) {
            Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color.Black, accent.copy(alpha = 0.15f), Color.Black))), contentAlignment = Alignment.Center) {
                Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(modifier = Modifier.size(48.dp), color = accent, strokeWidth = 3.dp)
                    Text(text = "Stream paused", color = Color.White, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    Text(text = "Reconnecting shortly...", color = Color.White.copy(alpha = 0.6f), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        // Game events get the full overlay with scoreboard, film tags and play/pause. Other events
        // with a player get only a fading close button.
        if (player != null && state.event?.eventType == "game") {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    AnimatedVisibility(visible = state.controlsVisible, enter = fadeIn(), exit = fadeOut()) {
                        IconButton(onClick = { viewModel.stopPlayback(); onDismiss() }, modifier = Modifier.background(Color.Black.copy(alpha = 0.4f), CircleShape)) {
                            Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
                        }
                    }
                    // Home name order is the override value if present, otherwise an empty string
                    // when unbranded, otherwise the fixed default; an empty result is shown as
                    // "HOME". A null away team name becomes "AWAY".
                    val orgName = StreamSession.getOverride("override_org_name") ?: if (StreamSession.isUnbranded()) "" else "Demo Club"
                    val homeName = if (orgName.isEmpty()) "HOME" else orgName
                    val awayName = state.event?.awayTeamName ?: "AWAY"
                    // isReplay is driven by gameOver, and LIVE takes precedence inside the
                    // scoreboard when both flags are set.
                    renderScoreboard(
                        isLive = state.isLive, isReplay = state.gameOver, homeScore = state.homeScore, awayScore = state.awayScore,
                        homeTeam = homeName, awayTeam = awayName, clockLabel = state.clockLabel, period = state.period, canEditScore = state.canEditScore,
                        onIncrementHome = { viewModel.incrementHomeScore() }, onDecrementHome = { viewModel.decrementHomeScore() },
                        onIncrementAway = { viewModel.incrementAwayScore() }, onDecrementAway = { viewModel.decrementAwayScore() }
                    )
                }
                // The weighted spacer pushes the tag rail and play button to the bottom of the
                // column.
                Spacer(modifier = Modifier.weight(1f))
                // Film tags are only offered for non-live playback, where seeking to a tag's time
                // makes sense; an empty tag list hides the rail.
                if (!state.isLive && state.filmTags.isNotEmpty()) {
                    AnimatedVisibility(visible = state.controlsVisible, enter = fadeIn(), exit = fadeOut()) {
                        renderFilmTags(tags = state.filmTags, onTagClick = { viewModel.seekToTag(it) })
                    }
                }
                AnimatedVisibility(visible = state.controlsVisible, enter = fadeIn(), exit = fadeOut()) {
                    IconButton(onClick = { viewModel.togglePlayPause() }) {
                        Icon(Icons.Default.PlayArrow, contentDescription = null, tint = Color.White)
                    }
                }
            }
        } else if (player != null) {
            AnimatedVisibility(visible = state.controlsVisible, enter = fadeIn(), exit = fadeOut()) {
                IconButton(onClick = { viewModel.stopPlayback(); onDismiss() }, modifier = Modifier.padding(12.dp).background(Color.Black.copy(alpha = 0.4f), CircleShape)) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
                }
            }
        }
        // The stat panel is only for live playback and repeats the same home and away name
        // fallbacks used for the scoreboard. All panel selections and recorded stats go straight
        // back to the ViewModel.
        if (player != null && state.isLive && state.showStatPanel) {
            Box(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp).padding(bottom = 16.dp), contentAlignment = Alignment.BottomCenter) {
                val orgName = StreamSession.getOverride("override_org_name") ?: if (StreamSession.isUnbranded()) "" else "Demo Club"
                val homeName = if (orgName.isEmpty()) "HOME" else orgName
                val awayName = state.event?.awayTeamName ?: "AWAY"
                LiveStatPanel(
                    state.homeScore, state.awayScore, homeName, awayName, state.statEntries, state.statsExpanded, state.statPlayers,
                    state.statCategory, state.statPlayerId, state.statPeriod, accent,
                    { viewModel.toggleStatPanel() },
                    { viewModel.onStatCategorySelected(it) },
                    { viewModel.onStatPlayerSelected(it) },
                    { viewModel.onStatPeriodSelected(it) },
                    { first, second -> viewModel.recordStat(first, second) }
                )
            }
        }
        val event = state.event
        if ("YOUR_ORG_ID".isNotBlank() && event != null) {
            // One remembered review state is shared by the button and the sheet drawn after it.
            // The sheet is placed outside the TopEnd box so it is not limited to that corner.
            val reviewState = rememberStreamReviewState()
            Box(modifier = Modifier.fillMaxSize().padding(12.dp), contentAlignment = Alignment.TopEnd) {
                // The event id, streamer id and current playback position are passed to the button
                // from state.
                StreamReviewButton(event.id, event.streamerUserId, state.playbackPosition, reviewState)
            }
            StreamReviewSheet(reviewState)
        }
        // The event's title and the viewer's stream options (report the stream, block the streamer).
        val moderation = rememberStreamController()
        StreamModerationDialogs(moderation)
        if (event != null) {
            Column(modifier = Modifier.fillMaxSize().padding(bottom = 56.dp), verticalArrangement = Arrangement.Bottom) {
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = Alignment.CenterEnd) {
                    StreamReportSheet(event.id, event.streamerUserId, state.currentUserId, moderation, 0L, 0L, 0, 48)
                        .invoke(e0.q_2.wrap(currentComposer), 0)
                }
                AnimatedVisibility(visible = true) { WatchStreamOverlay(viewModel, stateHolder, 1)(this) }
            }
        }
    }
}

/** [renderWatchStream] in the route table's call form: an explicit composer, and a null view-model for the default. */
object WatchStreamKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun renderWatchStream(onBack: Function0<*>, onOpenEvent: Function1<Any?, *>, viewModel: WatchStreamViewModel?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            renderWatchStream({ onBack.invoke() }, { onOpenEvent.invoke(it) }, viewModel ?: hiltViewModel())
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}

/**
 * Ends before any tracking when the sponsor has no link, matching the card, which is only
 * clickable when a link exists.
 */
fun openSponsorLink(viewModel: WatchStreamViewModel, context: Context, sponsor: StreamSponsor, slot: String?) {
    val linkUrl = sponsor.linkUrl ?: return
    // Falls back to the placeholder literal when the session has no org id, so the analytics map
    // always gets a non-null value.
    val orgId = StreamSession.orgId() ?: "YOUR_ORG_ID"
    // The tap is logged before the link opens, so it is recorded even if no app can handle the
    // link.
    viewModel.sessionTracker.trackEvent("watch:sponsor_tap", mapOf("sponsor_id" to sponsor.id, "slot" to slot, "event_id" to viewModel.eventId, "org_id" to orgId, "source" to "android"), screenName = "watch")
    // Any failure to start the viewing activity is caught and logged as a warning, so a bad or
    // unhandled link never crashes the screen.
    try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))) } catch (e: Exception) { Log.w("WatchStream", "sponsor link open failed: " + e.message) }
}
