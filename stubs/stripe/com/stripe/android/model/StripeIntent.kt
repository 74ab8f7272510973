// Stand-in for Stripe's com.stripe.android.model.StripeIntent (Stripe Android SDK, not served): its Usage codes
package com.stripe.android.model

interface StripeIntent {
    enum class Usage(val code: String) {
        OnSession("on_session"),
        OffSession("off_session"),
        OneTime("one_time"),
    }
}
