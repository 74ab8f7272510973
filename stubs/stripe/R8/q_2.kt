// Stand-in for the embedded form's interactor (com.stripe:paymentsheet, not served): h is the form's payment method
// label, j confirms it (as unpaid billing stand-ins do, it never charges)
package R8

class q_2(@JvmField val h: String = "Card") {
    var confirmed = false
        private set

    fun j() {
        confirmed = true
    }
}
