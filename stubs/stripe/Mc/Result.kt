// Stand-ins for Stripe's link-verification callback (com.stripe:paymentsheet, not served): the result (c1_2) and
// the handler (u_2) whose c receives it with the request's id
package Mc

class c1_2(@JvmField val value: Any?)

open class u_2 {
    val received = mutableListOf<Pair<c1_2, String>>()

    open fun c(result: c1_2, id: String) {
        received.add(result to id)
    }
}
