package app.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The dialog's content lambdas: its button's label. */
object DialogLambdas {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("OK") }
}
