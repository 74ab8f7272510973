// Stand-in for the dagger provider of Stripe's network client (com.stripe:stripe-android, not served).
package network;

public interface PublicFeedRequest extends javax.inject.Provider<RequestExecutor> {
}
