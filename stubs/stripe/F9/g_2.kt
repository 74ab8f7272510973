// Stand-in for the payment sheet's view model factory (com.stripe:paymentsheet, not served): b holds the application (r)
package F9

class g_2(@JvmField val b: Holder) {
    class Holder(@JvmField val r: Any)
}
