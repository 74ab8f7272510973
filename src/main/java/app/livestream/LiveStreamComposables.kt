package app.livestream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import functions.Callback

/** A remembered Boolean state read and written by the live-stream screens' callbacks, the stream's web overlay and the go-live scoreboard. */
object LiveStreamComposables {
    /**
     * An overlay over the stream for a web page: its title [view] and address [voteUrls], with a Close
     * button that calls [onDismiss]. The other arguments are taken as its caller hands them.
     */
    @Composable
    @JvmStatic
    fun WebBrowserOverlay(
        record: Int, remove: Int, view: String, voteUrls: String, widthPx: String, onClick: Int,
        video: Function1<*, *>, onChange: Callback, vote: Function1<*, *>, onDismiss: Callback, onSelect: Callback,
    ) {
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp)) {
            Text(view, color = Color.White)
            Text(voteUrls, color = Color.White)
            TextButton(onClick = { onDismiss() }) { Text("Close") }
        }
    }

    /** One line of the stream's debug panel: [label], then [value]. */
    @Composable
    fun DebugStatRow(label: String, value: String) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(label, color = Color.White.copy(alpha = 0.7f), fontSize = 11.sp, fontFamily = FontFamily.Monospace)
            Text(value, color = Color.White, fontSize = 11.sp, fontFamily = FontFamily.Monospace)
        }
    }

    /**
     * The go-live scoreboard ([renderScoreboard], live) and the scorer's controls under it: for each team a point taken
     * back, one point, and two or three at once ([IncrementButtonContent]); then the next period. [onHomePoints] and
     * [onAwayPoints] receive the points.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun header(
        homeScore: Int, awayScore: Int, homeName: String, awayName: String, clockLabel: String, period: Int,
        onHomePoints: Function1<Any?, Unit>, onHomeMinus: () -> Unit, onAwayPoints: Function1<Any?, Unit>, onAwayMinus: () -> Unit,
        onNextPeriod: () -> Unit, composer: Any?, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                renderScoreboard(true, false, homeScore, awayScore, homeName, awayName, clockLabel, period, false, {}, {}, {}, {})
                TeamControls(OverlayComposableSingletons.DecrementHomeLambda, OverlayComposableSingletons.IncrementHomeLambda, onHomeMinus, onHomePoints, 0)
                TeamControls(OverlayComposableSingletons.DecrementAwayLambda, OverlayComposableSingletons.IncrementAwayLambda, onAwayMinus, onAwayPoints, 1)
                TextButton(onClick = onNextPeriod) { rowSlot(ControlComposableSingletons.FlagLambda) }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    @Composable
    private fun TeamControls(minus: m0.a, plus: m0.a, onMinus: () -> Unit, onPoints: Function1<Any?, Unit>, variant: Int) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            IconButton(onClick = onMinus) { slot(minus) }
            IconButton(onClick = { onPoints(1) }) { slot(plus) }
            for (n in 2..3) TextButton(onClick = { onPoints(n) }) { IncrementButtonContent(n, variant)(this) }
        }
    }

    /** A composable lambda of the project's (an [m0.a]) drawn as content. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    internal fun slot(lambda: m0.a) = (lambda.real as @Composable () -> Unit)()

    /** A composable lambda of the project's drawn as a button's row content. */
    @Composable
    internal fun RowScope.rowSlot(lambda: m0.a) {
        lambda.invoke(this, currentComposer, 0)
    }

    @JvmStatic fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
