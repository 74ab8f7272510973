package obvarel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

/** The review request: the reviews left, a note, the coach picked, and the submit button. */
@Composable
fun CoachReviewForm(remaining: Int, note: String, onNoteChange: (String) -> Unit, coachId: String, onSubmit: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text("$remaining review(s) left")
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(value = note, onValueChange = onNoteChange, modifier = Modifier.fillMaxWidth(), label = { Text("Note") })
        Spacer(Modifier.height(8.dp))
        Button(onClick = onSubmit, enabled = remaining > 0 && coachId.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
            Text("Request review")
        }
    }
}

/** The reviews used and the price of the next one, with a way to the coaches. */
@Composable
fun CoachReviewSummary(used: Int, priceCents: Int?, onShowCoaches: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text("$used review(s) used")
        if (priceCents != null) Text(String.format(Locale.US, "From $%.2f", priceCents / 100.0))
        Spacer(Modifier.height(8.dp))
        Button(onClick = onShowCoaches, modifier = Modifier.fillMaxWidth()) { Text("See coaches") }
    }
}
