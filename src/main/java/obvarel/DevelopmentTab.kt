package obvarel

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.checkout.ui.PlayerScreenContent
import app.drills.DrillDetailSheet
import app.roster.CoachUi
import app.roster.ReviewDeliveredContent
import app.roster.ReviewPreparing
import app.theme.AppColors
import app.roster.PlayerReviewScreen
import app.roster.playMuxStream
import app.stream.StreamSession
import app.stream2.GlobalPlaybackScreen
import app.stream2.LocalVerticalTokens
import app.stream2.MusicTourScreenLambda
import app.stream2.StreamReplaysViewModel
import kotlinx.coroutines.delay
import w8.R0

/**
 * The stream vertical's development tab: the first commit's development section, and per sport its coach picker (where coach
 * reviews are not live, its "coming soon" and the waitlist); a picked coach reviews the latest replay, paid through the
 * payment sheet; then the bought review and [playerStats].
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
    val note = remember { mutableStateOf("") }
    val coachId = remember { mutableStateOf("") }
    val showCoaches = remember { mutableStateOf(false) }
    val reviewSheet = remember { mutableStateOf(false) }
    // The order sheet closes once the payment sheet takes over.
    LaunchedEffect(state.pendingIntent) { if (state.pendingIntent != null) reviewSheet.value = false }
    if (reviewSheet.value) ReviewOrderSheet(viewModel, uiState, state.selectedCoach) { reviewSheet.value = false }
    state.purchasedReviewRequestId?.takeIf { openReview.value }?.let {
        PlayerReviewScreen(viewModel, it) { openReview.value = false }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Live for the chip's sport, which the composition reads as state (the view-model's sport follows it in an effect).
        val live = viewModel.isLive(state.launch, sport.value)
        // The first commit's development section (the reviews used, the price, and "See coaches"); where reviews are not
        // open, its header with the sports that have them (MusicTourScreenLambda 2).
        if (!state.launchLoaded || live) PlayerScreenContent(6, AppColors, uiState, viewModel, note, coachId, showCoaches)
        else StreamTokens { MusicTourScreenLambda(2, LocalVerticalTokens.current)() }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Sport.entries.forEach { FilterChip(sport.value == it, { sport.value = it }, { Text(it.label) }) }
        }
        when {
            !state.launchLoaded -> CircularProgressIndicator()
            showCoaches.value || !live -> {
                // The first commit's coach picker ("Coaches are joining now" where reviews are not open): a tapped row
                // selects that coach and opens the order sheet for the latest game.
                Box(Modifier.fillMaxWidth().then(if (state.coachesState is CoachesLoaded) Modifier.height(420.dp) else Modifier)) {
                    StreamTokens {
                        CoachUi.CoachPickerScreen(
                            viewModel, object : ja.a { override fun invoke(): Any? { showCoaches.value = false; return Unit } },
                            { coach: PDCoach ->
                                viewModel.selectCoach(coach)
                                coachId.value = coach.id
                                if (game != null && !state.isPurchasing) { viewModel.reviewEventId = game.id; reviewSheet.value = true; showCoaches.value = false }
                            }, e0.q_2.wrap(currentComposer), 0,
                        )
                    }
                }
            }
        }
        if (state.launchLoaded && !live) {
            StreamTokens {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    val tokens = LocalVerticalTokens.current
                    OutlinedTextField(
                        email.value, { email.value = it }, Modifier.fillMaxWidth(), label = { Text("Email") },
                        placeholder = { MusicTourScreenLambda(5, tokens)() },
                    )
                    Button({ viewModel.joinWaitlist(email.value) }) { Text("Join the waitlist") }
                }
            }
        }
        state.purchaseMessage?.let { Text(it) }
        state.purchasedReviewRequestId?.let { PurchasedReview(viewModel, it, state.reviewState) { openReview.value = true } }
        Box(Modifier.fillMaxWidth().height(480.dp)) { playerStats() }
    }
}

/**
 * The bought review: its status is polled every 5 seconds until the coach has delivered it, meanwhile the first commit's
 * [ReviewPreparing]; then the first commit's [ReviewDeliveredContent] over the game's film, and the full review.
 */
@Composable
private fun PurchasedReview(viewModel: ObvaRelViewModel, requestId: String, reviewState: ObvaRelEvent, onOpen: () -> Unit) {
    val review = (reviewState as? LoadedState)?.review
    LaunchedEffect(requestId, review) {
        while (review == null) {
            viewModel.restartPolling()
            delay(5_000)
        }
    }
    if (review == null || review.coach == null || review.pins.isEmpty()) {
        ReviewPreparing()
        return
    }
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    val playbackId = remember { mutableStateOf<String?>(null) }
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    val selectedPin = remember { mutableStateOf<String?>(null) }
    val openedDrill = remember { mutableStateOf<PDDrill?>(null) }
    DisposableEffect(player) { onDispose { player.release() } }
    LaunchedEffect(review.eventArchivePlaybackId) {
        playMuxStream(player, playbackId, review.eventArchivePlaybackId)
        pollPlayerPosition(player, position, duration)
    }
    Box(Modifier.fillMaxWidth().height(560.dp)) {
        ReviewDeliveredContent(
            review, player, position.longValue, duration.longValue, selectedPin.value, PinSelectHandler(player, selectedPin, 0),
            { player.seekTo(it) }, { playMuxStream(player, playbackId, it.feedbackVideoMuxPlaybackId) },
            { playMuxStream(player, playbackId, it.feedbackAudioMuxPlaybackId) }, { openedDrill.value = it },
        )
    }
    openedDrill.value?.let { DrillDetailSheet(viewModel, it, requestId) { openedDrill.value = null } }
    Button(onOpen) { Text("Open your review") }
}

/** The review's order sheet (the first commit's [ReviewSheetContent]): the coach, the order, notes and the pay button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReviewOrderSheet(viewModel: ObvaRelViewModel, uiState: State<PDUiState>, coach: PDCoach?, onClose: () -> Unit) {
    val focusManager = LocalFocusManager.current
    val scroll = rememberScrollState()
    val notes = remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onClose, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        val scope = this
        StreamTokens {
            val content = ReviewSheetContent(
                v0.h_2(focusManager), scroll, ReviewSheetColors(LocalVerticalTokens.current), coach, viewModel,
                object : ja.a { override fun invoke(): Any? = onClose() }, e0.W.of(uiState), e0.W.of(notes),
            )
            content.invoke(I.B_2.View(scope), e0.q_2.wrap(currentComposer), 0)
        }
    }
}

/** The stream vertical's tokens and theme (its colour overrides) around [content]. */
@Composable
private fun StreamTokens(content: @Composable () -> Unit) = GlobalPlaybackScreen(
    "stream", StreamSession.getOverrideValue("override_primary_color") ?: "#92F8FF",
    StreamSession.getOverrideValue("override_secondary_color") ?: "#0B0B0B", content,
)
