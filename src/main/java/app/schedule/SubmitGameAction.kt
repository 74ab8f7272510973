/*
 * A function object that merges the calendar day of gameTime with an hour and minute taken from
 * timePickerState. It formats the merged moment as a UTC timestamp and passes it to onSubmit,
 * together with the current opponent, location and home-game values.
 */
package app.schedule

import app.ui2.l4_2

import androidx.compose.runtime.MutableState

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SubmitGameAction(
    private val gameTime: Long,
    private val timePickerState: l4_2,
    private val onSubmit: (String, String, String, Boolean) -> kotlin.Unit,
    private val opponentState: MutableState<String>,
    private val locationState: MutableState<String>,
    private val homeGameState: MutableState<Boolean>,
) : ()->kotlin.Unit {
    override fun invoke() {
                    val hour = timePickerState.d()
                    val minute = timePickerState.e.Q()
                    // Reconstruct the full date+time from the selected date and picked time.
                    val calendar = Calendar.getInstance().apply { timeInMillis = gameTime }
                    val scheduledCalendar = Calendar.getInstance().apply {
                        // clear() zeroes seconds and milliseconds, so the time lands on a whole
                        // minute instead of picking up the current seconds.
                        clear()
                        set(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH),
                            hour,
                            minute,
                        )
                    }
                    // Both calendars use the device zone, so the formatter converts to UTC. For
                    // example, 19:30 in a zone five hours behind UTC becomes 00:30 on the next
                    // day. The 'Z' is a literal character and matches only because the zone is set
                    // to UTC.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    val scheduledAt = dateFormat.format(Date(scheduledCalendar.timeInMillis))
                    // The state values are read at tap time, not when the action was created.
                    onSubmit(opponentState.value, scheduledAt, locationState.value, homeGameState.value)
    }
}
