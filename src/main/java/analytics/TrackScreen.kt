package analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.streaming.Analytics

/** Tracks one "Screen Viewed" event each time a screen named [name] enters the composition. */
@Composable
fun TrackScreen(name: String) {
    LaunchedEffect(name) { Analytics.track("Screen Viewed", mapOf("screen_name" to name)) }
}
