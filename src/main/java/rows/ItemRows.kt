package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import functions.Callback
import items.ItemModel

/** A list's rows. */
object ItemRows {
    /**
     * One row: the item's label at [textSize] sp with [detail] after it; a tap calls [onClick] while
     * [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemRow(item: ItemModel, enabled: Boolean, detail: String, textSize: Float, onClick: Callback, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(16.dp)) {
                Text(item.label, fontSize = textSize.sp, modifier = Modifier.weight(1f))
                Text(detail, fontSize = textSize.sp)
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
