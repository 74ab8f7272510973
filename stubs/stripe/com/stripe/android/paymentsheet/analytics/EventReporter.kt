// Stand-in for Stripe's payment sheet EventReporter (com.stripe:paymentsheet, not served): the sheet's modes
package com.stripe.android.paymentsheet.analytics

interface EventReporter {
    enum class Mode { Complete, Custom, Embedded }
}
