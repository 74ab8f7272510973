// Stand-in for Stripe's payment method row sizes (com.stripe:stripe-android, not served): the row icon's size
package app.payment.dimens

import androidx.compose.ui.unit.dp

object PaymentMethodDimens {
    val iconHeight = 21.dp
    val iconWidth = 32.dp
}
