package app.checkout.ui.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The checkout sheet's colours, taken from the Material theme. */
class CheckoutColors(val ink: Color)

object AppTheme {
    val colors: CheckoutColors
        @Composable @ReadOnlyComposable get() = CheckoutColors(MaterialTheme.colors.onSurface)
}

/** A full-width card around the sheet's content. */
@Composable
fun AppCard(content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) { content() }
    }
}
