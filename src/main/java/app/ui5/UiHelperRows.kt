package app.ui5

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun DateRow(title: String, date: Date, onTimeClick: (Date) -> Unit, tint: Color) {
    val context = LocalContext.current
    // Locale.US keeps weekday, month and AM/PM text fixed regardless of device locale.
    val dateFormat = SimpleDateFormat("EEE, MMM d, yyyy  h:mm a", Locale.US)
    val calendar = Calendar.getInstance()
    calendar.time = date
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFF2A2A2A), RoundedCornerShape(8.dp))
            .clickable {
                DatePickerDialog(
                    context,
                    { _, year, month, day ->
                        calendar.set(year, month, day)
                        // The time picker opens only after a date is chosen, and onTimeClick fires
                        // only after both pickers are confirmed. false selects a 12-hour picker.
                        TimePickerDialog(
                            context,
                            { _, hour, minute ->
                                calendar.set(Calendar.HOUR_OF_DAY, hour)
                                calendar.set(Calendar.MINUTE, minute)
                                onTimeClick(calendar.time)
                            },
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            false
                        ).show()
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Default.DateRange, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, color = Color.Gray, fontSize = 12.sp)
            Text(dateFormat.format(date), color = Color.White, fontSize = 15.sp)
        }
    }
}

@Composable
fun TitleSubtitleRow(icon: ImageVector, title: String, subtitle: String, tint: Color) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, color = Color.Gray, fontSize = 12.sp)
            Text(subtitle, color = Color.White, fontSize = 15.sp)
        }
    }
}

@Composable
fun SavedLocationsPicker(locations: List<String>, onSelect: (String) -> Unit, onClose: () -> Unit, secondary: Color) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFF2A2A2A), RoundedCornerShape(8.dp))
                .clickable { expanded = true }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Default.LocationOn, contentDescription = null, modifier = Modifier.size(20.dp), tint = secondary)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text("Saved Locations", color = Color.Gray, fontSize = 12.sp)
                Text("Pick a past location or enter a new one", color = Color.White, fontSize = 15.sp)
            }
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            locations.forEach { location ->
                DropdownMenuItem(
                    text = { Text(location) },
                    onClick = {
                        expanded = false
                        onSelect(location)
                    }
                )
            }
            // This item is always present, so the menu has an entry even when locations is empty.
            DropdownMenuItem(
                text = { Text("Enter a new location") },
                onClick = {
                    expanded = false
                    onClose()
                }
            )
        }
    }
}

@Composable
private fun UppercaseHeader(text: String) {
    Text(
        text.uppercase(Locale.ROOT),
        color = Color.Gray,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
        style = MaterialTheme.typography.labelSmall
    )
}

@Composable
fun StreamerAssignmentSection(
    assignedStreamerName: String,
    streamers: List<String>,
    onSelect: (String) -> Unit,
    tint: Color
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFF2A2A2A), RoundedCornerShape(8.dp))
                .clickable { expanded = true }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Default.Person, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text("Assign Streamer", color = Color.Gray, fontSize = 12.sp)
                // A blank name shows a gray placeholder instead.
                Text(
                    if (assignedStreamerName.isBlank()) "None assigned" else assignedStreamerName,
                    color = if (assignedStreamerName.isBlank()) Color.Gray else Color.White,
                    fontSize = 15.sp
                )
            }
            Icon(
                Icons.Default.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Gray
            )
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            streamers.forEach { streamer ->
                DropdownMenuItem(
                    text = { Text(streamer) },
                    onClick = {
                        expanded = false
                        onSelect(streamer)
                    }
                )
            }
        }
    }
}
