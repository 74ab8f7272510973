// Stand-in for the payment sheet's theme (com.stripe:paymentsheet, not served): Material with its colours and shapes.
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The payment sheet's own colours. */
class PaymentsColors(
    val component: Color, val onComponent: Color, val componentBorder: Color, val selectedBorder: Color,
    val subtitle: Color, val placeholderText: Color,
)

/** The payment sheet's own shapes. */
class PaymentsShapes(val borderStrokeWidth: Dp)

private val light = PaymentsColors(Color.White, Color.Black, Color(0x33787880), Color(0xFF0074D4), Color(0xFF6D6E78), Color(0xFF8D8E94))
private val dark = PaymentsColors(Color(0xFF30313D), Color.White, Color(0xFF424352), Color(0xFF0074D4), Color(0xFFA8A9B1), Color(0xFF8D8E94))

@Composable
fun paymentsColors(): PaymentsColors = if (isSystemInDarkTheme()) dark else light

@Composable
fun paymentsShapes(): PaymentsShapes = PaymentsShapes(1.dp)

/** The border of a card: the selected colour while [selected]. */
@Composable
fun borderColor(selected: Boolean): Color = if (selected) paymentsColors().selectedBorder else paymentsColors().componentBorder

/** Whether content over [background] is drawn dark, that is whether the background is light. */
fun shouldUseDarkDynamicColor(background: Color): Boolean = background.luminance() > 0.5f

/** Material in the sheet's light or dark colours. */
@Composable
fun PaymentsTheme(content: @Composable () -> Unit) {
    MaterialTheme(if (isSystemInDarkTheme()) darkColors() else lightColors(), content = content)
}
