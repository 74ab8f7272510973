package obvarel

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.roster.CoachUi
import app.roster.PlayerReviewScreen
import app.roster.playMuxStream
import app.stream.StreamSession
import app.stream2.GlobalPlaybackScreen
import app.stream2.LocalVerticalTokens
import app.stream2.StreamReplaysViewModel
import kotlinx.coroutines.delay
import w8.R0

/**
 * The stream vertical's development tab: per sport, the waitlist where coach reviews are not live, else the sport's
 * coaches and a review of the latest replay, paid through the payment sheet; then [playerStats].
 */
@Composable
fun DevelopmentTab(viewModel: ObvaRelViewModel, replays: StreamReplaysViewModel, playerStats: @Composable () -> Unit = {}) {
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val game = replays.uiState.collectAsState().value.replays.firstOrNull()
    val sport = remember { mutableStateOf(viewModel.selectedSport) }
    val email = remember { mutableStateOf("") }
    val activity = LocalContext.current as ComponentActivity
    val requestId = remember { e0.W.of(mutableStateOf<String?>(null)) }
    val sheet = remember { R0(activity, PaymentResultHandler(viewModel, requestId)::handleResult) }
    LaunchedEffect(sport.value) { viewModel.onSportSelected(sport.value.code) }
    LaunchedEffect(state.pendingIntent) { PaymentSheetLaunchContinuation(activity, sheet, viewModel, e0.W.of(uiState), requestId).launch() }
    val openReview = remember { mutableStateOf(false) }
    val reviewSheet = remember { mutableStateOf(false) }
    // The order sheet closes once the payment sheet takes over.
    LaunchedEffect(state.pendingIntent) { if (state.pendingIntent != null) reviewSheet.value = false }
    if (reviewSheet.value) ReviewOrderSheet(viewModel, uiState, state.selectedCoach) { reviewSheet.value = false }
    state.purchasedReviewRequestId?.takeIf { openReview.value }?.let {
        PlayerReviewScreen(viewModel, it) { openReview.value = false }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("PLAYER DEVELOPMENT")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Sport.entries.forEach { FilterChip(sport.value == it, { sport.value = it }, { Text(it.label) }) }
        }
        when {
            !state.launchLoaded -> CircularProgressIndicator()
            !viewModel.isLive(state.launch) -> {
                Text("Coach reviews aren't open for ${sport.value.label} yet.")
                OutlinedTextField(email.value, { email.value = it }, Modifier.fillMaxWidth(), label = { Text("Email") })
                Button({ viewModel.joinWaitlist(email.value) }) { Text("Join the waitlist") }
            }
            else -> {
                // The first commit's coach picker: a tapped row selects that coach for the review.
                val primary = StreamSession.getOverrideValue("override_primary_color") ?: "#92F8FF"
                Box(Modifier.fillMaxWidth().height(420.dp)) {
                    GlobalPlaybackScreen("stream", primary, StreamSession.getOverrideValue("override_secondary_color") ?: "#0B0B0B") {
                        CoachUi.CoachPickerScreen(
                            viewModel, object : ja.a { override fun invoke(): Any? = viewModel.selectCoach(null) },
                            { coach: PDCoach -> viewModel.selectCoach(coach) }, e0.q_2.wrap(currentComposer), 0,
                        )
                    }
                }
                if (game != null) {
                    Button({ viewModel.reviewEventId = game.id; reviewSheet.value = true }, enabled = !state.isPurchasing) { Text("Ask for a review of ${game.displayTitle}") }
                }
            }
        }
        state.purchaseMessage?.let { Text(it) }
        state.purchasedReviewRequestId?.let { PurchasedReview(viewModel, it, state.reviewState) { openReview.value = true } }
        Box(Modifier.fillMaxWidth().height(480.dp)) { playerStats() }
    }
}

/** The bought review: its status is polled every 5 seconds until the coach has delivered it; then its summary and moments, and the full review. */
@Composable
private fun PurchasedReview(viewModel: ObvaRelViewModel, requestId: String, reviewState: ObvaRelEvent, onOpen: () -> Unit) {
    val review = (reviewState as? LoadedState)?.review
    LaunchedEffect(requestId, review) {
        while (review == null) {
            viewModel.restartPolling()
            delay(5_000)
        }
    }
    if (review == null) {
        Text("Your review is being prepared")
    } else {
        Text("REVIEW DELIVERED" + (review.deliveredAtLabel?.let { " · $it" } ?: ""))
        Text(review.summaryHeadline ?: "${review.pins.size} moments. Video, voice + drills.")
        val selectedPin = remember { mutableStateOf<String?>(null) }
        ReviewFilm(review, selectedPin)
        review.pins.sortedBy { it.displayOrder }.forEach { pin ->
            val mark = if (pin.id == selectedPin.value) "▶ " else ""
            Text(mark + listOfNotNull(pin.title, pin.feedbackText).joinToString(" — "))
            pin.drill?.let { Text("Drill: ${it.name}") }
        }
        Button(onOpen) { Text("Open your review") }
    }
}

/** The reviewed game's film, with the coach's pins on its bar: a pin seeks the film to its moment and selects it. */
@Composable
private fun ReviewFilm(review: PDReturnedReview, selectedPin: MutableState<String?>) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    val playbackId = remember { mutableStateOf<String?>(null) }
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    DisposableEffect(player) { onDispose { player.release() } }
    LaunchedEffect(review.eventArchivePlaybackId) {
        playMuxStream(player, playbackId, review.eventArchivePlaybackId)
        pollPlayerPosition(player, position, duration)
    }
    val primary = StreamSession.getOverrideValue("override_primary_color") ?: "#92F8FF"
    AndroidView({ PlayerView(it).apply { this.player = player } }, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
    GlobalPlaybackScreen("stream", primary, StreamSession.getOverrideValue("override_secondary_color") ?: "#0B0B0B") {
        Box(Modifier.fillMaxWidth().height(24.dp).testTag("review_pins")) {
            PinBarsContent(LocalVerticalTokens.current, position.longValue, duration.longValue, review.pins, PinSelectHandler(player, selectedPin, 0))
        }
    }
}

/** The review's order sheet (the first commit's [ReviewSheetContent]): the coach, the order, notes and the pay button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReviewOrderSheet(viewModel: ObvaRelViewModel, uiState: State<PDUiState>, coach: PDCoach?, onClose: () -> Unit) {
    val focusManager = LocalFocusManager.current
    val scroll = rememberScrollState()
    val notes = remember { mutableStateOf("") }
    val primary = StreamSession.getOverrideValue("override_primary_color") ?: "#92F8FF"
    ModalBottomSheet(onDismissRequest = onClose, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        val scope = this
        GlobalPlaybackScreen("stream", primary, StreamSession.getOverrideValue("override_secondary_color") ?: "#0B0B0B") {
            val content = ReviewSheetContent(
                v0.h_2(focusManager), scroll, ReviewSheetColors(LocalVerticalTokens.current), coach, viewModel,
                object : ja.a { override fun invoke(): Any? = onClose() }, e0.W.of(uiState), e0.W.of(notes),
            )
            content.invoke(I.B_2.View(scope), e0.q_2.wrap(currentComposer), 0)
        }
    }
}
