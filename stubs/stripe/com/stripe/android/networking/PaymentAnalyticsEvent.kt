// Stand-in for Stripe's PaymentAnalyticsEvent (com.stripe:stripe-android, not served): the analytics events that the payment sheet reports
package com.stripe.android.networking

enum class PaymentAnalyticsEvent(val eventName: String) {
    PaymentMethodCreate("payment_method_creation"),
    CardMetadataPublishableKeyAvailable("card_metadata_pk_available"),
    CardMetadataPublishableKeyUnavailable("card_metadata_pk_unavailable"),
    PaymentMethodUpdate("payment_method_update"),
    PaymentIntentConfirm("payment_intent_confirmation"),
    SetupIntentConfirm("setup_intent_confirmation"),
}
