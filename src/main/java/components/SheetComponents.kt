package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import obvarel.PDUiState

/** The review sheet's pieces. */
object SheetComponents {
    /** The lock shown on the pay button. */
    @JvmField
    val payIcon: ImageVector = Icons.Filled.Lock

    /** The review screen's state that the sheet reads. */
    @JvmStatic
    fun readState(state: e0.W): PDUiState = state.value as PDUiState

    /** One line of the order: its label on the left, its value on the right. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun detailRow(label: String, value: String, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(label, color = Color.Gray, fontSize = 12.sp, modifier = Modifier.weight(1f))
                Text(value, color = Color.White, fontSize = 12.sp)
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
