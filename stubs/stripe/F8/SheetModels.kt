// Stand-in for a payment sheet view model (com.stripe:paymentsheet, not served): o_2 hands view actions to its
// interactor (q); d_2 is in d_2.kt
package F8

class o_2(@JvmField val q: P8.X_2 = P8.X_2())
