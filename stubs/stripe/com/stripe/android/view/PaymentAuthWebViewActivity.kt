// Stand-in for Stripe's authentication web view activity (com.stripe:stripe-android, not served): A is its layout, with
// the progress bar shown while the page loads
package com.stripe.android.view

import android.widget.ProgressBar
import androidx.activity.ComponentActivity

open class PaymentAuthWebViewActivity : ComponentActivity() {
    private val binding by lazy { Binding(ProgressBar(this)) }

    fun A(): Binding = binding

    class Binding(@JvmField val progressBar: ProgressBar)
}
