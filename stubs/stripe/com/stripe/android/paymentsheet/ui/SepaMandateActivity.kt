// Stand-in for Stripe's SEPA mandate activity (com.stripe:paymentsheet, not served): an activity the mandate screen finishes.
package com.stripe.android.paymentsheet.ui

import androidx.activity.ComponentActivity

class SepaMandateActivity : ComponentActivity()
