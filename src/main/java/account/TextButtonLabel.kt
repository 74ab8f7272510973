/*
 * Supplies button label content that can be passed as a RowScope composable lambda. CANCEL, with
 * config 0, shows "Cancel" and OK shows "OK".
 */
package account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextButtonLabel(
    val btnConfig: Int,
) : @Composable (RowScope) -> Unit {
    companion object {
        const val CANCEL_LABEL = "Cancel"
        const val OK_LABEL = "OK"

        @JvmField
        val CANCEL = TextButtonLabel(0)

        @JvmField
        val OK = TextButtonLabel(1)
    }

    @Composable
    override operator fun invoke(
        scope: RowScope,
    ) {
        // Every config value other than 0, not only 1, shows the OK text.
        when (btnConfig) {
            0 -> Text(text = CANCEL_LABEL)
            else -> Text(text = OK_LABEL)
        }
    }
}
