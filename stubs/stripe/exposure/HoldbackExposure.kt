// Stand-in for Stripe's holdback exposure (com.stripe:stripe-android, not served): the experiment arm an exposure names.
package exposure

class HoldbackExposure
