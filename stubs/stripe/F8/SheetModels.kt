// Stand-ins for the payment sheet's view models (com.stripe:paymentsheet, not served): d_2 closes the sheet (c), o_2
// hands view actions to its interactor (q)
package F8

class d_2 {
    var closed = false
        private set

    fun c() {
        closed = true
    }
}

class o_2(@JvmField val q: P8.X_2 = P8.X_2())
