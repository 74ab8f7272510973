package app.checkout.screens

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

/** Asks to confirm [selectedChoice] among [choices] for the event. */
@Composable
fun ChoicePicker(
    eventId: String,
    selectedChoice: String?,
    choices: List<String>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm, enabled = selectedChoice != null) { Text("Use") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        text = {
            Column {
                for (choice in choices) {
                    Text(if (choice == selectedChoice) "• $choice" else choice)
                }
            }
        },
    )
}

/** Connecting a source: a spinner while loading, the image to scan, a retry on error. */
@Composable
fun ConnectPanel(
    isLoading: Boolean,
    imageBytes: ByteArray?,
    hasError: Boolean,
    onConnect: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        when {
            isLoading -> CircularProgressIndicator()
            hasError -> Button(onClick = onRetry) { Text("Retry") }
            else -> {
                val bitmap = imageBytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                if (bitmap != null) Image(bitmap.asImageBitmap(), contentDescription = null)
                Button(onClick = onConnect) { Text("Connect") }
            }
        }
    }
}
