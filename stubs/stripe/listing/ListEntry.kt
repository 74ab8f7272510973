// Stand-in for an entry of Stripe's sorted lists (com.stripe:paymentsheet, not served): its title
package listing

data class ListEntry(val title: String)
