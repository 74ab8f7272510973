// Stand-in for Stripe's StripeIntent.Status (com.stripe:stripe-android, not served), under the binary name the
// files import: an intent's status, and its companion r that finds one by its code.
package com.stripe.android.model;

import status.StatusCompanion;

public enum StripeIntent$Status {
    Canceled("canceled"), Processing("processing"), RequiresAction("requires_action"), RequiresConfirmation("requires_confirmation"),
    RequiresPaymentMethod("requires_payment_method"), Succeeded("succeeded"), RequiresCapture("requires_capture");

    public static final StatusCompanion r = new StatusCompanion();
    public final String code;

    StripeIntent$Status(String code) {
        this.code = code;
    }
}
