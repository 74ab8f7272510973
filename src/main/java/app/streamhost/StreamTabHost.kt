package app.streamhost

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navArgument
import androidx.lifecycle.viewmodel.compose.viewModel
import app.channel.ChannelType
import app.evlero.ShellViewModel
import app.launch.NavigationHandler
import app.launch.RosterRouteContent
import app.launch.TrackingAction
import app.schedule.ScheduleAction
import app.schedule.ScheduleViewModel
import app.schedule.SubmitGameAction
import app.schedule.confirmButton
import app.schedule.dismissButton
import app.schedule.submitGame
import app.launch.NavArgAction
import app.stream.StreamSession
import app.stream2.Empty
import app.stream2.GlobalPlaybackScreen
import app.stream2.LocalVerticalTokens
import app.stream2.ErrorState
import app.stream2.LoadingState
import app.stream2.StreamReplaysViewModel
import app.stream2.StreamGoLiveCallback
import app.stream2.StreamGoLiveViewModel
import app.stream2.startStreamOpponent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import billing.ProStatus
import app.ui.stats.PlayerStatsContent
import app.ui.stats.StatsViewModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.update
import java.util.Locale
import java.util.TimeZone
import tv.privelor.appspace.data.model.TeamEvent

/**
 * The stream vertical's shell: the team's name over its graph (schedule, film, development, account, the film room, the paywall, live and
 * watch routes) under the tab bar of [ChannelType]'s tabs.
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
    val settings = remember { app.evlero.StreamTabSettings() }
    // Coming back from the live route to a tab: the first commit's GoLiveAction moves the started game on (home, or its share sheet).
    val tabs = (ChannelType.primaryTypes + ChannelType.secondaryTypes).map { it.key }.toSet()
    LaunchedEffect(route) { route?.let { app.evlero.GoLiveAction(currentRoute, tabs, it, goLive) } }
    Scaffold(topBar = { Text(state.teamName, Modifier.padding(16.dp)) }) { padding ->
        Box(Modifier.padding(padding)) {
            // The first commit's shell body: the graph, the tab bar with its go-live (on the tabs' routes), the go-live's
            // error banner over it, and the pre-live and share sheets.
            app.evlero.StreamScheduleContent(
                navController, currentRoute, settings, (route ?: "stream_schedule") in tabs, route ?: "stream_schedule",
                app.channel.ScheduleChannelType, true, goLive, pendingEvent, goLive.stateFlow.collectAsState(),
            )
        }
    }
}

/** The stream graph's routes; those whose screens belong to other work show the route table's entry. */
fun NavGraphBuilder.streamScheduleGraph(navController: l3.H_2, onGame: (TeamEvent) -> Unit = {}) {
    composable("stream_schedule") { AboveTabBar { StreamSchedule(hiltViewModel(), onGame) } }
    composable("stream_film") { AboveTabBar { StreamReplays(hiltViewModel()) { NavigationHandler(navController, 20)(it.id) } } }
    composable("stream_development") { AboveTabBar { obvarel.DevelopmentTab(hiltViewModel(), hiltViewModel()) { PlayerStats(hiltViewModel(), navController) } } }
    composable("stream_account") { AboveTabBar { StreamAccountScreen(navController) } }
    route("stream_film_room/{eventId}", "eventId", m0.a(true, 23980699, RosterRouteContent(navController, 19)))
    route("stream_paywall/{entryPoint}", "entryPoint", m0.a(true, 784114938, RosterRouteContent(navController, 20)))
    route("liveStream/{eventId}", "eventId", m0.a(true, 1544249177, RosterRouteContent(navController, 9)))
    route("watchStream/{eventId}", "eventId", m0.a(true, -1990583880, RosterRouteContent(navController, 18)))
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

private fun NavGraphBuilder.route(route: String, argument: String, content: m0.a) =
    composable(route, listOf<NamedNavArgument>(navArgument(argument) { type = NavType.StringType })) { entry ->
        content.invoke(this, entry, androidx.compose.runtime.currentComposer, 0)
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

/** Opens the camera's [route] in the stream graph (the tab bar's camera actions). */
fun openCamera(navController: androidx.navigation.NavHostController, route: String) = navController.navigate(route)
