// Stand-in for the companion of Stripe's StripeIntent.Status (com.stripe:stripe-android, not served): finds a status by its code.
package status;

import com.stripe.android.model.StripeIntent$Status;

public final class StatusCompanion {
    public StripeIntent$Status fromCode(String code) {
        for (StripeIntent$Status status : StripeIntent$Status.values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        return null;
    }
}
