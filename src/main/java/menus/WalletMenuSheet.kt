package menus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import functions.Callback
import items.ItemModel

/** An item's menu sheet. */
object WalletMenuSheet {
    /** The item's label over its three actions (block, thread, message) and Cancel, which calls [onDismiss]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun menuSheet(
        modifier: Any?, item: ItemModel, onBlock: Callback, onThread: Callback, onDismiss: Callback, onMessage: Callback,
        composer: Any?, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column((modifier as? Modifier ?: Modifier).fillMaxWidth()) {
                Text(item.label)
                TextButton(onClick = { onBlock() }) { Text("Block") }
                TextButton(onClick = { onThread() }) { Text("Thread") }
                TextButton(onClick = { onMessage() }) { Text("Message") }
                TextButton(onClick = { onDismiss() }) { Text("Cancel") }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
