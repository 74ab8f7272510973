// Stand-in for the payment sheet's EventReporter (com.stripe:paymentsheet, not served): keeps the sheet's events, as
// Stripe's analytics can't be reached.
package z8

class d_2 {
    val events = mutableListOf<String>()

    fun report(event: String) {
        events += event
    }
}
