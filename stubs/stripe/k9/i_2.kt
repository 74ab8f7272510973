// Stand-in for Stripe's Afterpay/Clearpay header element (com.stripe:paymentsheet, not served): c is the currency of the
// payment, infoUrl the page that its info mark opens
package k9

class i_2(@JvmField val c: String?, @JvmField val infoUrl: String)
