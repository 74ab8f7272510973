/*
 * Draws one of several small Compose control labels or icons, choosing the content by an integer
 * variant. The held value is read during composition, so the icon, text or tint changes whenever
 * that state changes.
 */
package app.livestream

import Wc.I4_2
import Wc.j4_2
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PauseCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text as MaterialText

class ControlIconContent(
    private val stateHolder: MutableState<*>,
    private val variant: Int
) {

    // The type held by stateHolder depends on the variant.
    @Composable
    operator fun invoke() {
        // A held value of the wrong type for the chosen variant fails at the cast with a
        // ClassCastException; there is no fallback.
        when (variant) {
            0 -> {
                // The alternate icon appears only when the viewer status is exactly "timeout"; any
                // other status, including null, gives the default icon.
                Icon(
                    imageVector = if ((stateHolder.value as LiveStreamUiState).viewerState == "timeout") X.a.A() else I4_2.W(),
                    contentDescription = null
                )
            }
            1 -> {
                // The label gains "(shown)" only while the viewer status is "halftime".
                Text(text = if ((stateHolder.value as LiveStreamUiState).viewerState == "halftime") "Halftime (shown)" else "Halftime")
            }
            2 -> {
                Icon(
                    imageVector = if ((stateHolder.value as LiveStreamUiState).viewerState == "halftime") X.a.A() else Icons.Default.PauseCircle,
                    contentDescription = null
                )
            }
            3 -> {
                // Variant 3 expects a Boolean: true gives a green tint and a "Hide" description,
                // false gives a faint white tint and a "Show" description.
                Icon(
                    imageVector = Icons.Default.BugReport,
                    contentDescription = if (stateHolder.value as Boolean) "Hide debug info" else "Show debug info",
                    modifier = Modifier.size(22.dp),
                    tint = if (stateHolder.value as Boolean) Color(0xFF4CAF50) else Color.White.copy(alpha = 0.4f)
                )
            }
            4 -> {
                // Variant 4 reads a WatchStreamUiState: when isLive is true it shows Pause,
                // otherwise the play icon with a "Play" description.
                Icon(
                    imageVector = if ((stateHolder.value as WatchStreamUiState).isLive) Icons.Default.Pause else j4_2.p0(),
                    contentDescription = if ((stateHolder.value as WatchStreamUiState).isLive) "Pause" else "Play",
                    modifier = Modifier.size(32.dp),
                    tint = Color.White
                )
            }
            else -> {
                // Every variant outside 0 to 4, including negative ones, shows the held String as
                // plain text.
                MaterialText(stateHolder.value as String)
            }
        }
    }
}
