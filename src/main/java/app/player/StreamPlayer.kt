package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The player's frame: a black surface that takes [onTap], with a Close control (when [showClose]) that calls [onDismiss]. */
@Composable
fun StreamPlayer(onDismiss: () -> Unit, showClose: Boolean, onTap: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black).clickable(onClick = onTap)) {
        if (showClose) {
            TextButton(onDismiss, Modifier.align(Alignment.TopEnd).padding(8.dp)) { Text("Close", color = Color.White) }
        }
    }
}
