// Stand-in for Stripe's payment form params callback (com.stripe:paymentsheet, not served), by kind over a target: the
// params given are kept
package actions

class ParamsAction(val kind: Int, val target: Any?) : (Any?) -> Unit {
    var lastParams: Any? = null
        private set

    override fun invoke(params: Any?) {
        lastParams = params
    }
}
