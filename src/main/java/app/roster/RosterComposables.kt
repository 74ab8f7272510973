package app.roster

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The event's pay-per-view settings' fixed pieces as composable slots: the price field's label and
 * the content of the button that opens the event's watch link.
 */
@Suppress("UNCHECKED_CAST")
object RosterComposables {
    @JvmField
    val priceLabel: @Composable () -> Unit = ThemeTokensA.tokenL as @Composable () -> Unit

    @JvmField
    val ppvButtonContent: @Composable RowScope.() -> Unit = ThemeTokensA.tokenM as @Composable RowScope.() -> Unit
}
