package app.ui

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.auth2.SessionTracker
import app.roster.StreamHelpers
import kotlinx.coroutines.delay
import theme.AppColors

/** The stream screens' type styles: the app's [theme.AppTypography]. */
typealias AppTypography = theme.AppTypography

/** The stream screens' colours: the app's [theme.LocalAppColors]. */
val LocalAppColors = theme.LocalAppColors

/** The stream brand's accent colour: the app's accent. */
val BrandAccent: Color = Color(0xFF92F8FF)

/** What a screen's top bar holds beside its title: nothing, or one action with its label. */
data class TopBarSpec(val actionLabel: String? = null)

/** A top bar with the title alone. */
val PlainTopBar = TopBarSpec()

/** The stream screens' frame: the title row (with the top bar's action, if any) over the content. */
@Composable
fun AppScaffold(title: String, topBar: TopBarSpec, onAction: () -> Unit = {}, content: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = colors.textPrimary, style = AppTypography.headline())
            topBar.actionLabel?.let { label -> TextButton(onAction) { Text(label, color = colors.accent) } }
        }
        Box(Modifier.weight(1f)) { content() }
    }
}

/** A filled (or, when [secondary], outlined) button with an optional leading icon. */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, secondary: Boolean = false, icon: ImageVector? = null, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val label: @Composable () -> Unit = {
        if (icon != null) {
            Icon(icon, null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
    if (secondary) {
        OutlinedButton(onClick, modifier) { label() }
    } else {
        Button(onClick, modifier, colors = ButtonDefaults.buttonColors(colors.accent, colors.onAccent)) { label() }
    }
}

/** A rounded card on the app's card colour. */
@Composable
fun SectionCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.clip(RoundedCornerShape(12.dp)).background(AppColors.card).padding(14.dp)) { content() }
}

/** The watch link's card: its caption and the address. */
@Composable
fun WatchLinkCardContent(colors: AppColors, watchUrl: String) {
    Column {
        Text("WATCH LINK", color = colors.textSecondary, style = AppTypography.overline)
        Spacer(Modifier.size(6.dp))
        Text(watchUrl, color = colors.textPrimary, style = AppTypography.body)
    }
}

/** The application component's entry to the session tracker, for screens that have no view-model (AppComponent implements it). */
interface StreamEntryPoint {
    fun sessionTracker(): SessionTracker
}

/** Clears the copied mark two seconds after it was set. */
suspend fun resetCopiedLater(copied: MutableState<Boolean>) {
    if (copied.value) {
        delay(2000)
        copied.value = false
    }
}

/** Notes that the player overlay is up. */
fun onPlayerOverlayShown() {
    Log.i("StreamPlayerOverlay", "player overlay shown")
}

/** Reports a player overlay that has no event to link to. */
fun reportMissingWatchLink(sessionTracker: SessionTracker?, eventId: String) {
    Log.w("StreamPlayerOverlay", "no watch link for event '$eventId'")
    sessionTracker?.capture("stream:watch_link_missing", mapOf("event_id" to eventId), level = "warn", source = "android:stream")
}

/** Shares the watch link from the watch panel. */
fun shareFromWatchPanel(context: Context, eventId: String, sessionTracker: SessionTracker?) =
    StreamHelpers.shareWatchLink(context, eventId, sessionTracker, "Couldn't open sharing. Copy the link instead.")

/** Shares the watch link from the player overlay. */
fun shareFromPlayerOverlay(context: Context, eventId: String, sessionTracker: SessionTracker?) =
    StreamHelpers.shareWatchLink(context, eventId, sessionTracker, "Couldn't open sharing.")
