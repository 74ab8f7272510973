/*
 * Fills a LazyListScope with music content, choosing the layout from an int code. Code 0 lists
 * tour dates one per row, and any other value lists rows of products side by side as weighted
 * cards; both layouts end with a bottom spacer. ListItemsContent delegates its invoke to a
 * ReplayListBuilder built over a copy of its entries.
 */
package app.stream2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.music.TourDateRow
import tv.privelor.appspace.data.model.MusicProduct
import tv.privelor.appspace.data.model.MusicTourDate

private class ReplayListBuilder(
    val replays: Int,
    val itemsTour: ArrayList<*>,
) : (LazyListScope) -> Unit {
    /**
     * The casts are unchecked, so the caller must pass MusicTourDate items for code 0 and lists of
     * MusicProduct otherwise; wrong element types fail only when a row is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: LazyListScope) = with(listScope) {
        // Product rows are keyed by their first product's id, so an empty row would throw, and
        // those ids must differ because Compose rejects duplicate keys.
        when (replays) {
            0 -> {
                // Date ids serve as keys and must be unique within the list.
                items(itemsTour as List<MusicTourDate>, key = { date -> date.id }) { date ->
                    TourDateRow(date, true)
                }
                item { BottomListSpacer() }
            }
            else -> {
                // Each entry is one row of products shown side by side.
                items(itemsTour as List<List<MusicProduct>>, key = { row -> row.first().id }) { products ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenHorizontalPadding),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Every card has weight 1f, so n products share the width equally: three
                        // cards take a third each, minus the two 12dp gaps.
                        for (product in products) {
                            // The type gets only its first character uppercased, so "vinyl"
                            // becomes "Vinyl", and a null title falls back to "Product".
                            ProductCard(
                                product.imageUrl,
                                product.type?.replaceFirstChar { it.uppercase() },
                                product.title ?: "Product",
                                formatPrice(product.priceCents),
                                X.f_2.n(),
                                modifier = Modifier.weight(1f),
                            )
                        }
                        // A lone product keeps half the row width.
                        if (products.size == 1) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
                item { BottomListSpacer() }
            }
        }
    }
}

/** The music lists under the name the broadcast content calls them by: [ReplayListBuilder] over a copy of [entries]. */
class ListItemsContent(kind: Int, entries: List<*>) : (LazyListScope) -> Unit by ReplayListBuilder(kind, ArrayList(entries))
