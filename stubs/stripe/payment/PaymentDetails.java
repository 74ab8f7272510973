// Stand-in for a Stripe payment-details type (com.stripe:stripe-android, not served); no member is called on it
package payment;

public interface PaymentDetails {
}
