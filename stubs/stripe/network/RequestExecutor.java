// Stand-in for Stripe's StripeNetworkClient (com.stripe:stripe-android, not served): the client a repository sends through.
package network;

public interface RequestExecutor {
}
