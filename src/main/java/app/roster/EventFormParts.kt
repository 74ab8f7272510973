package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The weekday chips' label weight. */
object FontWeights {
    @JvmStatic fun dayLabel(): FontWeight = FontWeight.SemiBold
}

/** The icons the event form draws. */
object AppIcons {
    @JvmStatic fun calendar(): ImageVector = Icons.Filled.DateRange
}

/** The attendance sheet's view-model and state are the event detail's. */
typealias AttendanceViewModel = EventDetailViewModel
typealias AttendanceState = EventDetailUiState

/** The members the attendance sheet lists. */
val EventDetailUiState.entries: List<tv.privelor.appspace.data.model.RosterMember> get() = attendanceMembers

/** The schedule's day groups, as the schedule list draws them. */
val ScheduleUiState.events: List<Pair<String, List<ScheduleEvent>>> get() = groupedEvents

/** The member's role as the schedule knows it: staff ("coach") once it may create events. */
val ScheduleUiState.role: String? get() = if (canCreateEvent) "coach" else null

/** The schedule list's actions: [kind] 1 takes a status filter and shows that part of the schedule. */
class ScheduleAction(private val viewModel: ScheduleViewModel2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val category = value as ScheduleCategory
        viewModel._uiState.value = viewModel._uiState.value.copy(statusFilter = category)
        viewModel.updateEvents(viewModel._uiState.value.selectedFilter, category)
    }
}

/** The schedule's list: each day's heading over its events; a tap opens the event. */
object ScheduleSection {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun eventList(
        events: List<Pair<String, List<ScheduleEvent>>>, tint: Long, isCoach: Boolean,
        onEventClick: (Any?) -> Unit, onAction: (Any?) -> Unit, composer: Any?, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                events.forEach { (day, dayEvents) ->
                    item(key = day) { Text(day, color = Color.Gray, fontSize = 12.sp, modifier = Modifier.padding(top = 12.dp)) }
                    items(dayEvents, key = { it.id }) { event ->
                        Column(Modifier.fillMaxWidth().clickable { onEventClick(event.id) }.padding(vertical = 8.dp)) {
                            Text(event.displayTitle, fontWeight = FontWeight.Medium)
                            Text(
                                listOfNotNull(event.formattedTime + event.timeZoneAbbreviationSuffix, event.location).joinToString(" · "),
                                color = Color.Gray, fontSize = 12.sp,
                            )
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
