package app.roster

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import events.UpcomingEventRow
import tv.privelor.appspace.data.model.TeamEvent

/**
 * The home components under the name their callers use: the Java restart lambdas hand in the project's
 * composer (through [HomeComponentsCalls]), Kotlin callers call the composables with named arguments.
 */
object HomeComponentsKt {
    @JvmStatic
    fun emptyState(icon: String?, title: String?, message: String?, color: Long, modifier: q0.r_2?, logoUrl: String?, composer: Any?, changed: Int, defaults: Int) =
        HomeComponentsCalls.emptyState(icon, title, message, color, modifier, logoUrl, composer, changed, defaults)

    /** The live events list (as its restart lambda calls it), in the packed [color]. */
    @JvmStatic
    fun liveEventsList(changed: Int, color: Long, composer: Any?, sport: String, list: List<TeamEvent>, onClick: Function1<TeamEvent, *>) {
        val content: @Composable () -> Unit = { app.roster.liveEventsList(list, Color(color.toULong()), sport) { onClick(it) } }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    @JvmStatic
    fun gameFilmSection(list: List<TeamEvent>, color: Long, isLive: Boolean, onEvent: Function1<*, *>, onReplay: Function1<*, *>, composer: Any?, changed: Int) =
        HomeComponentsCalls.gameFilmSection(list, color, isLive, onEvent, onReplay, composer, changed)

    @JvmStatic
    fun gameCard(event: TeamEvent, color: Long, isReplayAvailable: Boolean, onClick: Function0<*>, onReplay: Function0<*>, composer: Any?, changed: Int) =
        HomeComponentsCalls.gameCard(event, color, isReplayAvailable, onClick, onReplay, composer, changed)

    @JvmStatic
    fun welcomeHeader(title: String?, firstName: String?, color: Long, sport: String?, showAction: Boolean, onAction: ja.a?, composer: Any?, changed: Int) =
        HomeComponentsCalls.welcomeHeader(title, firstName, color, sport, showAction, onAction, composer, changed)

    @JvmStatic
    fun summaryCard(title: String?, subtitle: String?, accent: Long, actionLabel: String?, value: String?, hint: String?, enabled: Boolean,
                    onValueChange: Function1<*, *>, onAction: functions.Callback?, composer: Any?, changed: Int) =
        HomeComponentsCalls.summaryCard(title, subtitle, accent, actionLabel, value, hint, enabled, onValueChange, onAction, composer, changed)

    /**
     * The home's upcoming events in the packed [key] colour: a spinner while loading, otherwise each event's row
     * (a tap runs [onEventClick], its RSVP action [onRsvpClick]) and a view-all action that hands on the list.
     */
    @Composable
    @JvmStatic
    fun upcomingEventsSection(
        upcomingEvents: List<TeamEvent>,
        key: Long,
        isLoading: Boolean,
        currentUserId: String?,
        onEventClick: (TeamEvent) -> Unit,
        onRsvpClick: (TeamEvent) -> Unit,
        onViewAllClick: (List<TeamEvent>) -> Unit,
    ) {
        val color = Color(key.toULong())
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Upcoming", color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                TextButton(onClick = { onViewAllClick(upcomingEvents) }) { Text("View all", color = color) }
            }
            if (isLoading) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = color) }
            } else {
                upcomingEvents.forEach { event ->
                    UpcomingEventRow(event, color, { onEventClick(event) }, null, "", {}, {})
                    if (currentUserId != null) {
                        TextButton(onClick = { onRsvpClick(event) }) { Text("RSVP", color = color) }
                    }
                }
            }
        }
    }
}
