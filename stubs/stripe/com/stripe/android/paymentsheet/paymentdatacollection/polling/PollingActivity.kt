// Stand-in for Stripe's PollingActivity (com.stripe:paymentsheet, not served): the screen that polls a payment's status;
// T is its view-model
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import androidx.activity.ComponentActivity

class PollingActivity : ComponentActivity() {
    @JvmField val T: Lazy<L8.E_2> = lazy { L8.E_2() }
}
