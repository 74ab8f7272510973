// Stand-in for Stripe's saved payment method icon (com.stripe:stripe-android, not served): the drawable of a method's row
package app.payment.icons

import com.stripe.android.model.PaymentMethod

/** The row icon of [paymentMethod]: every method shows the card-network placeholder. */
@Suppress("UNUSED_PARAMETER")
fun paymentMethodIconRes(paymentMethod: PaymentMethod, forDarkTheme: Boolean, cardBrandFilter: Any?, defaults: Int): Int =
    tv.privelor.appspace.R.drawable.ic_card_brand
