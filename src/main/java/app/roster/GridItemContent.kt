@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.roster

import android.content.Context
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import items.ItemModel

/** A grid cell of [items]: the item's label; a tap hands the item to [onPrimary], a long press to [onSecondary]. */
class GridItemContent(
    private val items: List<*>,
    private val onContent: Function1<*, *>,
    private val context: Context,
    private val onPrimary: Function1<*, *>,
    private val onSecondary: Function1<*, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()] as ItemModel
        val content: @Composable () -> Unit = {
            Text(
                item.label,
                Modifier.fillMaxWidth()
                    .combinedClickable(onLongClick = { (onSecondary as (Any?) -> Any?)(item) }) { (onPrimary as (Any?) -> Any?)(item) }
                    .padding(8.dp),
            )
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
