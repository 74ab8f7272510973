@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package entries


import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list of entries. */
object EntryList {
    /** Each entry as a row: a tap hands it to [onChoose], a long press to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun entryList(entries: List<*>, onSelect: Function1<*, *>, onChoose: Function1<*, *>, composer: Any?, changed: Int) {
        val select = onSelect as (Any?) -> Any?
        val choose = onChoose as (Any?) -> Any?
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                entries.forEach { entry ->
                    Text(
                        entry.toString(),
                        Modifier.fillMaxWidth()
                            .combinedClickable(onLongClick = { select(entry) }) { choose(entry) }
                            .padding(16.dp),
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
