// Stand-in for a Stripe type that describes itself (com.stripe:stripe-ui-core, not served); no member is called on it
package common;

public interface Described {
}
