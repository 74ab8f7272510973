// Stand-in for Stripe's CvcRecollectionActivity (com.stripe:paymentsheet, not served): the activity and its view model (S)
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

import androidx.activity.ComponentActivity

open class CvcRecollectionActivity : ComponentActivity() {
    @JvmField val S: Lazy<K8.C_2> = lazy { K8.C_2(intent?.getStringExtra("last4").orEmpty(), false) }
}
