// Stand-in for Stripe's CardNumberEditText (com.stripe:stripe-android, not served): the card number field, and whether
// the card may choose its network
package com.stripe.android.view

import android.content.Context

class CardNumberEditText(context: Context) : StripeEditText(context) {
    var isCbcEligible = false
}
