package app.evlero

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.stream2.StreamGoLiveViewModel
import tv.privelor.appspace.data.model.TeamEvent

/** The settings that the stream shell builds its schedule graph with: the graph's branch takes them as its navigator. */
typealias StreamTabSettings = streams.StreamNavigator

/** The schedule tab's channel, as the shell's go-live control names it. */
typealias ScheduleChannelType = app.channel.ScheduleChannelType

/**
 * The stream shell's routes (the schedule, film, development and account tabs, the film room, the paywall, live and watch),
 * registered by the first commit's graph branch (`MultiActionLambda`, arity 3); a game tapped on the schedule becomes
 * [pendingComposeRoute].
 */
fun NavGraphBuilder.streamScheduleGraph(
    settings: StreamTabSettings,
    navigation: NavHostController,
    currentRoute: MutableState<String?>,
    pendingComposeRoute: MutableState<TeamEvent?>,
) {
    app.wallet.screens.MultiActionLambda(settings, navigation, e0.W.of(currentRoute), e0.W.of(pendingComposeRoute), 3).invoke(this)
}

/** The shell's tab bar ([renderTabBar]) on the [selectedRoute] tab, its go-live button showing a start in progress; [onGoLive] starts going live. */
@Composable
fun PersistenceSyncWorker(selectedRoute: String, channel: ScheduleChannelType, navigate: (String) -> Unit, onGoLive: () -> Unit, modifier: Modifier) {
    val goLive: StreamGoLiveViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    val starting = goLive.stateFlow.collectAsState().value.isStartingStream
    renderTabBar(selectedRoute, if (starting) GoLiveState.STARTING else GoLiveState.IDLE, navigate, onGoLive, modifier)
}

/** Goes live from the shell when the team may ([canGoLive]); the go-live view-model finds or makes the game. */
fun startGoLive(canGoLive: Boolean, viewModel: StreamGoLiveViewModel, currentRoute: MutableState<String?>, navigation: NavHostController) {
    if (canGoLive) viewModel.goLiveInstantly()
}

/** The shell's names for the go-live state: the game waiting in the pre-live sheet, its opponent, and a start in progress. */
val app.stream2.StreamGoLiveUiState.scheduleEvent: TeamEvent? get() = preLiveEvent
val app.stream2.StreamGoLiveUiState.streamTitle: String get() = opponentName
val app.stream2.StreamGoLiveUiState.isLoadingPage: Boolean get() = isStartingStream

/** The opponent typed in the pre-live sheet. */
fun StreamGoLiveViewModel.updateStreamTitle(title: String) {
    app.stream2.StreamGoLiveCallback(this, 1).invoke(title)
}

/** Starts the pre-live sheet's game and opens its live route. */
fun StreamGoLiveViewModel.startStream(navigation: NavHostController) {
    val event = state.value.preLiveEvent ?: return
    viewModelScope.launch { app.stream2.startStreamOpponent(event, this@startStream) { navigation.navigate("liveStream/${it.id}") } }
}

fun StreamGoLiveViewModel.dismissScheduleEvent() = state.update { it.copy(preLiveEvent = null) }

fun StreamGoLiveViewModel.dismissShareEvent() = state.update { it.copy(shareEvent = null) }

/** Clears the go-live's error and tries again. */
fun StreamGoLiveViewModel.retryGoLive() {
    clearOpponent()
    goLiveInstantly()
}

fun StreamGoLiveViewModel.clearError() = clearOpponent()
