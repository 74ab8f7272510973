// Stand-in for Stripe's StripeIntent as Kotlin code names its statuses (com.stripe:stripe-android, not served): Status
// holds the constants of the Java enum StripeIntent$Status, which Kotlin cannot name as a nested class
package com.stripe.android.model;

public final class StripeIntentNames {
    private StripeIntentNames() {
    }

    public static final class Status {
        public static final StripeIntent$Status Canceled = StripeIntent$Status.Canceled;
        public static final StripeIntent$Status Succeeded = StripeIntent$Status.Succeeded;
        public static final StripeIntent$Status RequiresCapture = StripeIntent$Status.RequiresCapture;

        private Status() {
        }
    }
}
