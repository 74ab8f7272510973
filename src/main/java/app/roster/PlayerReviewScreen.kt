package app.roster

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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PlayArrow
import coil3.compose.AsyncImage
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.drills.DrillDetailSheet
import app.theme.SelectableCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import obvarel.ErrorState
import obvarel.LoadedState
import obvarel.PDDrill
import obvarel.PDFeedbackPin
import obvarel.PDReturnedReview
import obvarel.ObvaRelViewModel
import obvarel.PollClear
import obvarel.loadReview
import theme.AppTypography
import theme.LocalAppColors
import theme.accentSecondary
import theme.button
import theme.label
import theme.mono
import theme.surface
import theme.surfaceVariant
import theme.textTertiary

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
        pin.feedbackAudioDurationMs?.let {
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
            pin.feedbackVideoDurationMs?.let {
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
                text = drill.name,
                color = colors.textPrimary,
                style = AppTypography.title.copy(fontSize = 13.sp),
            )
            drill.detail?.let {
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
                val deliveredSuffix = review.deliveredAtLabel?.let { " \u00b7 $it" } ?: ""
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
                text = review.summaryHeadline ?: "${review.pins.size} moments. Video, voice + drills.",
                color = colors.textPrimary,
                style = AppTypography.body,
            )
            Spacer(Modifier.height(10.dp))
            review.coach?.let { coach ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Avatar(coach.avatarUrl, 30, CircleShape)
                    Spacer(Modifier.width(10.dp))
                    val detailSuffix = coach.school?.let { " \u00b7 $it" } ?: ""
                    Text(
                        text = "${coach.displayName} \u00b7 ${coach.levelRaw}$detailSuffix",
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
        PinTimeline(review.pins.sortedBy { it.clipStartArchiveMs }, positionMs, durationMs, onSeek)
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            for (pin in review.pins.sortedBy { it.clipStartArchiveMs }) {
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
    val label = if (!pin.feedbackVideoMuxPlaybackId.isNullOrEmpty()) {
        "Video"
    } else if (!pin.feedbackAudioMuxPlaybackId.isNullOrEmpty()) {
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
            pin.feedbackText?.let {
                Text(
                    text = it,
                    color = if (selected) colors.textPrimary else colors.textSecondary,
                    style = AppTypography.body,
                )
            }
            if (!pin.feedbackVideoMuxPlaybackId.isNullOrEmpty()) {
                CoachVideoTile(pin) { onPlayVideo(pin) }
            }
            if (!pin.feedbackAudioMuxPlaybackId.isNullOrEmpty()) {
                CoachSection(pin) { onPlayVoice(pin) }
            }
            listOfNotNull(pin.drill).forEach { drill ->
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
fun PlayerReviewScreen(viewModel: ObvaRelViewModel, reviewId: String, onClose: () -> Unit) {
    val colors = LocalAppColors.current
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    val currentPlaybackId = remember { mutableStateOf<String?>(null) }
    val positionMs = remember { mutableLongStateOf(0L) }
    val durationMs = remember { mutableLongStateOf(0L) }
    val openedDrill = remember { mutableStateOf<PDDrill?>(null) }
    val selectedPinId = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // Loads only from the idle state, so returning to the screen does not refetch a review that is
    // already loading, pending or loaded.
    LaunchedEffect(Unit) {
        if (uiState.value.reviewState == PollClear) {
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
            PollClear -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colors.accent)
                }
            }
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
                        modifier = Modifier.clickable { scope.launch { viewModel.loadReview(reviewId) } },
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
                    // Keyed on the review id, so autoplay starts
                    // once per review, not on every recomposition.
                    LaunchedEffect(review.reviewRequestId) {
                        // The first non-empty video id is taken, the same test PinCard uses.
                        // Pins with an empty id are skipped.
                        review.pins.firstNotNullOfOrNull { it.feedbackVideoMuxPlaybackId?.takeIf { id -> id.isNotEmpty() } }?.let {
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
                            player.seekTo(pin.clipStartArchiveMs)
                        },
                        onSeek = { ms -> player.seekTo(ms) },
                        onPlayVideo = { pin -> playMuxStream(player, currentPlaybackId, pin.feedbackVideoMuxPlaybackId) },
                        onPlayVoice = { pin -> playMuxStream(player, currentPlaybackId, pin.feedbackAudioMuxPlaybackId) },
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
                    .offset(x = trackWidth * (pin.clipStartArchiveMs.toFloat() / safeDurationMs).coerceIn(0f, 1f))
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(colors.accent)
                    .clickable { onSeek(pin.clipStartArchiveMs) },
            )
        }
    }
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

@Composable
fun Avatar(url: String?, sizeDp: Int, shape: Shape) {
    AsyncImage(url, null, Modifier.size(sizeDp.dp).clip(shape).background(LocalAppColors.current.surfaceVariant), contentScale = ContentScale.Crop)
}

fun playArrowIcon(): ImageVector = Icons.Filled.PlayArrow

fun deliveredIcon(): ImageVector = Icons.Filled.CheckCircle
