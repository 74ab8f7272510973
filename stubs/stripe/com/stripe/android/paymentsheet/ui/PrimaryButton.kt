// Stand-in for Stripe's PrimaryButton view (com.stripe:paymentsheet, not served): a button whose label is drawn in
// Compose, in the label colour u (an ARGB int, or the theme's when null)
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.widget.FrameLayout

open class PrimaryButton(context: Context) : FrameLayout(context) {
    @JvmField var u: Int? = null

    /** The wallet the button pays with (none for a card). */
    var selection: P8.j1_2? = null
        private set

    fun c(selection: P8.j1_2?) {
        this.selection = selection
    }
}
