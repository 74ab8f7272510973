package streams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.hilt.navigation.compose.hiltViewModel
import app.launch.NavigationHandler
import app.streamhost.AboveTabBar
import app.streamhost.PlayerStats
import app.streamhost.StreamAccountScreen
import app.streamhost.StreamReplays
import app.streamhost.StreamSchedule
import tv.privelor.appspace.data.model.TeamEvent

/** Where a game tapped on the stream schedule goes: it becomes [pendingEvent], which the shell opens. */
class StreamNavigator(val pendingEvent: MutableState<TeamEvent?>) {
    fun openGame(event: TeamEvent) {
        pendingEvent.value = event
    }
}

/** The stream graph's schedule route: the schedule tab above the tab bar; a tapped game goes to [navigator]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScheduleScreenContent(
    val navigator: StreamNavigator,
    val store: l3.H_2,
    val securityGate: MutableState<*>,
    val hasCompletedOnboarding: MutableState<*>,
) : ja.o_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val content: @Composable () -> Unit = { AboveTabBar { StreamSchedule(hiltViewModel(), navigator::openGame) } }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(p3), 0)
        return Unit
    }
}

/** The stream graph's tab routes: [tab] 0 the film tab, 1 development, 2 account, each above the tab bar. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class StreamTabContent(
    val navigator: StreamNavigator,
    val store: l3.H_2,
    val securityGate: MutableState<*>,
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
