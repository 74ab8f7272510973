package app.livestream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import functions.Callback

/** A remembered Boolean state read and written by the live-stream screens' callbacks, and the stream's web overlay. */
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

    @JvmStatic fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
