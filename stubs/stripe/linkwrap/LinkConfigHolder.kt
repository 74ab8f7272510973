// Stand-in for Stripe's Link configuration holder (com.stripe:paymentsheet, not served)
package linkwrap

class LinkConfigHolder(val linkConfig: Any?)
