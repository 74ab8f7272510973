package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The event's watch link (…/watch/{eventId}, the form the app's link handling opens), to read out or copy. */
@Composable
fun ShareEventCode(eventId: String) {
    Text(text = watchLink(eventId), color = Color.White, fontWeight = FontWeight.Medium)
}

/** The event's watch link. */
fun watchLink(eventId: String): String = "https://watch.example/watch/$eventId"
