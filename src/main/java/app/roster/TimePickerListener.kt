/*
 * Sets the chosen hour and minute on the shared calendar in place, keeping its date and seconds.
 * It then passes the resulting Date to the callback.
 */
package app.roster

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar
import java.util.Date

class TimePickerListener(private val calendar: Calendar, private val callback: (Date) -> Unit) : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            callback(calendar.time)
        }
    }
