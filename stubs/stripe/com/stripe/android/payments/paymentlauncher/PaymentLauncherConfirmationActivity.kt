// Stand-in for Stripe's payment confirmation activity (com.stripe:stripe-android, not served): y hands the result back and closes
package com.stripe.android.payments.paymentlauncher

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity

open class PaymentLauncherConfirmationActivity : ComponentActivity() {
    fun y(result: v8.d_2) {
        setResult(Activity.RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}
