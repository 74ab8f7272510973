/*
 * Lays out the stream schedule screen as one full-size Box, with a navigation host for the
 * schedule graph underneath and overlays stacked above it. The overlays are driven by the view
 * model's UI state and by pendingComposeRoute. Each overlay is composed only while its value is
 * non-null. Its dismiss callback either calls the view model or clears the shared state, which
 * removes the overlay on the next recomposition. Parts used only on the scoreboard tab are gated
 * by isScoreboardTab.
 */
package app.evlero

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.stream2.StreamGoLiveUiState
import app.stream2.StreamGoLiveViewModel
import tv.privelor.appspace.data.model.TeamEvent

@Composable
fun StreamScheduleContent(
    navigation: NavHostController,
    currentRoute: MutableState<String?>,
    settings: StreamTabSettings,
    isScoreboardTab: Boolean,
    streamType: String,
    scheduleVm: ScheduleChannelType,
    canGoLive: Boolean,
    bootstrapVm: StreamGoLiveViewModel,
    pendingComposeRoute: MutableState<TeamEvent?>,
    season: State<StreamGoLiveUiState>,
) {
    // One fill-size modifier is shared by the Box and the NavHost, so the graph covers the whole
    // area beneath the overlays.
    val modifier = Modifier.fillMaxSize()
    Box(modifier = modifier) {
        NavHost(
            navController = navigation,
            startDestination = "stream_schedule",
            modifier = modifier
        ) {
            // The same pendingComposeRoute holder goes to the graph builder and is read further
            // down for the message overlay.
            streamScheduleGraph(settings, navigation, currentRoute, pendingComposeRoute)
        }
        if (isScoreboardTab) {
            // Box draws later children above earlier ones, so this bar sits over the NavHost and
            // under the event overlays that follow.
            PersistenceSyncWorker(
                streamType,
                scheduleVm,
                { route -> navigation.navigate(route) },
                { startGoLive(canGoLive, bootstrapVm, currentRoute, navigation) },
                Modifier.align(Alignment.BottomCenter)
            )
        }
        // Reading season.value during composition subscribes this composable to the UI state, so
        // the compose bar appears or disappears as scheduleEvent changes.
        val scheduleEvent = season.value.scheduleEvent
        if (scheduleEvent != null) {
            app.roster.ComposeBarHost(
                scheduleEvent,
                season.value.streamTitle,
                season.value.isLoadingPage,
                { title -> bootstrapVm.updateStreamTitle(title) },
                { bootstrapVm.startStream(navigation) },
                { bootstrapVm.dismissScheduleEvent() }
            )
        }
        val shareEvent = season.value.shareEvent
        if (shareEvent != null) {
            app.roster.renderOverlayGraphics(
                shareEvent,
                { bootstrapVm.dismissShareEvent() }
            )
        }
        val pendingEvent = pendingComposeRoute.value
        if (pendingEvent != null) {
            // Dismissing only sets the shared state to null; nothing is sent to the view model.
            app.roster.MessageFragmentHandler(
                pendingEvent,
                { pendingComposeRoute.value = null }
            )
        }
        if (isScoreboardTab) {
            // Drawn last and aligned like the bar above, so on the scoreboard tab any error
            // message is drawn over that bar at the bottom centre.
            season.value.errorMessage?.let { error ->
                app.core.libs.PlaceholderVisibilityService(
                    error,
                    { bootstrapVm.retryGoLive() },
                    { bootstrapVm.clearError() },
                    78,
                    Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    }
}
