// Stand-in for Stripe's elements session (com.stripe:stripe-android, not served): the session an exposure is logged against.
package elements

class ElementsSession
