// Stand-ins for Stripe's payment form callbacks (com.stripe:paymentsheet, not served), by kind over a target: each call is
// kept with its argument
package handlers

class FormCallback(val kind: Int, val target: Any?) : (Any?) -> Unit {
    val calls = mutableListOf<Any?>()

    override fun invoke(argument: Any?) {
        calls += argument
    }
}

class FormAction(val kind: Int, val target: Any?) : (Any?) -> Unit {
    val calls = mutableListOf<Any?>()

    override fun invoke(argument: Any?) {
        calls += argument
    }
}
