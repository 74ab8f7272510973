package app.roster

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvarel.PDCoach

/** A coach to pick for a review: name, level and price; a tap picks it. */
@Composable
fun CoachPickerButton(coach: PDCoach, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) { Text("${coach.name} · ${coach.levelRaw} · $${"%.2f".format((coach.priceCents ?: 0) / 100.0)}") }
}
