/*
 * Draws one section of a TeamEvent's details as Compose UI, and the integer kind fixed at
 * construction picks the section. Kind 0 formats the start date twice, once as a full weekday date
 * and once as a clock time. Kind 1 shows the location and an optional address. Every other kind
 * shows a centred score with a status line. Rows in the first two sections are drawn by IconLabel
 * from EventDetailLabels, which is imported under two aliases that name the same object.
 */
package app.roster

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Locale
import app.roster.EventDetailLabels as AttendanceScreens
import app.roster.EventDetailLabels as StreamHelpers
import tv.privelor.appspace.data.model.TeamEvent

/**
 * Renders one section of an event's details: 0 = date and time, 1 = location, anything else = score.
 */
class EventDetailsContent(
    val event: TeamEvent,
    val color: Color,
    val kind: Int
) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // Each formatter gets the event's display time zone only when it is non-null.
                // Otherwise SimpleDateFormat keeps the JVM default zone, so the shown date and
                // time follow the device. Locale.US fixes English day and month names whatever the
                // device locale.
                val dateFormat = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).apply {
                    event.displayTimeZone?.let { timeZone = it }
                }
                val timeFormat = SimpleDateFormat("h:mm a", Locale.US).apply {
                    event.displayTimeZone?.let { timeZone = it }
                }
                AttendanceScreens.IconLabel(
                    icon = StreamHelpers.getCalendarTodayIcon(),
                    text = dateFormat.format(event.startDate),
                    color = color
                )
                // timeZoneAbbreviationSuffix is appended with no separator, so any space before
                // the abbreviation has to come from that property itself.
                AttendanceScreens.IconLabel(
                    icon = X.a.x(),
                    text = timeFormat.format(event.startDate) + event.timeZoneAbbreviationSuffix,
                    color = color
                )
            }

            1 -> {
                AttendanceScreens.IconLabel(
                    icon = X.f_2.p(),
                    text = event.location,
                    color = color
                )
                val address = event.locationAddress
                // The address row appears only for a non-null, non-blank address, and an address
                // of only whitespace is skipped. The section therefore shows one row or two.
                if (address != null && !address.isBlank()) {
                    AttendanceScreens.IconLabel(
                        icon = X.f_2.p(),
                        text = address,
                        color = color
                    )
                }
            }

            else -> {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Each missing score renders as 0, so an event with neither score shows "0
                        // - 0" rather than blank text.
                        Text(
                            text = "${event.homeScore ?: 0} - ${event.awayScore ?: 0}",
                            color = color,
                            fontSize = 36.sp,
                            fontWeight = d1.y_2.y
                        )
                        Text(
                            text = event.scoreStatusLabel,
                            color = if (event.isLive) x0.u_2.g else x0.u_2.d,
                            fontSize = 12.sp,
                            fontWeight = d1.y_2.y
                        )
                    }
                }
            }
        }
    }
}
