// androidx.compose.foundation.lazy.grid: LazyGridIntervalContent (the grid's scope, its intervals), LazyGridInterval and its default span
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composer

/** The scope a lazy grid's content runs in; its intervals are the grid's items. */
internal typealias GridScope = LazyGridIntervalContent

/** One item a row, as the grid spans an item that names no span. */
internal val DefaultGridSpan: (LazyGridItemSpanScope, Int) -> GridItemSpan = LazyGridIntervalContent.DefaultSpan

/** An interval of the grid: its keys, span, content types and item content. */
internal fun GridInterval(key: Function1<*, *>?, span: (LazyGridItemSpanScope, Int) -> GridItemSpan, type: Function1<*, *>, item: Any): LazyGridInterval =
    LazyGridInterval(
        key as ((Int) -> Any)?,
        span,
        type as (Int) -> Any?,
        item as (LazyGridItemScope, Int, Composer, Int) -> Unit,
    )
