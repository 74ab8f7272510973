// Stand-in for Stripe's CardNumberEditText (com.stripe:stripe-android, not served): a card number field; c0 is its
// card account range service
package com.stripe.android.view

import android.content.Context
import android.widget.EditText

open class CardNumberEditText(context: Context) : EditText(context) {
    @JvmField var c0: C6.p_2? = null
}
