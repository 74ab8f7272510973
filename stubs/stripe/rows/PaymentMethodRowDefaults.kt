// Stand-in for the payment sheet's row sizes (com.stripe:paymentsheet, not served).
package rows

import androidx.compose.ui.unit.dp

object PaymentMethodRowDefaults {
    val iconWidth = 24.dp
}
