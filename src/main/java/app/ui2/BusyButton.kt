package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A button's label area: a small spinner while [busy], else the [label]. */
@Composable
fun BusyButton(label: String, busy: Boolean, color: Color) {
    if (busy) {
        CircularProgressIndicator(Modifier.size(18.dp), color = color, strokeWidth = 2.dp)
    } else {
        Text(label, color = color)
    }
}
