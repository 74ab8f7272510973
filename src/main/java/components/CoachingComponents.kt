package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coaching.DetailModel
import java.text.NumberFormat
import java.util.Locale

private fun drawOn(composer: Any?, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
}

/** A dialog with the model's title and body; "Close" or a tap outside runs [onDismiss]. */
fun DetailDialog(model: DetailModel, onDismiss: Function0<*>, composer: Any?, changed: Int) = drawOn(composer) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton({ onDismiss() }) { Text("Close") } },
        title = { Text(model.title) },
        text = model.body?.let { { Text(it) } },
    )
}

/** One stat of a drill: the value large over its label. */
fun StatTile(value: String, label: String, modifier: androidx.compose.ui.Modifier?, composer: Any?, changed: Int) = drawOn(composer) {
    Column(q0.r_2.unwrap(modifier), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(label, color = Color(0xFF8E8E93), fontSize = 11.sp)
    }
}

/** A review's value as a price in US dollars, such as "$25.00"; null without a value. */
fun formatValue(value: Double?): String? = value?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
