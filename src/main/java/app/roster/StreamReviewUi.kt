package app.roster

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import app.drills.DrillDetailSheet
import app.holder.Holder
import app.moderation.ModerationEntryPoint
import app.moderation.StreamController
import app.moderation.data.ModerationPrefs
import app.moderation.data.ModerationResult
import app.payload.Payload
import app.repository.EdgeFunctionClient
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.SelectableCard
import dagger.hilt.EntryPoints
import io.sentry.Sentry
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import obvarel.CoachRole
import obvarel.ErrorState
import obvarel.LoadedState
import obvarel.PDDrill
import obvarel.PDFeedbackPin
import obvarel.PDReturnedReview
import obvarel.ObvaRelViewModel
import obvarel.ReviewIdle
import obvarel.ReviewLoading
import obvarel.ReviewPending

/**
 * Each icon is built on its first request by its getter below and the same instance is returned
 * afterwards.
 */
private var emailIcon: ImageVector? = null

private var playCircleIcon: ImageVector? = null

private var starIcon: ImageVector? = null

/** True when the type is a mangled value class, or a type parameter whose upper bound is one. */
fun requiresMangling(type: ob.v_2): Boolean {
    val descriptor = type.u0().k()
    if (descriptor != null &&
        (ab.h_2.b(descriptor) && ab.h_2.f(descriptor) && eb.e_2.g(descriptor as za.e_2) != wa.n_2.h || ab.h_2.h(type))
    ) {
        return true
    }
    val parameter = type.u0().k() as? za.Q_2 ?: return false
    return requiresMangling(s9.v0_2.o(parameter))
}

fun View.setViewTreeOwner(owner: d.C_2?) {
    // Stored as a view tag under a fixed key. Passing null clears it.
    setTag(2131362526, owner)
}

/**
 * Entry points are looked up on the application context. Any failure is logged and reported, then
 * returned as null, so callers must cope with the repository being unavailable.
 */
fun getStreamRepository(context: Context): EdgeFunctionClient? = try {
    EntryPoints.get(context.applicationContext, ModerationEntryPoint::class.java).repository()
} catch (t: Throwable) {
    Log.w("StreamModeration", "repository unavailable: ${t.message}")
    Sentry.captureException(t)
    null
}

@Composable
fun CoachSection(pin: PDFeedbackPin, onPlayRecording: () -> Unit) {
    val c = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(c.cornerRadius))
            .background(c.surface)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(c.accent)
                .clickable(onClick = onPlayRecording),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = playArrowIcon(),
                contentDescription = "Play voice note",
                modifier = Modifier.size(16.dp),
                tint = c.onAccent,
            )
        }
        Spacer(Modifier.width(12.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Static waveform; the first half is drawn brighter.
            listOf(
                10,
                16,
                22,
                14,
                19,
                9,
                21,
                13,
                18,
                11,
                20,
                12,
                15,
                10,
                18,
                12,
                20,
                14,
                17,
                11,
            ).forEachIndexed { i, h ->
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .height(h.dp)
                        .clip(CircleShape)
                        .background(c.accent.copy(alpha = if (i < 10) 0.90f else 0.35f)),
                )
            }
        }
        Spacer(Modifier.weight(1f))
        pin.voiceDurationMs?.let {
            Text(
                text = formatTimestamp(it / 1000.0),
                color = c.textTertiary,
                style = AppTypography.mono.copy(fontSize = 11.sp),
            )
        }
    }
}

@Composable
fun CoachVideoTile(pin: PDFeedbackPin, onPlay: () -> Unit) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(colors.cornerRadius))
            .background(colors.surfaceVariant)
            .clickable(onClick = onPlay),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = playArrowIcon(),
            contentDescription = "Play coach video",
            modifier = Modifier.size(38.dp),
            tint = colors.accent,
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "COACH \u00b7 RECORDED BREAKDOWN",
                color = Color.White,
                style = AppTypography.overline.copy(fontSize = 9.sp),
            )
            Spacer(Modifier.weight(1f))
            pin.videoDurationMs?.let {
                Text(
                    text = formatTimestamp(it / 1000.0),
                    color = Color.White,
                    style = AppTypography.mono.copy(fontSize = 10.sp),
                )
            }
        }
    }
}

@Composable
fun DrillRow(drill: PDDrill, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(colors.cornerRadius))
            .background(colors.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colors.surface),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = playArrowIcon(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colors.accentSecondary,
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = drill.title,
                color = colors.textPrimary,
                style = AppTypography.title.copy(fontSize = 13.sp),
            )
            drill.subtitle?.let {
                Text(
                    text = it,
                    color = colors.textTertiary,
                    style = AppTypography.caption.copy(fontSize = 11.sp),
                )
            }
        }
        Icon(
            imageVector = X.b_2.s(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colors.textTertiary,
        )
    }
}

@Composable
fun ReviewDeliveredContent(
    review: PDReturnedReview,
    player: ExoPlayer,
    positionMs: Long,
    durationMs: Long,
    selectedPinId: String?,
    onPinClick: (PDFeedbackPin) -> Unit,
    onSeek: (Long) -> Unit,
    onPlayVideo: (PDFeedbackPin) -> Unit,
    onPlayVoice: (PDFeedbackPin) -> Unit,
    onOpenDrill: (PDDrill) -> Unit,
) {
    val colors = LocalAppColors.current
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = deliveredIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colors.accent,
                )
                Spacer(Modifier.width(6.dp))
                val deliveredSuffix = review.deliveredLabel?.let { " \u00b7 $it" } ?: ""
                Text(
                    text = "REVIEW DELIVERED$deliveredSuffix",
                    color = colors.accent,
                    style = AppTypography.label.copy(fontSize = 10.sp),
                )
            }
            Spacer(Modifier.height(10.dp))
            // Without a summary, the pin count is used, for example "3 moments. Video, voice +
            // drills."
            Text(
                text = review.summary ?: "${review.pins.size} moments. Video, voice + drills.",
                color = colors.textPrimary,
                style = AppTypography.body,
            )
            Spacer(Modifier.height(10.dp))
            review.coach?.let { coach ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Avatar(coach.avatarUrl, 30, CircleShape)
                    Spacer(Modifier.width(10.dp))
                    val role = CoachRole.fromKey(coach.roleKey)
                    val detailSuffix = coach.detail?.let { " \u00b7 $it" } ?: ""
                    Text(
                        text = "${coach.name} \u00b7 ${role.label}$detailSuffix",
                        color = colors.textSecondary,
                        style = AppTypography.title.copy(fontSize = 12.sp),
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(Color.Black),
        ) {
            // The factory runs only when the view is first created, so the player passed at that
            // moment is the one that stays bound to the view.
            AndroidView(
                factory = { viewContext -> PlayerView(viewContext).apply { this.player = player } },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Both the timeline and the card list sort by timestamp. sortedBy is stable, so pins with
        // equal timestamps keep their original relative order.
        PinTimeline(review.pins.sortedBy { it.timestampMs }, positionMs, durationMs, onSeek)
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            for (pin in review.pins.sortedBy { it.timestampMs }) {
                PinCard(
                    pin = pin,
                    selected = selectedPinId == pin.id,
                    onClick = { onPinClick(pin) },
                    onPlayVideo = onPlayVideo,
                    onPlayVoice = onPlayVoice,
                    onOpenDrill = onOpenDrill,
                )
            }
        }
    }
}

@Composable
fun PinTypeBadge(pin: PDFeedbackPin) {
    val colors = LocalAppColors.current
    // Precedence is video, then voice, then written. An empty id counts as absent, the same test
    // PinCard uses to decide which tiles to show.
    val label = if (!pin.videoPlaybackId.isNullOrEmpty()) {
        "Video"
    } else if (!pin.voicePlaybackId.isNullOrEmpty()) {
        "Voice"
    } else {
        "Written"
    }
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(colors.accent)
            .padding(horizontal = 7.dp, vertical = 3.dp),
    ) {
        Text(
            text = label.uppercase(),
            color = colors.onAccent,
            style = AppTypography.overline.copy(fontSize = 9.sp),
        )
    }
}

@Composable
fun PinCard(
    pin: PDFeedbackPin,
    selected: Boolean,
    onClick: () -> Unit,
    onPlayVideo: (PDFeedbackPin) -> Unit,
    onPlayVoice: (PDFeedbackPin) -> Unit,
    onOpenDrill: (PDDrill) -> Unit,
) {
    val colors = LocalAppColors.current
    SelectableCard(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        selected,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            PinTypeBadge(pin)
            pin.note?.let {
                Text(
                    text = it,
                    color = if (selected) colors.textPrimary else colors.textSecondary,
                    style = AppTypography.body,
                )
            }
            if (!pin.videoPlaybackId.isNullOrEmpty()) {
                CoachVideoTile(pin) { onPlayVideo(pin) }
            }
            if (!pin.voicePlaybackId.isNullOrEmpty()) {
                CoachSection(pin) { onPlayVoice(pin) }
            }
            pin.drills.forEach { drill ->
                DrillRow(drill) { onOpenDrill(drill) }
            }
        }
    }
}

@Composable
fun ReviewPreparing() {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = deliveredIcon(),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = colors.accent,
        )
        Spacer(Modifier.height(14.dp))
        Text(
            text = "Your review is being prepared",
            color = colors.textPrimary,
            style = AppTypography.body.copy(fontSize = 18.sp),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "The coach's timestamped breakdown will appear here the moment it's delivered. We'll notify you.",
            color = colors.textTertiary,
            textAlign = TextAlign.Center,
            style = AppTypography.caption.copy(fontSize = 13.sp),
        )
    }
}

@Composable
fun PlayerReviewScreen(viewModel: ObvaRelViewModel, reviewId: String?, onClose: () -> Unit) {
    val colors = LocalAppColors.current
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    val currentPlaybackId = remember { mutableStateOf<String?>(null) }
    val positionMs = remember { mutableLongStateOf(0L) }
    val durationMs = remember { mutableLongStateOf(0L) }
    val openedDrill = remember { mutableStateOf<PDDrill?>(null) }
    val selectedPinId = remember { mutableStateOf<String?>(null) }

    // Loads only from the idle state, so returning to the screen does not refetch a review that is
    // already loading, pending or loaded.
    LaunchedEffect(Unit) {
        if (uiState.value.reviewState is ReviewIdle) {
            viewModel.loadReview(reviewId)
        }
    }
    // Polls the player four times a second to drive the timeline. The loop ends when the effect
    // leaves composition.
    LaunchedEffect(player) {
        while (isActive) {
            positionMs.longValue = player.currentPosition
            // ExoPlayer reports a negative duration until the media length is known, so it is
            // clamped to 0 here. PinTimeline then treats 0 as "unknown".
            durationMs.longValue = player.duration.coerceAtLeast(0L)
            delay(250L)
        }
    }
    // The player is created once per composition of this screen and must be released when the
    // screen leaves, or its decoder and network resources stay held.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onClose) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = colors.textPrimary,
                )
            }
            Text(
                text = "Your Review",
                color = colors.textPrimary,
                style = AppTypography.title.copy(fontSize = 17.sp),
            )
        }
        when (val reviewState = uiState.value.reviewState) {
            is ReviewIdle, is ReviewLoading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colors.accent)
                }
            }
            is ReviewPending -> ReviewPreparing()
            is ErrorState -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = reviewState.message,
                        color = colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption,
                    )
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = "Retry",
                        modifier = Modifier.clickable { viewModel.loadReview(reviewId) },
                        color = colors.accent,
                        style = AppTypography.button.copy(fontSize = 13.sp),
                    )
                }
            }
            is LoadedState -> {
                // A loaded review with no coach or no pins is shown as still being prepared, not
                // as delivered.
                if (reviewState.review.coach != null && reviewState.review.pins.isNotEmpty()) {
                    val review = reviewState.review
                    // Keyed on the review id, so the review is marked viewed and autoplay starts
                    // once per review, not on every recomposition.
                    LaunchedEffect(review.id) {
                        viewModel.markReviewViewed(review.id)
                        // The first non-null video id is taken even if it is empty or blank.
                        // playMuxStream then ignores it, and nothing starts playing.
                        review.pins.firstNotNullOfOrNull { it.videoPlaybackId }?.let {
                            playMuxStream(player, currentPlaybackId, it)
                        }
                    }
                    ReviewDeliveredContent(
                        review = review,
                        player = player,
                        positionMs = positionMs.longValue,
                        durationMs = durationMs.longValue,
                        selectedPinId = selectedPinId.value,
                        onPinClick = { pin ->
                            selectedPinId.value = pin.id
                            player.seekTo(pin.timestampMs)
                        },
                        onSeek = { ms -> player.seekTo(ms) },
                        onPlayVideo = { pin -> playMuxStream(player, currentPlaybackId, pin.videoPlaybackId) },
                        onPlayVoice = { pin -> playMuxStream(player, currentPlaybackId, pin.voicePlaybackId) },
                        onOpenDrill = { drill -> openedDrill.value = drill },
                    )
                } else {
                    ReviewPreparing()
                }
            }
        }
    }
    // Drawn after the main column so the drill sheet sits on top of the review. Dismissing it
    // clears the state and removes it.
    openedDrill.value?.let { drill ->
        DrillDetailSheet(viewModel, drill, reviewId) { openedDrill.value = null }
    }
}

@Composable
fun StreamModerationDialogs(controller: StreamController) {
    val scope = rememberCoroutineScope()
    // Each dialog is shown while its target or result state is non-null. Clearing the state
    // through the controller is what removes it.
    controller.reportTargetId.value?.let { target ->
        AlertDialog(
            onDismissRequest = { controller.dismissReport() },
            confirmButton = {
                TextButton(onClick = { scope.launch { controller.submitReport(target) } }) { Text("Report") }
            },
            dismissButton = {
                TextButton(onClick = { controller.dismissReport() }) { Text("Cancel") }
            },
            title = { Text("Report Stream") },
            text = { Text("Report this stream for review?") },
        )
    }
    controller.blockTargetId.value?.let { target ->
        AlertDialog(
            onDismissRequest = { controller.dismissBlock() },
            confirmButton = {
                TextButton(onClick = { scope.launch { controller.blockStreamer(target) } }) { Text("Block") }
            },
            dismissButton = {
                TextButton(onClick = { controller.dismissBlock() }) { Text("Cancel") }
            },
            title = { Text("Block Streamer") },
            text = { Text("Block this streamer?") },
        )
    }
    controller.result.value?.let { result ->
        val (title, message) = when (result) {
            ModerationResult.REPORT_SUBMITTED ->
                "Report Submitted" to "Thank you for reporting. Our team will review this stream."
            ModerationResult.REPORT_FAILED ->
                "Report Failed" to "Unable to submit the report. Please try again later."
            ModerationResult.STREAMER_BLOCKED ->
                "Streamer Blocked" to "You won't see streams from this person anymore."
            ModerationResult.BLOCK_SAVED_LOCALLY ->
                "Streamer Hidden" to "You won't see this streamer on this device. We couldn't reach the server to save the block everywhere \u2014 it'll retry next time you're online."
            ModerationResult.BLOCK_SESSION_ONLY ->
                "Streamer Hidden" to "You won't see this streamer while the app is open. We couldn't save the block, so it may return after you reopen the app \u2014 try again when you're back online."
        }
        AlertDialog(
            onDismissRequest = { controller.dismissResult() },
            confirmButton = {
                TextButton(onClick = { controller.dismissResult() }) { Text("OK") }
            },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}

@Composable
fun StreamOptionsButton(
    eventId: String,
    streamerId: String?,
    currentUserId: String?,
    controller: StreamController,
    iconTint: Color = Color.White,
    iconBackground: Color = Color.Black.copy(alpha = 0.55f),
) {
    val menuExpanded = remember { mutableStateOf(false) }
    val prefs: SharedPreferences = ModerationPrefs.prefs
    // Blocking is offered only for someone else's stream.
    val canBlock = !streamerId.isNullOrEmpty() && currentUserId != streamerId
    Box {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = "Stream options",
            modifier = Modifier
                .size(38.dp)
                .clip(CircleShape)
                .background(iconBackground)
                .clickable { menuExpanded.value = true }
                .padding(7.dp),
            tint = iconTint,
        )
        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = { menuExpanded.value = false },
        ) {
            DropdownMenuItem(
                text = { Text("Report stream") },
                onClick = {
                    menuExpanded.value = false
                    controller.requestReport(eventId)
                },
            )
            // The null check is repeated so streamerId is smart-cast to non-null inside the click
            // lambda.
            if (canBlock && streamerId != null) {
                DropdownMenuItem(
                    text = { Text("Block streamer") },
                    onClick = {
                        menuExpanded.value = false
                        controller.requestBlock(streamerId)
                    },
                )
            }
        }
    }
}

@Composable
fun PinTimeline(pins: List<PDFeedbackPin>, positionMs: Long, durationMs: Long, onSeek: (Long) -> Unit) {
    val colors = LocalAppColors.current
    // Clamping to at least 1 prevents division by zero while the duration is still unknown and
    // reported as 0. In that state any positive position fills the whole bar.
    val safeDurationMs = durationMs.coerceAtLeast(1L)
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .padding(horizontal = 16.dp),
    ) {
        val trackWidth = maxWidth
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(3.dp)
                .clip(CircleShape)
                .background(colors.surfaceVariant),
        )
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .width(trackWidth * (positionMs.toFloat() / safeDurationMs).coerceIn(0f, 1f))
                .height(3.dp)
                .clip(CircleShape)
                .background(colors.accent),
        )
        pins.forEach { pin ->
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = trackWidth * (pin.timestampMs.toFloat() / safeDurationMs).coerceIn(0f, 1f))
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(colors.accent)
                    .clickable { onSeek(pin.timestampMs) },
            )
        }
    }
}

/** Substitutes each `%s` in [template] with the next argument; leftovers are appended in brackets. */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // Every argument is turned into a string before formatting, writing back into the same array.
    // A null becomes "null". A `toString` that throws is logged and replaced by "<ClassName@hash
    // threw ExceptionClass>", so one bad argument never aborts the message.
    for (index in values.indices) {
        val value = values[index]
        values[index] = if (value == null) {
            "null"
        } else {
            try {
                value.toString()
            } catch (e: Exception) {
                val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e,
                )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
    }
    // The capacity is only an estimate of 16 characters per argument. The builder grows if the
    // output is longer.
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var argIndex = 0
    // Each pass replaces the next `%s` with the next argument, so "a %s b %s" with (1, 2, 3) gives
    // "a 1 b 2 [3]". If there are fewer arguments than placeholders, the extra `%s` stay literally
    // in the output: "%s and %s" with (1) gives "1 and %s".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex++])
        // Skip past the two characters of `%s` so the next search starts after this placeholder.
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)
    // Arguments left over once the placeholders run out are appended in brackets, separated by ",
    // ".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex++])
        while (argIndex < values.size) {
            builder.append(", ")
            builder.append(values[argIndex++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Exhaustive over Holder. Only Empty yields no payload.
 */
fun payloadOf(holder: Holder): Payload? = when (holder) {
    is Holder.Primary -> holder.primary
    is Holder.Secondary -> holder.secondary
    is Holder.Empty -> null
}

fun buildStyledText(activity: j.j_2, text: String, customization: Y8.c_2): SpannableString {
    val styled = SpannableString(text)
    val base = customization as Y8.a
    base.r?.let {
        // Each span covers the whole text.
        styled.setSpan(ForegroundColorSpan(it.toColorInt()), 0, styled.length, 0)
    }
    // Size applies only when positive. It is read as sp and converted with the activity's display
    // metrics, for example 16 sp at density 2 and font scale 1 gives 32 px.
    base.s.takeIf { it > 0 }?.let {
        val sizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            it.toFloat(),
            activity.resources.displayMetrics,
        ).toInt()
        styled.setSpan(AbsoluteSizeSpan(sizePx), 0, styled.length, 0)
    }
    base.q?.let {
        styled.setSpan(TypefaceSpan(it), 0, styled.length, 0)
    }
    return styled
}

/** Formats seconds as `m:ss`; negative, infinite or NaN values give "0:00". */
fun formatTimestamp(seconds: Double): String {
    if (seconds.isInfinite() || seconds.isNaN() || seconds < 0.0) {
        return "0:00"
    }
    // Fractions are truncated, and minutes are not wrapped into hours. 125.9 gives "2:05", and
    // 3725 gives "62:05".
    val totalSeconds = seconds.toInt()
    return String.format("%d:%02d", totalSeconds / 60, totalSeconds % 60)
}

/**
 * A failure from close never replaces the original exception. It is attached to it as suppressed,
 * and the caller goes on throwing the original.
 */
fun AutoCloseable?.closeFinally(cause: Throwable?) {
    when {
        this == null -> Unit
        cause == null -> close()
        else -> try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/** Compares two values, ordering null before anything else. */
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    // The identity check also covers both values being null, which compare equal.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

@OptIn(InternalSerializationApi::class)
fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicDeserializer(
    decoder: CompositeDecoder,
    klassName: String?,
): DeserializationStrategy<T> =
    findPolymorphicSerializerOrNull(decoder, klassName) ?: throwSubtypeNotRegistered(klassName, baseClass)

@OptIn(InternalSerializationApi::class)
fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
    encoder: Encoder,
    value: T,
): SerializationStrategy<T> =
    findPolymorphicSerializerOrNull(encoder, value)
        ?: throwSubtypeNotRegistered(value::class.simpleName ?: value::class.toString(), baseClass)

fun Ua.f_2.classIdAt(index: Int): Xa.b_2 = Wc.u4_2.i(B0(index), g0(index))

fun getDrawable(context: Context, resId: Int): Drawable? = o.H0_2.b().c(context, resId)

fun getEmailIcon(): ImageVector {
    emailIcon?.let { return it }
    return ImageVector.Builder(
        name = "Filled.Email",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(20.0f, 4.0f)
            lineTo(4.0f, 4.0f)
            curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            lineTo(2.0f, 18.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(16.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(22.0f, 6.0f)
            curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            close()
            moveTo(20.0f, 8.0f)
            lineToRelative(-8.0f, 5.0f)
            lineToRelative(-8.0f, -5.0f)
            lineTo(4.0f, 6.0f)
            lineToRelative(8.0f, 5.0f)
            lineToRelative(8.0f, -5.0f)
            verticalLineToRelative(2.0f)
            close()
        }
    }.build().also { emailIcon = it }
}

fun Ua.f_2.nameAt(index: Int): Xa.e_2 = Xa.e_2.d(P(index))

fun getPlayCircleIcon(): ImageVector {
    playCircleIcon?.let { return it }
    return ImageVector.Builder(
        name = "Filled.PlayCircleFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(12.0f, 2.0f)
            curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            close()
            moveTo(10.0f, 16.5f)
            verticalLineToRelative(-9.0f)
            lineToRelative(6.0f, 4.5f)
            lineToRelative(-6.0f, 4.5f)
            close()
        }
    }.build().also { playCircleIcon = it }
}

fun getStarIcon(): ImageVector {
    starIcon?.let { return it }
    return ImageVector.Builder(
        name = "Filled.Star",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(12.0f, 17.27f)
            lineTo(18.18f, 21.0f)
            lineToRelative(-1.64f, -7.03f)
            lineTo(22.0f, 9.24f)
            lineToRelative(-7.19f, -0.61f)
            lineTo(12.0f, 2.0f)
            lineTo(9.19f, 8.63f)
            lineTo(2.0f, 9.24f)
            lineToRelative(5.46f, 4.73f)
            lineTo(5.82f, 21.0f)
            close()
        }
    }.build().also { starIcon = it }
}

/** Multiplies this colour's alpha by [alpha]; NaN or values >= 1 leave it unchanged. */
fun Color.applyAlphaFactor(alpha: Float): Color {
    // The factor multiplies the existing alpha, so 0.8 × 0.5 gives 0.4. A factor of 1 or more
    // never raises the alpha.
    if (alpha.isNaN() || alpha >= 1f) return this
    return copy(alpha = this.alpha * alpha)
}

/** Opens [url] in a Custom Tab, falling back to a plain VIEW intent. */
fun openUrl(context: Context, url: String, accentHex: String?) {
    // A URL that cannot be parsed is dropped silently.
    val uri = try {
        url.toUri()
    } catch (_: Throwable) {
        return
    }
    val tabs = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .apply {
            if (!accentHex.isNullOrBlank()) {
                // An unparseable hex string yields null, and the tab keeps its default toolbar
                // colour.
                val c = runCatching { accentHex.toColorInt() }.getOrNull()
                if (c != null) {
                    setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder().setToolbarColor(c or -0x1000000).build(),
                    )
                }
            }
        }
        .build()
    // If no Custom Tabs handler can launch the URL, a plain VIEW intent is tried. NEW_TASK lets it
    // start from a non-activity context. A failure there is swallowed too.
    runCatching { tabs.launchUrl(context, uri) }
        .onFailure {
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
}

@Composable
fun rememberStreamController(): StreamController {
    val context = LocalContext.current
    // Remembered without keys, so the controller keeps the context from the first composition.
    return remember { StreamController(context) }
}

@OptIn(ExperimentalSerializationApi::class)
abstract class StreamReviewUi : CompositeEncoder, Encoder {

    override fun encodeLong(value: Long) {
        encodeValue(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    abstract fun shouldHideSheet(view: View, velocity: Float): Boolean

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    abstract fun updateSiblingMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    override fun encodeString(value: String) {
        encodeValue(value)
    }

    abstract fun siblingMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun fractionAt(position: Int): Float

    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    }

    /**
     * Nested structures reuse this encoder, so begin and end carry no state of their own.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    open fun encodeValue(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder",
        )
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    abstract fun sheetEdge(): Int

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    abstract fun hiddenOffset(): Int

    override fun encodeNull() {
        // Null is rejected unless a subclass overrides this method.
        throw SerializationException("'null' is not supported by default")
    }

    abstract fun expandedOffset(): Int

    abstract fun lowerBound(): Int

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // An enum is written as its ordinal index, so reordering the enum's constants changes the
        // encoded output.
        encodeValue(index)
    }

    abstract fun outerEdge(view: View): Int

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    ) {
        encodeElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    abstract fun parentInnerEdge(parent: CoordinatorLayout): Int

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    override fun encodeShort(value: Short) {
        encodeValue(value)
    }

    abstract fun upperBound(): Int

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    abstract fun isExpandingOutwards(velocity: Float): Boolean

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    abstract fun isCloseToInnerEdge(view: View): Boolean

    override fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    abstract fun isSwipeSignificant(velocityX: Float, velocityY: Float): Boolean

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        // The inline encoder receives the element's own descriptor, not the parent's.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fontChanged: Boolean)

    override fun encodeInt(value: Int) {
        encodeValue(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }
}
