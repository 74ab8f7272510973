package app.roster

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.schedule.confirmButton
import app.schedule.dismissButton
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The roster's dialogs. */
object RosterDialogs {
    /** The add-game sheet: opponent, day and time, location and who may watch. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun GameDialog(
        isAdding: Boolean,
        error: String?,
        onConfirm: (String, String, String, Boolean) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val opponent = remember { mutableStateOf("") }
        val location = remember { mutableStateOf("") }
        val isPublic = remember { mutableStateOf(true) }
        val day = rememberDatePickerState(System.currentTimeMillis() + 86_400_000L)
        val time = rememberTimePickerState(19, 0)
        val showDay = remember { mutableStateOf(false) }
        val showTime = remember { mutableStateOf(false) }
        val utcDay = SimpleDateFormat("EEE, MMM d", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The picker keeps the day as UTC midnight; the game's day is that date in the device's zone.
        val dayMillis = day.selectedDateMillis!!.let { it - TimeZone.getDefault().getOffset(it) }
        // The first commit's sheet (app.schedule.content) in the vertical's colours; its day and time open the pickers below.
        app.stream2.GlobalPlaybackScreen("stream", "", "") {
            Column {
                app.schedule.content(
                    error, isAdding, dayMillis, app.ui2.l4_2(time), onConfirm,
                    onDismiss, opponent, utcDay.format(day.selectedDateMillis),
                    String.format(Locale.US, "%d:%02d", time.hour, time.minute), showDay, showTime, location, app.stream2.LocalVerticalTokens.current, isPublic,
                )(this)
            }
        }
        if (showDay.value) {
            DatePickerDialog(
                onDismissRequest = { showDay.value = false },
                confirmButton = { TextButton(onClick = { showDay.value = false }, content = confirmButton) },
            ) { DatePicker(day) }
        }
        if (showTime.value) {
            AlertDialog(
                onDismissRequest = { showTime.value = false },
                confirmButton = { TextButton(onClick = { showTime.value = false }, content = confirmButton) },
                dismissButton = { TextButton(onClick = { showTime.value = false }, content = dismissButton) },
                text = { TimePicker(time) },
            )
        }
    }
}
