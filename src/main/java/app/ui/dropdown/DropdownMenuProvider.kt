package app.ui.dropdown

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A lazy list item's content that draws itself in the item's scope with the composer and flags handed in. */
interface DropdownMenuProvider {
    @Composable
    fun invoke(item: LazyItemScope, composer: Composer, changed: Int)
}
