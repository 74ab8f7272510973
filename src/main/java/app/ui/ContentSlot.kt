package app.ui

import androidx.compose.runtime.Composable

/** Draws one item of a list that ScreenComponents.ContentList lays out. */
fun interface ContentSlot {
    @Composable
    fun Item(item: Any?)
}
