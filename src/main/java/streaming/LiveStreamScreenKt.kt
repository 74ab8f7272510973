package streaming

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.launch.BroadcastScreenContent
import app.livestream.ControlComposableSingletons
import app.livestream.DialogComposableSingletons
import app.livestream.GoLiveViewModel
import app.livestream.LiveStreamAction
import app.livestream.LiveStreamComposables
import app.livestream.LiveStreamComposables.rowSlot
import app.livestream.LiveStreamComposables.slot
import app.livestream.LiveStreamStateListener
import app.livestream.OnLeaveLiveAction
import app.livestream.StreamExitAction
import app.ui.screens.ComposeContentLambda
import kotlinx.coroutines.flow.update

/**
 * The go-live route's screen: the first commit's go-live pieces over [GoLiveViewModel]. Back leaves through
 * [OnLeaveLiveAction] ([keepAlive] keeps a live stream running; [onExitReason] hears why), the Go Live button draws
 * [ComposeContentLambda] 14, the live scoreboard is [LiveStreamComposables.header], the microphone mark
 * [BroadcastScreenContent] 27, and End Game asks first ([ControlComposableSingletons]' dialog texts) and ends
 * through [StreamExitAction].
 */
object LiveStreamScreenKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LiveStreamScreen(onBack: Function0<*>, keepAlive: Boolean, onExitReason: Function1<*, *>?, viewModel: GoLiveViewModel?, composer: Any?, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { GoLive({ onBack.invoke() }, keepAlive, onExitReason, viewModel ?: hiltViewModel()) }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun GoLive(onBack: () -> Unit, keepAlive: Boolean, onExitReason: Function1<*, *>?, viewModel: GoLiveViewModel) {
        val uiState = viewModel.uiState.collectAsState()
        val state by uiState
        val stateView = remember(uiState) { e0.W.of(uiState) }
        val onExit = onExitReason as Function1<Any?, Any?>?
        val leave = remember(onBack) { object : functions.Callback { override fun invoke(): Any? = onBack() } }
        LaunchedEffect(Unit) { viewModel.startRefresh() }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            IconButton(onClick = { OnLeaveLiveAction(keepAlive, viewModel, onExit, leave, stateView).invoke() }) {
                slot(DialogComposableSingletons.BackButtonLambda)
            }
            Text(state.eventTitle.ifBlank { "Go Live" }, style = MaterialTheme.typography.titleLarge)
            Text(state.statusMessage)
            state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (state.isIntentionallyStreaming) {
                val elapsed = state.elapsedSeconds
                LiveStreamComposables.header(
                    state.homeScore, state.awayScore, "Home", state.awayTeamName, "%d:%02d".format(elapsed / 60, elapsed % 60), state.period,
                    LiveStreamStateListener(viewModel, 0), { LiveStreamAction(viewModel, 4).invoke() },
                    LiveStreamStateListener(viewModel, 1), { LiveStreamAction(viewModel, 5).invoke() },
                    { LiveStreamAction(viewModel, 6).invoke() }, currentComposer, 0, 0,
                )
                Row {
                    IconButton(onClick = { LiveStreamAction(viewModel, 1).invoke() }) { BroadcastScreenContent(stateView, 27).invoke(currentComposer, 0) }
                    IconButton(onClick = { LiveStreamAction(viewModel, 0).invoke() }) { slot(DialogComposableSingletons.FlipCameraLambda) }
                }
                Button(onClick = { viewModel.uiState.update { it.copy(showEndGameDialog = true) } }) {
                    rowSlot(ControlComposableSingletons.FilmStateLambda)
                }
            } else {
                Button(enabled = !state.isConnecting, onClick = viewModel::startGoLiveFlow) {
                    ComposeContentLambda(stateView, 14)(this, currentComposer, 0)
                }
            }
        }
        if (state.showEndGameDialog) {
            val dismiss = { viewModel.uiState.update { it.copy(showEndGameDialog = false) } }
            AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = {
                    TextButton(onClick = { dismiss(); StreamExitAction(viewModel, onExit, leave, 5).invoke() }) {
                        rowSlot(ControlComposableSingletons.QualityLambda)
                    }
                },
                dismissButton = { TextButton(onClick = dismiss) { rowSlot(ControlComposableSingletons.ResolutionLambda) } },
                title = { slot(ControlComposableSingletons.EndGameDialogLambda) },
                text = { slot(ControlComposableSingletons.EndStreamDialogLambda) },
            )
        }
    }
}
