package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppBackground

/** Shows [message] with a retry and a sign-out action. */
@Composable
fun NetworkErrorScreen(message: String, onRetry: () -> Unit, onSignOut: () -> Unit, accentColor: Color) {
    Column(
        modifier = Modifier.fillMaxSize().background(AppBackground).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, color = Color.White)
        Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = accentColor)) {
            Text("Retry", color = Color.Black)
        }
        TextButton(onClick = onSignOut) { Text("Sign Out", color = accentColor) }
    }
}
