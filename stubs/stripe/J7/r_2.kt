// Stand-in for Stripe's Link sign-up controller (com.stripe:paymentsheet, not served): a closes it, v is its dismiss
// callback, r its analytics reporter
package J7

open class r_2(@JvmField val v: Function0<Unit>, @JvmField val r: u7.c_2) {
    var closed = false
        private set

    fun a() {
        closed = true
    }

    /** The account the sign-up ended with, once known. */
    var account: String? = null
        private set

    fun b(account: String) {
        this.account = account
    }
}
