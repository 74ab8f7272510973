package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import tv.privelor.appspace.data.model.TeamEvent

/** The schedule tab's games: the state's upcoming games. */
val app.schedule.ScheduleUiState.events: List<TeamEvent> get() = upcomingGames

/** The full-screen image viewer's buttons. */
object ImageViewerSingletons {
    val actionButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = "Share image", tint = Color.White) }
    val closeButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White) }
}

/** The event screen's top bar title. */
object RosterSingletons {
    val topBarTitle: @Composable () -> Unit = { Text("Event") }
}

/** A game on the schedule: its title, and its day, time and place; a tap runs [onClick]. */
@Composable
fun ScheduleEventRow(event: TeamEvent, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp)) {
        Text(event.displayTitle)
        Text(SimpleDateFormat("EEE, MMM d · h:mm a", Locale.US).format(event.startDate) + (event.location?.let { " · $it" } ?: ""))
    }
}
