package streams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import app.channel.ChannelType
import app.evlero.ShellViewModel
import app.launch.NavigationHandler
import app.launch.NavArgAction
import app.launch.TrackingAction
import app.schedule.ScheduleViewModel
import app.stream.StreamSession
import app.stream2.Empty
import app.stream2.ErrorState
import app.stream2.GlobalPlaybackScreen
import app.stream2.LoadingState
import app.stream2.LocalVerticalTokens
import app.stream2.StreamGoLiveViewModel
import app.stream2.StreamReplaysViewModel
import app.ui.stats.PlayerStatsContent
import app.ui.stats.StatsViewModel
import billing.ProStatus
import tv.privelor.appspace.data.model.TeamEvent

/** The settings that the stream shell builds its graph with (`app.evlero.StreamTabSettings`); the graph's branch takes them as its first value. */
class StreamNavigator

/**
 * The stream vertical's shell: the team's name over the first commit's body (`StreamScheduleContent`: the graph, the tab
 * bar with its go-live, the pre-live and share sheets). The route it was last on and the game tapped on the schedule
 * are the graph's two states.
 */
@Composable
fun StreamTabHost() {
    val context = LocalContext.current
    val navController = remember { l3.H_2(context) }
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    val shell: ShellViewModel = viewModel()
    val state by shell.uiStateFlow.collectAsState()
    val goLive: StreamGoLiveViewModel = viewModel()
    val currentRoute = remember { mutableStateOf<String?>(null) }
    val pendingEvent = remember { mutableStateOf<TeamEvent?>(null) }
    val settings = remember { StreamNavigator() }
    // Coming back from the live route to a tab: the first commit's GoLiveAction moves the started game on (home, or its share sheet).
    val tabs = (ChannelType.primaryTypes + ChannelType.secondaryTypes).map { it.key }.toSet()
    LaunchedEffect(route) { route?.let { app.evlero.GoLiveAction(currentRoute, tabs, it, goLive) } }
    Scaffold(topBar = { Text(state.teamName, Modifier.padding(16.dp)) }) { padding ->
        Box(Modifier.padding(padding)) {
            app.evlero.StreamScheduleContent(
                navController, currentRoute, settings, (route ?: "stream_schedule") in tabs, route ?: "stream_schedule",
                app.channel.ScheduleChannelType, true, goLive, pendingEvent, goLive.stateFlow.collectAsState(),
            )
        }
    }
}

/** The stream graph's schedule route: the schedule tab above the tab bar; a tapped game becomes [pendingEvent], whose pre-live sheet the shell opens. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScheduleScreenContent(
    val navigator: StreamNavigator,
    val store: l3.H_2,
    val currentRoute: MutableState<*>,
    val pendingEvent: MutableState<*>,
) : ja.o_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val content: @Composable () -> Unit = {
            AboveTabBar { StreamSchedule(hiltViewModel()) { (pendingEvent as MutableState<TeamEvent?>).value = it } }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(p3), 0)
        return Unit
    }
}

/** The stream graph's tab routes: [tab] 0 the film tab, 1 development, 2 account, each above the tab bar. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class StreamTabContent(
    val navigator: StreamNavigator,
    val store: l3.H_2,
    val currentRoute: MutableState<*>,
    val tab: Int,
) : ja.o_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val content: @Composable () -> Unit = {
            AboveTabBar {
                when (tab) {
                    0 -> StreamReplays(hiltViewModel()) { NavigationHandler(store, 20)(it.id) }
                    1 -> obvarel.DevelopmentTab(hiltViewModel(), hiltViewModel()) { PlayerStats(hiltViewModel(), store) }
                    else -> StreamAccountScreen(store)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(p3), 0)
        return Unit
    }
}

/** A tab's content, kept clear of the tab bar that the shell body pins over the bottom edge. */
@Composable
internal fun AboveTabBar(content: @Composable () -> Unit) = Box(Modifier.padding(bottom = 65.dp)) { content() }

/** The team's players and, with Pro, the selected player's development areas and stats; without Pro their upsells open the paywall. */
@Composable
internal fun PlayerStats(viewModel: StatsViewModel, navController: l3.H_2) {
    val teams by viewModel.stateManager.teamsFlow.collectAsState()
    val isPro by ProStatus.isPro.collectAsState()
    val state = remember { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(teams) { viewModel.refresh() }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { state.value = it } }
    GlobalPlaybackScreen("stream", StreamSession.getOverrideValue("override_primary_color") ?: "#92F8FF", StreamSession.getOverrideValue("override_secondary_color") ?: "#0B0B0B") {
        PlayerStatsContent(state, LocalVerticalTokens.current, isPro, viewModel, { navController.navigate("stream_account") }) {
            NavArgAction(navController, 21)("development")
        }
    }
}

/** The schedule tab (the first commit's VerticalScreenLambda, kind 4): the upcoming games, the add-game sheet, and the load error with its retry. */
@Composable
internal fun StreamSchedule(viewModel: ScheduleViewModel, onGame: (TeamEvent) -> Unit) {
    val state = remember { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.refreshGames() }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { state.value = it } }
    if (state.value.showAddGameSheet) return app.roster.RosterDialogs.GameDialog(state.value.isAdding, state.value.addError, viewModel::onDialogConfirm, viewModel::dismissDialog)
    GlobalPlaybackScreen("stream", StreamSession.getOverrideValue("override_primary_color") ?: "#92F8FF", StreamSession.getOverrideValue("override_secondary_color") ?: "#0B0B0B") {
        app.roster.VerticalScreenLambda(LocalVerticalTokens.current, viewModel, state, onGame).invoke()
    }
}

/** The film tab: the organization's replays, newest first; a tap opens its film room. */
@Composable
internal fun StreamReplays(viewModel: StreamReplaysViewModel, onOpen: (TeamEvent) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("REPLAYS")
        when (val load = state.state) {
            is ErrorState -> Text(load.message)
            is Empty -> Text(load.message)
            LoadingState -> CircularProgressIndicator()
            else -> state.replays.forEach { app.roster.ScheduleEventRow(it) { onOpen(it) } }
        }
    }
}

/**
 * The account tab: the first commit's account screen; its Pro rows open the paywall (the tracking action's account tap),
 * its terms row the terms page, and signing out returns to the signed-out screen.
 */
@Composable
internal fun StreamAccountScreen(navController: l3.H_2) {
    val context = LocalContext.current
    val auth: app.ui.screens.AuthViewModel = viewModel(context as androidx.activity.ComponentActivity)
    val openPaywall = { TrackingAction(navController, 22).invoke(); Unit }
    app.roster.StreamHelpers.AccountScreen(
        onSignedOut = { auth.signOut() },
        onReviewTerms = {
            runCatching {
                context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://portal.example/terms")))
            }
        },
        onManagePro = openPaywall,
        onUnlockPro = openPaywall,
    )
}
