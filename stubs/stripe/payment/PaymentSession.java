// Stand-in for a Stripe payment session type (com.stripe:stripe-android, not served); no member is called on it
package payment;

public interface PaymentSession {
}
