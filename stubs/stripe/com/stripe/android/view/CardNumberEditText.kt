// Stand-in for Stripe's CardNumberEditText (com.stripe:stripe-android, not served): the card number field; c0 is its
// card account range service, isCbcEligible whether the card may choose its network
package com.stripe.android.view

import android.content.Context

open class CardNumberEditText(context: Context) : StripeEditText(context) {
    @JvmField var c0: C6.p_2? = null
    var isCbcEligible = false
}
