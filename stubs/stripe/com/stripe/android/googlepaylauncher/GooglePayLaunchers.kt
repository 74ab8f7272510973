// Stand-ins for Stripe's Google Pay activities (com.stripe:stripe-android, not served): y hands the result back and closes
package com.stripe.android.googlepaylauncher

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity

open class GooglePayLauncherActivity : ComponentActivity() {
    fun y(result: q7.p_2) {
        setResult(Activity.RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}

open class GooglePayPaymentMethodLauncherActivity : ComponentActivity() {
    fun y(result: q7.M_2) {
        setResult(Activity.RESULT_OK, Intent().putExtra("extra_result", result))
        finish()
    }
}
