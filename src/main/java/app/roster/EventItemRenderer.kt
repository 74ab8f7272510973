/*
 * Renders one GuestFeed schedule entry as a non-clickable EventRow, with a fallback title and a
 * subtitle made from the time and location.
 */
package app.roster

import androidx.compose.runtime.Composable
import app.ui.EventRow
import app.ui.formatEventTime

@Composable
fun EventItemRenderer(
    guestFeed: GuestFeed,
    index: Int,
    currentTime: Long,
) {
    val event = guestFeed.schedule[index]
    // The title falls back from the event title, to "vs " plus the away team, to "Event", skipping
    // blank values; a null title with away team "Hawks" gives "vs Hawks".
    val title =
        event.title?.takeIf { !it.isBlank() }
            ?: event.awayTeamName?.takeIf { !it.isBlank() }?.let { "vs $it" }
            ?: "Event"
    val timeStr = event.startTime.formatEventTime(event.timezone)
    // A null or blank location is dropped before joining, so the subtitle is just the time with no
    // trailing separator.
    val subtitle =
        listOfNotNull(timeStr, event.location?.takeIf { !it.isBlank() })
            .joinToString(" • ")

    EventRow(
        title = title,
        subtitle = subtitle,
        statusDotColor = statusDotColor(),
        currentTime = currentTime,
        onClick = null,
    )
}
