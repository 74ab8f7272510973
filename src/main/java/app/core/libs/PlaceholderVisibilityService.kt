package app.core.libs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An error banner [bottomOffset] dp above the bottom: the message, Retry ([onRetry]) and Dismiss ([onDismiss]). */
@Composable
fun PlaceholderVisibilityService(message: String, onRetry: () -> Unit, onDismiss: () -> Unit, bottomOffset: Int, modifier: Modifier) {
    Row(
        modifier.padding(start = 16.dp, end = 16.dp, bottom = bottomOffset.dp).fillMaxWidth()
            .background(Color(0xFF3A1D1D), RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(message, Modifier.weight(1f), color = Color.White)
        TextButton(onClick = onRetry) { Text("Retry") }
        TextButton(onClick = onDismiss) { Text("Dismiss") }
    }
}
