package app.stream2

import androidx.compose.foundation.layout.PaddingValues

/** The list screens' padding: the item spacing on every side. */
object ListDefaults {
    @JvmField
    val contentPadding: PaddingValues = PaddingValues(ItemSpacing)
}
