package app.roster

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import tv.privelor.appspace.data.model.AttendanceStatus
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.TeamEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The team feed's event detail and week list (TeamFeedContent.kt) over the built event detail and home state:
// its scorekeeper is the event's streamer, its statistician the event's scorer.

/** The event's day, time and zone, as the detail screen writes them. */
val TeamEvent.formattedDateTime: String
    get() = SimpleDateFormat("EEE, MMM d, yyyy", Locale.US).format(startDate) + " · " + formattedTime + timeZoneAbbreviationSuffix

/** The team plays at home, so its score is the home score. */
val TeamEvent.teamScore: Int? get() = homeScore
val TeamEvent.opponentScore: Int? get() = awayScore

val EventDetailUiState.showScorekeeperPicker: Boolean get() = showStreamerPicker
val EventDetailUiState.showStatisticianPicker: Boolean get() = showScorerPicker
val EventDetailUiState.teamMembers: List<RosterMember> get() = rosterMembers
val EventDetailUiState.isLoadingMembers: Boolean get() = isAssigning
val EventDetailUiState.membersError: String? get() = assignError
val EventDetailUiState.isScorekeeper: Boolean get() = isDesignatedStreamer
val EventDetailUiState.canManage: Boolean get() = canEdit
val EventDetailUiState.scorekeeperName: String? get() = streamerName
val EventDetailUiState.statisticianName: String? get() = scorerName
val EventDetailUiState.isUpdatingVisibility: Boolean get() = isSavingPublic
/** The running game's score, while it streams. */
val EventDetailUiState.liveScore: String? get() = event?.takeIf { it.isLive && it.hasScore }?.let { "${it.homeScore} - ${it.awayScore}" }
val EventDetailUiState.statusMessage: String? get() = publicSaveError ?: ppvSaveError
/** Paid streams need the organization's Stripe Connect account. */
val EventDetailUiState.streamingEnabled: Boolean get() = hasStripeConnect
val EventDetailUiState.isSavingStream: Boolean get() = isSavingPpv
val EventDetailUiState.ppvPrice: String get() = ppvPriceDollars
val EventDetailUiState.isLoadingRsvps: Boolean get() = isLoadingAttendance
val EventDetailUiState.rsvps: List<RosterMember> get() = attendanceMembers
val EventDetailUiState.rsvpByMember: Map<String, AttendanceStatus> get() = attendanceByRoster
val EventDetailUiState.rsvpError: String? get() = attendanceLoadError
val EventDetailUiState.rsvpMessage: String? get() = attendanceSaveError

fun EventDetailViewModel.openScorekeeperPicker() {
    refreshIfEmpty()
    _state.update { it.copy(showStreamerPicker = true, showScorerPicker = false, assignError = null) }
}

fun EventDetailViewModel.openStatisticianPicker() {
    refreshIfEmpty()
    _state.update { it.copy(showStreamerPicker = false, showScorerPicker = true, assignError = null) }
}

fun EventDetailViewModel.dismissScorekeeperPicker() = _state.update { it.copy(showStreamerPicker = false) }
fun EventDetailViewModel.dismissStatisticianPicker() = _state.update { it.copy(showScorerPicker = false) }
fun EventDetailViewModel.assignScorekeeper(member: RosterMember) = RosterCallbacks(this, 0)(member)
fun EventDetailViewModel.assignStatistician(member: RosterMember) = RosterCallbacks(this, 3)(member)
fun EventDetailViewModel.setPublic(isPublic: Boolean) = RosterCallbacks(this, 4)(isPublic)
fun EventDetailViewModel.updatePpvPrice(text: String) = RosterCallbacks(this, 2)(text)
fun EventDetailViewModel.updateStreamUrl(url: String) = _state.update { it.copy(streamUrl = url) }
fun EventDetailViewModel.setRsvp(memberId: String, status: String) = setAttendance(memberId, status)
fun EventDetailViewModel.requestResetScore() = _state.update { it.copy(showResetScoreDialog = true, scoreMessage = null) }
fun EventDetailViewModel.dismissResetScore() = _state.update { it.copy(showResetScoreDialog = false) }

/** Clears the game's recorded score (manage-stream update_score without scores), then reloads the event. */
fun EventDetailViewModel.resetScore() {
    _state.update { it.copy(showResetScoreDialog = false) }
    viewModelScope.launch(Dispatchers.IO) {
        val result = runCatching {
            val reply = repository.invokeRawEdgeFunction("manage-stream", buildJsonObject {
                put("action", "update_score")
                put("event_id", eventId)
            }.toString())
            repository.extractErrorMessage(repository.json.parseToJsonElement(reply) as kotlinx.serialization.json.JsonObject)?.let { throw Exception(it) }
        }
        _state.update { it.copy(scoreMessage = if (result.isSuccess) "Score reset." else result.exceptionOrNull()?.message ?: "Couldn't reset the score.") }
        if (result.isSuccess) refreshFromServer()
    }
}

/** Saves the pay-per-view price typed in dollars (an empty price turns pay-per-view off), then shows the saved event. */
fun EventDetailViewModel.saveStream() {
    val cents = _state.value.ppvPriceDollars.trim().toDoubleOrNull()?.let { Math.round(it * 100).toInt() }
    _state.update { it.copy(isSavingPpv = true, ppvSaveError = null) }
    viewModelScope.launch(Dispatchers.IO) {
        repository.updateEvent(eventId, null, null, null, null, null, null, null, null, cents != null && cents > 0, cents, null)
            .onSuccess { event -> eventStore.upsert(event); applyEvent(event); _state.update { it.copy(isSavingPpv = false) } }
            .onFailure { e -> _state.update { it.copy(isSavingPpv = false, ppvSaveError = e.message ?: "Couldn't save the price") } }
    }
}

/** One week of the feed: its Monday, its Sunday and its events in order. */
data class WeekGroup(val weekStart: Date, val weekEnd: Date, val events: List<TeamEvent>)

val HomeUiState.status: LoadError get() = loadError

/** The live and upcoming events grouped by the week they start in. */
val HomeUiState.weekGroups: List<WeekGroup>
    get() = (liveEvents + upcomingEvents).distinctBy { it.id }.sortedBy { it.startDate }.groupBy { event ->
        Calendar.getInstance().apply {
            time = event.startDate
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.time
    }.map { (start, events) -> WeekGroup(start, Date(start.time + 6 * 24 * 60 * 60 * 1000L), events) }

/** The backend serves no weather, so no event has a forecast or a forecast error. */
val HomeUiState.weatherForecastByEventId: Map<String, String> get() = emptyMap()
val HomeUiState.weatherForecastErrorByEventId: Map<String, String> get() = emptyMap()

/** A labelled row of the event detail. */
@Composable
fun DetailRow(label: String, content: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = Color.Gray, fontSize = 14.sp, modifier = Modifier.width(80.dp))
        content()
    }
}

/** The staff picker of the event detail, over the assignment sheet, with the members' load error. */
@Composable
fun MemberPickerDialog(
    members: List<RosterMember>,
    isLoading: Boolean,
    error: String?,
    seed: Color,
    onPick: (RosterMember) -> Unit,
    onDismiss: () -> Unit,
    title: String = "Assign Scorekeeper",
) {
    AssignUserSheet(members, isLoading, null, seed, { userId -> members.firstOrNull { it.userId == userId }?.let(onPick) }, onDismiss, title)
    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

/** A game's staff, visibility and score actions. */
@Composable
fun GameSection(
    event: TeamEvent,
    isScorekeeper: Boolean,
    canManage: Boolean,
    scorekeeperName: String?,
    statisticianName: String?,
    seed: Color,
    isPublic: Boolean,
    isUpdatingVisibility: Boolean,
    onSetPublic: (Boolean) -> Unit,
    onOpenScoring: () -> Unit,
    onOpenStats: () -> Unit,
    onOpenScorekeeperPicker: () -> Unit,
    onOpenStatisticianPicker: () -> Unit,
    onRequestResetScore: () -> Unit,
    liveScore: String?,
) {
    SectionCard("Game") {
        liveScore?.let { Text("Live: $it", color = seed, fontWeight = FontWeight.Bold) }
        DetailRow("Scorekeeper") {
            Text(scorekeeperName.takeIf { event.streamerUserId != null } ?: "Unassigned", color = Color.White)
            if (canManage) TextButton(onClick = onOpenScorekeeperPicker) { Text("Assign", color = seed) }
        }
        DetailRow("Statistician") {
            Text(statisticianName.takeIf { event.scorerUserId != null } ?: "Unassigned", color = Color.White)
            if (canManage) TextButton(onClick = onOpenStatisticianPicker) { Text("Assign", color = seed) }
        }
        if (isScorekeeper || canManage) TextButton(onClick = onOpenScoring) { Text("Keep score", color = seed) }
        TextButton(onClick = onOpenStats) { Text("Stats", color = seed) }
        if (canManage) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Public game", color = Color.White, modifier = Modifier.weight(1f))
                Switch(checked = isPublic, onCheckedChange = onSetPublic, enabled = !isUpdatingVisibility)
            }
            if (event.hasScore) TextButton(onClick = onRequestResetScore) { Text("Reset score", color = MaterialTheme.colorScheme.error) }
        }
    }
}

/** The stream address and pay-per-view price that staff save for a game. */
@Composable
fun LiveStreamSection(
    event: TeamEvent,
    canManageStream: Boolean,
    isSavingStream: Boolean,
    streamUrl: String,
    isSavingPpv: Boolean,
    ppvPrice: String,
    seed: Color,
    onStreamUrlChange: (String) -> Unit,
    onPpvPriceChange: (String) -> Unit,
    onSave: () -> Unit,
) {
    SectionCard("Live Stream") {
        if (canManageStream) {
            OutlinedTextField(streamUrl, onStreamUrlChange, Modifier.fillMaxWidth(), label = { Text("Stream URL") }, singleLine = true)
            OutlinedTextField(ppvPrice, onPpvPriceChange, Modifier.fillMaxWidth(), label = { Text("Price ($)") }, singleLine = true)
            Button(onClick = onSave, enabled = !isSavingStream && !isSavingPpv, colors = ButtonDefaults.buttonColors(containerColor = seed)) {
                if (isSavingStream || isSavingPpv) CircularProgressIndicator(color = Color.Black, strokeWidth = 2.dp) else Text("Save")
            }
        } else if (event.ppvEnabled == true) {
            Text("Pay-per-view" + (event.ppvPriceCents?.let { " · $%.2f".format(it / 100.0) } ?: ""), color = Color.White)
        }
    }
}

/** The RSVPs the member may set, their own first. */
@Composable
fun RsvpSection(
    canManage: Boolean,
    isLoading: Boolean,
    rsvps: List<RosterMember>,
    rsvpByMember: Map<String, AttendanceStatus>,
    myRsvpStatus: AttendanceStatus?,
    rsvpError: String?,
    rsvpMessage: String?,
    onSetRsvp: (String, String) -> Unit,
) {
    SectionCard("RSVP") {
        if (isLoading) {
            Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator(Modifier.padding(16.dp)) }
        } else {
            myRsvpStatus?.let { Text("Your RSVP: ${it.label}", color = Color.White) }
            rsvps.forEach { member ->
                AttendanceRow(member, rsvpByMember[member.id], canManage, false) { onSetRsvp(member.id, it) }
            }
            rsvpError?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 14.sp) }
            rsvpMessage?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 14.sp) }
        }
    }
}

/** One week of the feed: its dates (a tap runs [onHeaderClick] with its first event) and its events. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WeekSection(
    weekStart: Date,
    weekEnd: Date,
    events: List<TeamEvent>,
    weatherForecastByEventId: Map<String, String>,
    weatherForecastErrorByEventId: Map<String, String>,
    onEventClick: (TeamEvent) -> Unit,
    onEventLongClick: (TeamEvent) -> Unit,
    onHeaderClick: (TeamEvent) -> Unit,
    seed: Color,
) {
    val day = SimpleDateFormat("MMM d", Locale.US)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            "${day.format(weekStart)} – ${day.format(weekEnd)}",
            color = seed,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.clickable(enabled = events.isNotEmpty()) { onHeaderClick(events.first()) },
        )
        events.forEach { event ->
            Column(
                modifier = Modifier.fillMaxWidth().background(Color(0xFF1A1A1E), RoundedCornerShape(12.dp))
                    .combinedClickable(onClick = { onEventClick(event) }, onLongClick = { onEventLongClick(event) }).padding(12.dp),
            ) {
                Text(event.displayTitle, color = Color.White, fontWeight = FontWeight.SemiBold)
                Text(event.formattedDateTime, color = Color.Gray, fontSize = 12.sp)
                weatherForecastByEventId[event.id]?.let { Text(it, color = Color.LightGray, fontSize = 12.sp) }
                weatherForecastErrorByEventId[event.id]?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
            }
        }
    }
}
