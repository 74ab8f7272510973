package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A schedule row: a status dot, the title and the time and place; [currentTime] is the accent colour, packed. */
@Composable
fun EventRow(title: String, subtitle: String, statusDotColor: Color, currentTime: Long, onClick: (() -> Unit)?) {
    Row(
        Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(16.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.size(8.dp).background(statusDotColor, CircleShape))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            if (subtitle.isNotEmpty()) Text(subtitle, color = Color(currentTime.toULong()), fontSize = 12.sp)
        }
    }
}

/** An ISO start time as "Sat, Mar 14 · 6:30 PM" in [timezone] (the device's zone when absent); null when it can't be read. */
fun String?.formatEventTime(timezone: String?): String? {
    val start = this?.takeIf { it.isNotBlank() } ?: return null
    return try {
        val zone = timezone?.takeIf { it.isNotBlank() }?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
        OffsetDateTime.parse(start).atZoneSameInstant(zone).format(DateTimeFormatter.ofPattern("EEE, MMM d · h:mm a", Locale.US))
    } catch (e: Exception) {
        null
    }
}
