// Stand-in for Stripe's card edit interactor (com.stripe:paymentsheet, not served): the card being updated.
package P8

class K_2(@JvmField val cardId: String)
