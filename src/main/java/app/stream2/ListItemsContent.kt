package app.stream2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.music.TourDateRow
import tv.privelor.appspace.data.model.MusicTourDate

/** The list screens' padding: the item spacing on every side. */
object ListDefaults {
    @JvmField
    val contentPadding: PaddingValues = PaddingValues(ItemSpacing)
}

/** A music list: kind 0 the live tour dates, kind 1 the store's rows of products (two a row). */
class ListItemsContent(@JvmField val kind: Int, @JvmField val entries: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> scope.items(entries) { date -> TourDateRow(date as MusicTourDate, liveNow = true) }
            else -> scope.items(entries) { row ->
                Row {
                    for (product in row as List<*>) {
                        Box(Modifier.weight(1f)) { MerchItemRow(product as MusicProduct) }
                    }
                }
            }
        }
    }
}
